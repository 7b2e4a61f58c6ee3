// Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (spinner date picker): hands on to the platform's android.app.DatePickerDialog and passes the chosen date (month 0-based) to the callback.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

public class DatePickerDialog {
    private final android.app.DatePickerDialog dialog;

    public interface OnDateSetListener {
        /** monthOfYear is 0-based, as in Calendar; view is null (see DatePicker). */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, OnDateSetListener callback, Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        dialog = new android.app.DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> {
                    if (callback != null) {
                        callback.onDateSet(null, year, month, dayOfMonth);
                    }
                },
                defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
    }

    public void show() {
        dialog.show();
    }
}
