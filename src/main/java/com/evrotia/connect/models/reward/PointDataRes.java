/*
 * Models a response whose data object is one PointsList, not an array. getPointLists returns that
 * single object, or null when data is missing.
 */
package com.evrotia.connect.models.reward;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointDataRes extends StandardRes {
    @Expose
    @SerializedName("data")
    private PointsList pointLists;

    public PointsList getPointLists() {
        return pointLists;
    }

    public void setPointLists(PointsList pointLists) {
        this.pointLists = pointLists;
    }
}
