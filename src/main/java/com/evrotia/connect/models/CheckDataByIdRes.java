/*
 * Gson fills this reply from JSON: the StandardRes code and text come from the top level, and the
 * item list comes from "data", with each item holding only a product name.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Items of one check-in, under "data".
 */
public class CheckDataByIdRes extends StandardRes {

    /**
     * Null when the reply has no "data" key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    /**
     * One checked-in item.
     */
    public static class Item {

        @Expose
        @SerializedName("product_name")
        private String productName;

        public String getProductName() {
            return productName;
        }
    }
}
