/*
 * Adds to the StandardRes fields a list of earning entries, which Gson fills from the JSON array
 * under the data key.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardEarningEntryRes extends StandardRes {
    @Expose
    @SerializedName("data")
    private List<RewardEarningEntry> list;

    public List<RewardEarningEntry> getList() {
        return list;
    }

    public void setList(List<RewardEarningEntry> list) {
        this.list = list;
    }
}
