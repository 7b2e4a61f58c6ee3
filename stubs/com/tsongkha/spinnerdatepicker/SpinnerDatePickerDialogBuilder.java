// Stand-in for com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder (spinner date picker): collects the context, callback, default/min/max dates (month 0-based) and theme, and builds the dialog.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.annotation.StyleRes;

import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    @StyleRes
    private int theme;
    private Calendar defaultDate = Calendar.getInstance();
    private Calendar minDate;
    private Calendar maxDate;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    /** Applied over the context's theme for the picker. */
    public SpinnerDatePickerDialogBuilder spinnerTheme(@StyleRes int theme) {
        this.theme = theme;
        return this;
    }

    /** The platform dialog always shows the chosen date in its header. */
    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        return this;
    }

    /** The platform picker always lets the day be chosen. */
    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthIndexedFromZero, int day) {
        defaultDate = day(year, monthIndexedFromZero, day, 0, 0, 0, 0);
        return this;
    }

    /** The earliest date that can be chosen, from the start of that day. */
    public SpinnerDatePickerDialogBuilder minDate(int year, int monthIndexedFromZero, int day) {
        minDate = day(year, monthIndexedFromZero, day, 0, 0, 0, 0);
        return this;
    }

    /** The latest date that can be chosen, to the end of that day. */
    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthIndexedFromZero, int day) {
        maxDate = day(year, monthIndexedFromZero, day, 23, 59, 59, 999);
        return this;
    }

    public DatePickerDialog build() {
        Context themed = theme != 0 ? new ContextThemeWrapper(context, theme) : context;
        return new DatePickerDialog(themed, callback, defaultDate, minDate, maxDate);
    }

    /** A day out of range (such as the 32nd) rolls over into the next month, as Calendar does. */
    private static Calendar day(int year, int month, int day, int hour, int minute, int second, int millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millis);
        return calendar;
    }
}
