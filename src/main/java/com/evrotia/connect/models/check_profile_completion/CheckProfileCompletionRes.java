/*
 * Wraps the profile completion response: the JSON data object is parsed into a
 * CheckProfileComplete, and getCheckProfileComplete returns null when the response has no data
 * key.
 */
package com.evrotia.connect.models.check_profile_completion;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckProfileCompletionRes extends StandardRes {
    @Expose
    @SerializedName("data")
    private CheckProfileComplete checkProfileComplete;

    public CheckProfileComplete getCheckProfileComplete() {
        return checkProfileComplete;
    }

    public void setCheckProfileComplete(CheckProfileComplete checkProfileComplete) {
        this.checkProfileComplete = checkProfileComplete;
    }
}
