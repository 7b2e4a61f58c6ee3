/*
 * Gson maps this reply: the StandardRes code and text, then a list under "data" in which each
 * entry carries type, name, sub-category, box number, length and colour as strings. Code reads
 * them back through getters only.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Items of one check-in looked up by its QR code, under "data".
 */
public class CheckInFItem extends StandardRes {

    /**
     * Null if the reply has no "data" key; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("data")
    private List<ChItem> list;

    public List<ChItem> getList() {
        return list;
    }

    /**
     * One item with its product master data.
     */
    public static class ChItem {

        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("sub_category")
        private String subCategory;
        @Expose
        @SerializedName("box_no")
        private String boxNo;
        /**
         * Length and colour arrive as text, not numbers, so any arithmetic needs a parse first.
         */
        @Expose
        @SerializedName("length")
        private String length;
        @Expose
        @SerializedName("color")
        private String color;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String getBoxNo() {
            return boxNo;
        }

        public String getLength() {
            return length;
        }

        public String getColor() {
            return color;
        }
    }
}
