package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of checkUpdate: is_compulsory "1" makes the update mandatory, url is where to get it.
 */
public class CheckAppUpdateRes extends StandardRes {

    @Expose
    @SerializedName("is_compulsory")
    private String isCompulsory;
    @Expose
    @SerializedName("url")
    private String url;

    public String getIsCompulsory() {
        return isCompulsory;
    }

    public String getUrl() {
        return url;
    }
}
