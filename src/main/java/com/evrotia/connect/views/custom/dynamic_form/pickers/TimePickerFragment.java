package com.evrotia.connect.views.custom.dynamic_form.pickers;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public OnTimeSelectedListener listener;

    public TimePickerFragment() {
    }

    public TimePickerFragment(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog shows a 12- or 24-hour clock according to the device setting. The callback still
     * receives the hour as 0 to 23.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY is always 0 to 23, whatever display mode is used.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(requireActivity(), this, hour, minute,
                DateFormat.is24HourFormat(requireActivity()));
    }

    /**
     * For example, 9:05 PM arrives as hourOfDay 21 and minute 5 and is passed on as "21:05".
     * Locale.ENGLISH keeps the digits ASCII.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Pass the chosen time on as HH:mm
        String time = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute);
        // The listener is null when the system recreates the fragment, so it is only called when
        // set.
        if (listener != null) {
            listener.onTimeSelected(time);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }


    /**
     * Callback for the caller to know which time is selected
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String time);
    }
}
