package com.evrotia.connect.models.single_qr_detail;

import com.evrotia.connect.models.Product;
import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a QR or batch code lookup: the product under "data", and show_wheel "true" when the
 * scan may spin the wheel.
 */
public class SingleQrDetailRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private Product product;
    @Expose
    @SerializedName("show_wheel")
    private String show_wheel;

    public Product getProduct() {
        return product;
    }

    public String getShow_wheel() {
        return show_wheel;
    }
}
