// Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (spinner date picker): only the type the date-set callback names; the platform dialog shows its own picker, so the callback gets null here.
package com.tsongkha.spinnerdatepicker;

public final class DatePicker {
    private DatePicker() {
    }
}
