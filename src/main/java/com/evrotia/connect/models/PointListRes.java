/*
 * Response type that extends StandardRes, with the "data" array mapped into a list of PointList
 * entries. Next to the list, the response carries a balance, a redeemed amount and a total record
 * count. Gson stores all three as strings, so callers must parse them before arithmetic or
 * comparison.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointListRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private List<PointList> pointLists;
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("redeemed")
    private String redeemed;
    /**
     * recordsTotal is the count reported by the server and may differ from the size of pointLists,
     * for example when only one page of records is returned.
     */
    @Expose
    @SerializedName("recordsTotal")
    private String recordsTotal;

    public List<PointList> getPointLists() {
        return pointLists;
    }

    public void setPointLists(List<PointList> pointLists) {
        this.pointLists = pointLists;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRedeemed() {
        return redeemed;
    }

    public void setRedeemed(String redeemed) {
        this.redeemed = redeemed;
    }

    public String getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(String recordsTotal) {
        this.recordsTotal = recordsTotal;
    }
}
