package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a points list: what earned the points, how many and when.
 */
public class RewardPointEntry {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("created_on")
    private String createdOn;

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public String getCreatedOn() {
        return createdOn;
    }
}
