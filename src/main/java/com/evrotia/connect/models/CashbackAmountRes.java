/*
 * Response type that extends StandardRes, where "data" holds one CashbackData object instead of
 * the array that CashBackHistoryRes reads.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashbackAmountRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private CashbackData cashbackData;

    public CashbackData getCashbackData() {
        return cashbackData;
    }

    public void setCashbackData(CashbackData cashbackData) {
        this.cashbackData = cashbackData;
    }
}
