/*
 * Gson model of the place a pincode lookup returns, nested in PinCodeDataRes; each field stays
 * null when its key is missing from the reply.
 */
package com.evrotia.connect.models.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * State, district and city of a pincode.
 */
public class Data {

    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("city")
    private String city;

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }
}
