package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a redemption request. When it fails, redirect names the screen that can fix it:
 * "profile" or "bank_list".
 */
public class RedeemReqRes extends StandardRes {

    @Expose
    @SerializedName("redirect")
    private String redirect;

    public String getRedirect() {
        return redirect;
    }
}
