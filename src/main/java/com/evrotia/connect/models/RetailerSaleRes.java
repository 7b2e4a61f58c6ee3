/*
 * Models sale rows. Each sale holds a creation time and a list of products, and each product holds
 * its name, its batch code and a MasterDataItem with type, length, colour and box number. Gson
 * fills all of these from the matching JSON keys.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getRetailerSales and getRetailerPurchases.
 */
public class RetailerSaleRes extends StandardRes {

    /**
     * One sale with its products.
     */
    public static class SaleItem {

        /**
         * One sale can list several products; the list is null if "products" is missing.
         */
        @Expose
        @SerializedName("products")
        private List<SaleProduct> products;
        @Expose
        @SerializedName("created_on")
        private String created_on;

        public List<SaleProduct> getProducts() {
            return products;
        }

        public String getCreated_on() {
            return created_on;
        }

        /**
         * One product of a sale.
         */
        public static class SaleProduct {

            @Expose
            @SerializedName("product_name")
            private String product_name;
            @Expose
            @SerializedName("batch_code")
            private String batchCode;
            /**
             * Its toString builds a one-line product label from type, length and box number.
             */
            @Expose
            @SerializedName("master_data")
            private MasterDataItem master_data;

            public String getProduct_name() {
                return product_name;
            }

            public String getBatchCode() {
                return batchCode;
            }

            public MasterDataItem getMaster_data() {
                return master_data;
            }
        }
    }
}
