/*
 * Holds a server response that, besides whatever StandardRes carries, has a list of document type
 * strings that Gson reads from the JSON key document_types.
 */
package com.evrotia.connect.models.branch_distributor;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchDistributorRes extends StandardRes {

    @Expose
    @SerializedName("document_types")
    private List<String> document_types;

    public List<String> getDocument_types() {
        return document_types;
    }

    public void setDocument_types(List<String> document_types) {
        this.document_types = document_types;
    }
}
