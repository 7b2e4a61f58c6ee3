/*
 * Opens spinner date-picker dialogs with preset ranges and turns picked dates into text. Each
 * getDob overload builds a SpinnerDatePickerDialogBuilder: the first hands the result to the
 * context as its listener, and the others write the chosen date into a TextView as year-month-day.
 * MyDate keeps a 0-based month, like Calendar and the picker, so every text format adds one to it,
 * and its compareTo orders dates by a padded digit string. The two getFormatDate methods render a
 * Date with English month and day names.
 */
package com.evrotia.connect.common.utils;

import android.content.Context;
import android.widget.TextView;

import com.evrotia.connect.R;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerUtility {
    /**
     * Throws OnDateSetListenerNotImplemented unless the context itself implements the listener,
     * because the picked date is delivered straight to it. The dialog starts on January 1 eighteen
     * years back and spans from January 1 seventy years back to January 1 of the current year.
     */
    public static void getDob(Context context) throws OnDateSetListenerNotImplemented {
        if(!(context instanceof DatePickerDialog.OnDateSetListener))
            throw new OnDateSetListenerNotImplemented();
        int myear = Calendar.getInstance().get(Calendar.YEAR);
        new SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback((DatePickerDialog.OnDateSetListener) context)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(myear-18, 0, 1)
                .maxDate(myear, 0, 1)
                .minDate(myear - 70, 0, 1)
                .build()
                .show();
    }
    /**
     * The range runs from today to 40 days ahead, computed with Calendar.add so that month and
     * year roll over. The picked date is shown as yyyy-MM-dd, with the picker's 0-based month
     * shifted up by one.
     */
    public static void getDob(Context context, TextView tv){
        int myear = Calendar.getInstance().get(Calendar.YEAR);
        int mmonth = Calendar.getInstance().get(Calendar.MONTH);
        int mdate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Calendar maxdate = Calendar.getInstance();
        maxdate.add(Calendar.DATE,40);
        new SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback((view, year, monthOfYear, dayOfMonth) ->
                        tv.setText(String.format(Locale.ENGLISH,"%d-%02d-%02d",year,monthOfYear+1,dayOfMonth)))
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(myear, mmonth, mdate)
                .maxDate(maxdate.get(Calendar.YEAR), maxdate.get(Calendar.MONTH), maxdate.get(Calendar.DAY_OF_MONTH))
                .minDate(myear, mmonth, mdate)
                .build()
                .show();
    }

    /**
     * A null minDate defaults to January 1 two years back and a null maxDate to today. The dialog
     * opens on today, and the picked date reaches the TextView through MyDate.inyyyyMMddFormat.
     */
    public static void getDob(Context context, TextView tv, MyDate minDate, MyDate maxDate){
        int myear = Calendar.getInstance().get(Calendar.YEAR);
        int mmonth = Calendar.getInstance().get(Calendar.MONTH);
        int mdate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        if(minDate == null){
            minDate = new MyDate();
            minDate.setYear(myear-2);
            minDate.setMonth(0);
            minDate.setDay(1);
        }

        if(maxDate == null){
            maxDate = new MyDate();
            maxDate.setYear(myear);
            maxDate.setMonth(mmonth);
            maxDate.setDay(mdate);
        }

        MyDate finalMinDate = minDate;
        MyDate finalMaxDate = maxDate;
        new SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        MyDate tmp = new MyDate();
                        tmp.setDay(dayOfMonth);
                        tmp.setMonth(monthOfYear);
                        tmp.setYear(year);
                        tv.setText(tmp.inyyyyMMddFormat());

                    }
                })
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(myear,mmonth,mdate)
                .minDate(finalMinDate.getYear(), finalMinDate.getMonth(), finalMinDate.getDay())
                .maxDate(finalMaxDate.getYear(), finalMaxDate.getMonth(), finalMaxDate.getDay()+1)
                .build()
                .show();
    }
    /**
     * A plain mutable date whose month stays 0-based (0 to 11) to match Calendar and the picker
     * callbacks; the setters do no range checks.
     */
    public static class MyDate implements Comparable<MyDate>{
        private int year;
        private int month;
        private int day;
        /**
         * Splits 'year-month-day' on hyphens and subtracts one from the month, so a middle part of
         * 3 stores month 2. Fewer than three parts, or parts that are not numbers, throw.
         */
        public static MyDate initByyyyyMMdd(String year_month_day){
            MyDate res = new MyDate();
            String[] d= year_month_day.split("-");
            res.year= Integer.parseInt(d[0]);
            res.month= Integer.parseInt(d[1])-1;
            res.day= Integer.parseInt(d[2]);
            return res;
        }
        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
        public String inyyyyMMddFormat(){
            return String.format(Locale.ENGLISH,"%d-%02d-%02d",year,month+1,day);
        }
        /**
         * Unlike inyyyyMMddFormat, this leaves day and month unpadded, so day 5 of month index 2
         * prints as 5-3 before the year.
         */
        public String inddMMyyyyFormat(){
            return day+"-"+(month+1)+"-"+year;
        }
        /**
         * Padding month and day to two digits makes string order follow date order for years of
         * equal length; month index 0 with day 5 appends 0105 after the year.
         */
        public String inComapreFormat(){
            return String.format(Locale.ENGLISH,"%d%02d%02d",year,month+1,day);
        }

        /**
         * Renders day-Mon-year with a zero-padded day. A month outside 0 to 11 matches no case and
         * leaves the month name empty.
         */
        public String inWordFormat(){
            String mon="";
            switch (month){
                case 0:
                    mon="Jan";
                    break;
                case 1:
                    mon="Feb";
                    break;
                case 2:
                    mon="Mar";
                    break;
                case 3:
                    mon="Apr";
                    break;
                case 4:
                    mon="May";
                    break;
                case 5:
                    mon="Jun";
                    break;
                case 6:
                    mon="Jul";
                    break;
                case 7:
                    mon="Aug";
                    break;
                case 8:
                    mon="Sept";
                    break;
                case 9:
                    mon="Oct";
                    break;
                case 10:
                    mon="Nov";
                    break;
                case 11:
                    mon="Dec";
                    break;
            }
            return String.format(Locale.ENGLISH,"%02d-%s-%d",day,mon,year);
        }

        /**
         * Compares the inComapreFormat strings, so dates with equal fields give 0 and ordering is
         * lexicographic on those digits.
         */
        @Override
        public int compareTo(MyDate o) {
            return this.inComapreFormat().compareTo(o.inComapreFormat());
        }
    }

    static class OnDateSetListenerNotImplemented extends Exception {
        OnDateSetListenerNotImplemented() {
            super("Activity doesn't implements DatePickerDialog.OnDateSetListener");
        }
    }
    /**
     * A null date yields an empty string. Otherwise a new English-locale formatter prints the
     * weekday, day, month name, year and 24-hour time.
     */
    public static  String getFormatDate(Date date){
        if(date==null)
            return "";
        String pattern = "EEE, d MMM yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * Handles null the same way, and prints two-digit day, month and year separated by slashes.
     */
    public static  String getFormatDate2(Date date){
        if(date==null)
            return "";
        String pattern = "dd/MM/yy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }
}
