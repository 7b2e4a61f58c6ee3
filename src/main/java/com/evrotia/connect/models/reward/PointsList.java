/*
 * Gson model of one leaderboard row. Points and scan count arrive as text, so ordering or summing
 * them needs parsing first, and any field is null when its key is absent.
 */
package com.evrotia.connect.models.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a leaderboard: name, points and number of scans.
 */
public class PointsList {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("play_scan")
    private String playScan;

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public String getPlayScan() {
        return playScan;
    }
}
