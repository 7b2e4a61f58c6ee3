package com.evrotia.connect.models;

import java.io.Serializable;

/**
 * A list of warranty claims.
 */
public class WarrantyListRes extends StandardRes {

    /**
     * One warranty claim; sent in an Intent as part of a Serializable list.
     */
    public static class WarrantyList implements Serializable {
    }
}
