package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product master data of an inventory or sale row: type, length, colour and box number.
 */
public class MasterDataItem {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("length")
    private String length;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("box_no")
    private String boxNo;

    public String getType() {
        return type;
    }

    public String getLength() {
        return length;
    }

    public String getColor() {
        return color;
    }

    public String getBoxNo() {
        return boxNo;
    }

    /**
     * One line that describes the product, e.g. "Coil, Length: 90 m, Box No: 12".
     */
    @Override
    public String toString() {
        return String.format("%s, Length: %s, Box No: %s", type, length, boxNo);
    }
}
