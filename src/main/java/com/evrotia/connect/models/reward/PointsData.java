/*
 * Holds point totals and two PointsList collections. The JSON key totalPoints maps to the field
 * totalBalance, so the getter names differ from the server keys. Totals arrive as strings, so any
 * arithmetic needs parsing first and must handle null.
 */
package com.evrotia.connect.models.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsData {

    @Expose
    @SerializedName("totalPoints")
    private String totalBalance;

    @Expose
    @SerializedName("redeemPoints")
    private String redeemPoints;

    /**
     * allPointList (singular Point) and allPoints feed two separate fields, so mixing the keys up
     * reads the wrong list.
     */
    @Expose
    @SerializedName("allPointList")
    private List<PointsList> pointsLists;

    @Expose
    @SerializedName("allPoints")
    private List<PointsList> allPointsList;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getRedeemPoints() {
        return redeemPoints;
    }

    public void setRedeemPoints(String redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    public List<PointsList> getPointsLists() {
        return pointsLists;
    }

    public void setPointsLists(List<PointsList> pointsLists) {
        this.pointsLists = pointsLists;
    }

    public List<PointsList> getAllPointsList() {
        return allPointsList;
    }

    public void setAllPointsList(List<PointsList> allPointsList) {
        this.allPointsList = allPointsList;
    }
}
