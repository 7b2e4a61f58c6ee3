package com.evrotia.connect.models.res;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getPinCodeData: the place of a pincode under "data".
 */
public class PinCodeDataRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
