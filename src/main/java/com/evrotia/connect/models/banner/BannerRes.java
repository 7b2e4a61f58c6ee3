/*
 * Gson reads the banner list from "data" alongside the StandardRes code and text; the list stays
 * null when "data" is missing.
 */
package com.evrotia.connect.models.banner;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getAllBanner: the home banners under "data".
 */
public class BannerRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private List<BannerData> bannerData;

    public List<BannerData> getBannerData() {
        return bannerData;
    }
}
