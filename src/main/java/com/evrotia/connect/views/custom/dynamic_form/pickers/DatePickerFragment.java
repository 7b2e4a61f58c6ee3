package com.evrotia.connect.views.custom.dynamic_form.pickers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public OnDateSelectedListener listener;

    /**
     * The listener is kept only in this field. It receives the formatted date.
     */
    public DatePickerFragment(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Used by the system when it recreates the fragment; the listener is then unset.
     */
    public DatePickerFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, January being 0, which is what DatePickerDialog expects.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(requireActivity(), this, year, month, day);
    }

    /**
     * The dialog reports a zero-based month, so month + 1 is printed. Day 5, month index 2 gives
     * "05/03/" followed by the unpadded year. Locale.ENGLISH keeps the digits ASCII.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Pass the chosen date on as dd/MM/yyyy
        String date = String.format(Locale.ENGLISH, "%02d/%02d/%d", day, month + 1, year);
        // The listener is unset after the system recreates the fragment, so it is checked first.
        if (listener != null) {
            listener.onDateSelected(date);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * Callback for the caller to know which date is selected
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
