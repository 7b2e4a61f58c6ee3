package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reason that can be picked when reporting an issue. The dropdown shows its name.
 */
public class ReasonData {

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * An ArrayAdapter shows this text, and the picked text is what the form sends.
     */
    @Override
    public String toString() {
        return name;
    }
}
