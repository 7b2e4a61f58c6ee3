/*
 * Adds to the StandardRes fields a list of reason entries, which Gson reads from the JSON array
 * under the data key.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectReasonRes extends StandardRes {
    @Expose
    @SerializedName("data")
    private List<ReasonData> reasonData;

    public List<ReasonData> getReasonData() {
        return reasonData;
    }

    public void setReasonData(List<ReasonData> reasonData) {
        this.reasonData = reasonData;
    }
}
