package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the points lists: a gift of the catalogue (id, name, brand, value in points,
 * image), an entry of the rewards history (type "wheel", "redeem" or "point" with text, product,
 * points_used and date) or a step of a tracking history (status, location, created_on). The
 * same object under "data" of getRewardsData carries the balance. Every value is a string.
 */
public class PointList {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("product")
    private String product;
    @Expose
    @SerializedName("points_used")
    private String points_used;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("created_on")
    private String created_on;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }

    public String getBalance() {
        return balance;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getProduct() {
        return product;
    }

    public String getPoints_used() {
        return points_used;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getLocation() {
        return location;
    }

    public String getCreated_on() {
        return created_on;
    }
}
