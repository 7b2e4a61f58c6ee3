/*
 * Response type that extends StandardRes, where "data" holds one PointList object, unlike
 * PointListRes, which reads an array under the same key, plus a display text from "info_text".
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointDataRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private PointList pointLists;
    @Expose
    @SerializedName("info_text")
    private String info_text;

    public PointList getPointLists() {
        return pointLists;
    }

    public void setPointLists(PointList pointLists) {
        this.pointLists = pointLists;
    }

    public String getInfo_text() {
        return info_text;
    }

    public void setInfo_text(String info_text) {
        this.info_text = info_text;
    }
}
