/*
 * Groups four TopThreeData blocks read from the JSON keys today, week, month and year. Each field
 * is parsed on its own, so a period the server leaves out stays null while the others still fill.
 * The getters and setters pass references straight through, so changing a returned TopThreeData
 * changes the block held here.
 */
package com.evrotia.connect.models.leader_board;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToWeMo {

    @Expose
    @SerializedName("today")
    private TopThreeData todayList;

    @Expose
    @SerializedName("week")
    private TopThreeData weekList;

    @Expose
    @SerializedName("month")
    private TopThreeData monthList;

    @Expose
    @SerializedName("year")
    private TopThreeData yearList;

    public TopThreeData getTodayList() {
        return todayList;
    }

    public void setTodayList(TopThreeData todayList) {
        this.todayList = todayList;
    }

    public TopThreeData getWeekList() {
        return weekList;
    }

    public void setWeekList(TopThreeData weekList) {
        this.weekList = weekList;
    }

    public TopThreeData getMonthList() {
        return monthList;
    }

    public void setMonthList(TopThreeData monthList) {
        this.monthList = monthList;
    }

    public TopThreeData getYearList() {
        return yearList;
    }

    public void setYearList(TopThreeData yearList) {
        this.yearList = yearList;
    }
}
