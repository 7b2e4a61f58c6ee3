/*
 * Holds one banner's image string, which Gson reads from the "image" key; it is null if the key is
 * absent.
 */
package com.evrotia.connect.models.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home banner.
 */
public class BannerData {

    @Expose
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
