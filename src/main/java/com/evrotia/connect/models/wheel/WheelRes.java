package com.evrotia.connect.models.wheel;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getWheelIndex: the segment the wheel stops at (index, a number as text), the prize
 * text, and whether it is a win.
 */
public class WheelRes extends StandardRes {

    @Expose
    @SerializedName("index")
    private String index;
    @Expose
    @SerializedName("prize")
    private String prize;
    @Expose
    @SerializedName("has_won")
    private boolean has_won;

    public String getIndex() {
        return index;
    }

    public String getPrize() {
        return prize;
    }

    public boolean isHas_won() {
        return has_won;
    }
}
