/*
 * Models a response with two lists alongside whatever StandardRes holds: DistributorState items
 * under the JSON key data, and document type names under document_types.
 */
package com.evrotia.connect.models.distributor_details;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributorStatesRes extends StandardRes {

    /**
     * This is null, not an empty list, when the data key is absent, so iterating over it needs a
     * null check first.
     */
    @Expose
    @SerializedName("data")
    private List<DistributorState> distributorStateList;

    @Expose
    @SerializedName("document_types")
    private List<String> document_types;

    public List<DistributorState> getDistributorStateList() {
        return distributorStateList;
    }

    public void setDistributorStateList(List<DistributorState> distributorStateList) {
        this.distributorStateList = distributorStateList;
    }

    public List<String> getDocument_types() {
        return document_types;
    }

    public void setDocument_types(List<String> document_types) {
        this.document_types = document_types;
    }
}
