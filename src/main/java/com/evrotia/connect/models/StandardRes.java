package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields every response carries. MyCallback routes a body by response_code: 200 success, 203
 * re-login (or an unverified mobile), anything else failure with response_text shown.
 */
public class StandardRes implements Serializable {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("response_text")
    private String responseText;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }
}
