/*
 * Response type that extends StandardRes, with Gson mapping the JSON "data" array into a list of
 * CashbackData entries; the list stays null if the key is absent.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashBackHistoryRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private List<CashbackData> cashbackData;

    public List<CashbackData> getCashbackData() {
        return cashbackData;
    }

    public void setCashbackData(List<CashbackData> cashbackData) {
        this.cashbackData = cashbackData;
    }
}
