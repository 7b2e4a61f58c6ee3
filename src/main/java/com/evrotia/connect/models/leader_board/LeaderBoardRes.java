/*
 * Parses a leaderboard response whose data object is deserialized into a ToWeMo, which groups
 * results under today, week, month and year keys.
 */
package com.evrotia.connect.models.leader_board;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderBoardRes extends StandardRes {
    @Expose
    @SerializedName("data")
    private ToWeMo toWeMo;

    public ToWeMo getToWeMo() {
        return toWeMo;
    }

    public void setToWeMo(ToWeMo toWeMo) {
        this.toWeMo = toWeMo;
    }
}
