/*
 * Models the points response: its JSON data object is parsed into a PointsData holding totals and
 * history lists. pointsData stays null when data is absent.
 */
package com.evrotia.connect.models.reward;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointListRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private PointsData pointsData;


    public PointsData getPointsData() {
        return pointsData;
    }

    public void setPointsData(PointsData pointsData) {
        this.pointsData = pointsData;
    }
}
