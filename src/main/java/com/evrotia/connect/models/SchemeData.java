package com.evrotia.connect.models;

/**
 * Reply of getSchemeData.
 */
public class SchemeData extends StandardRes {
}
