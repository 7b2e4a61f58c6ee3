/*
 * Gson model of the inventory reply: the StandardRes status fields plus a list of per-product
 * stock rows and a total. Every count is kept as text, as the server sends it.
 */
package com.evrotia.connect.models.inventory;

import com.evrotia.connect.models.MasterDataItem;
import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getInventory: the stock rows under "data" and their total count.
 */
public class InventoryRes extends StandardRes {

    /**
     * Stays null when the reply has no "data" key, because Gson leaves absent fields unset.
     */
    @Expose
    @SerializedName("data")
    private List<InventoryItem> inventoryList;
    @Expose
    @SerializedName("count")
    private String count;

    public List<InventoryItem> getInventoryList() {
        return inventoryList;
    }

    public String getCount() {
        return count;
    }

    /**
     * Stock of one product.
     */
    public static class InventoryItem {

        @Expose
        @SerializedName("master_data_item")
        private MasterDataItem masterDataItem;
        /**
         * Quantity as text; parse it before any arithmetic, and expect a NumberFormatException on
         * text that isn't a number.
         */
        @Expose
        @SerializedName("count")
        private String count;

        public MasterDataItem getMasterDataItem() {
            return masterDataItem;
        }

        public String getCount() {
            return count;
        }
    }
}
