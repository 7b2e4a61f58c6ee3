package com.evrotia.connect.common.listners;

/**
 * Told after the profile was saved.
 */
public interface OnProfileUpdatedListener {
    void onUpdated();
}
