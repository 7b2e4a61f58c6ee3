package com.evrotia.connect.models.collect_point_res;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of collectPoint and collectBulkPoint: the points earned, under "data".
 */
public class CollectPointRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private PointData pointData;

    public PointData getPointData() {
        return pointData;
    }

    /**
     * Points earned by the scan.
     */
    public static class PointData {

        @Expose
        @SerializedName("points")
        private String points;

        public String getPoints() {
            return points;
        }
    }
}
