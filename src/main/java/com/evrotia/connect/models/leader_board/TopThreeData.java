/*
 * Holds one leaderboard block: three PointsList lists under today_user, week_user and month_user,
 * three LeaderBoardData slots under topOne, topTwo and topThree, and a name and image string. Gson
 * sets only the keys present in the JSON, so a block can carry any subset of these, with the rest
 * left null.
 */
package com.evrotia.connect.models.leader_board;

import com.evrotia.connect.models.reward.PointsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopThreeData {

    @Expose
    @SerializedName("today_user")
    private List<PointsList> todayUsers;

    @Expose
    @SerializedName("week_user")
    private List<PointsList> weekUsers;

    @Expose
    @SerializedName("month_user")
    private List<PointsList> monthUsers;

    /**
     * The three top slots are separate fields rather than a list, so their rank is fixed by name
     * (topOne, then topTwo, then topThree). Each one is null when the server omits it.
     */
    @Expose
    @SerializedName("topOne")
    private LeaderBoardData topOne;

    @Expose
    @SerializedName("topTwo")
    private LeaderBoardData topTwo;

    @Expose
    @SerializedName("topThree")
    private LeaderBoardData topThree;

    /**
     * name and image are plain strings stored exactly as received, with no formatting or URL
     * handling done here.
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    public List<PointsList> getTodayUsers() {
        return todayUsers;
    }

    public void setTodayUsers(List<PointsList> todayUsers) {
        this.todayUsers = todayUsers;
    }

    public List<PointsList> getWeekUsers() {
        return weekUsers;
    }

    public void setWeekUsers(List<PointsList> weekUsers) {
        this.weekUsers = weekUsers;
    }

    public List<PointsList> getMonthUsers() {
        return monthUsers;
    }

    public void setMonthUsers(List<PointsList> monthUsers) {
        this.monthUsers = monthUsers;
    }

    public LeaderBoardData getTopOne() {
        return topOne;
    }

    public void setTopOne(LeaderBoardData topOne) {
        this.topOne = topOne;
    }

    public LeaderBoardData getTopTwo() {
        return topTwo;
    }

    public void setTopTwo(LeaderBoardData topTwo) {
        this.topTwo = topTwo;
    }

    public LeaderBoardData getTopThree() {
        return topThree;
    }

    public void setTopThree(LeaderBoardData topThree) {
        this.topThree = topThree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
