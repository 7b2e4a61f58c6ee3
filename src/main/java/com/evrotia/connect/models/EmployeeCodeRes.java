/*
 * Gson maps the reply's "data" object onto EmpData, which gives the found employee's user id and
 * name alongside the StandardRes code and text.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of searchEmployee: the employee under "data".
 */
public class EmployeeCodeRes extends StandardRes {

    /**
     * Null when the reply carries no "data" object, so check it before reading.
     */
    @Expose
    @SerializedName("data")
    private EmpData empData;

    public EmpData getEmpData() {
        return empData;
    }

    /**
     * An employee found by code.
     */
    public static class EmpData {

        @Expose
        @SerializedName("user_id")
        private String user_id;
        @Expose
        @SerializedName("name")
        private String name;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }
    }
}
