package com.evrotia.connect.models;

/**
 * The "data" object of a bulk return reply.
 */
public class BulkScanData {
}
