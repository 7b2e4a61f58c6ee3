/*
 * Request body for redeeming gifts: Gson writes the gifts array as a JSON array of numbers under
 * the key gift_id.
 */
package com.evrotia.connect.models.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemReq {

    @Expose
    @SerializedName("gift_id")
    private int[] gifts;

    public int[] getGifts() {
        return gifts;
    }

    public void setGifts(int[] gifts) {
        this.gifts = gifts;
    }
}
