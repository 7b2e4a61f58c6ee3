/*
 * Response type that extends StandardRes, with Gson mapping the JSON "data" object into a single
 * BulkScanData.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BulkScanRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private BulkScanData bulkScanData;

    public BulkScanData getBulkScanData() {
        return bulkScanData;
    }

    public void setBulkScanData(BulkScanData bulkScanData) {
        this.bulkScanData = bulkScanData;
    }
}
