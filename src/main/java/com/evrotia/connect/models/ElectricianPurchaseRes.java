/*
 * Models one purchase row: a product name and a creation time, plus a nested MasterDataItem that
 * holds the product's type, length, colour and box number.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getElectricianPurchases.
 */
public class ElectricianPurchaseRes extends StandardRes {

    /**
     * One purchased product.
     */
    public static class PurchaseItem {

        @Expose
        @SerializedName("product_name")
        private String product_name;
        @Expose
        @SerializedName("created_on")
        private String created_on;
        /**
         * Null if the row has no "master_data" object.
         */
        @Expose
        @SerializedName("master_data")
        private MasterDataItem master_data;

        public String getProduct_name() {
            return product_name;
        }

        public String getCreated_on() {
            return created_on;
        }

        public MasterDataItem getMaster_data() {
            return master_data;
        }
    }
}
