/*
 * Request body for Gson: gifts is written as a JSON array of ints under the gifts key, and the
 * address string under shipping_address. By default, Gson leaves out fields that are null.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemReq {
    @Expose
    @SerializedName("gifts")
    private int[] gifts;
    @Expose
    @SerializedName("shipping_address")
    private String shipping_address;

    public int[] getGifts() {
        return gifts;
    }

    public void setGifts(int[] gifts) {
        this.gifts = gifts;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

}
