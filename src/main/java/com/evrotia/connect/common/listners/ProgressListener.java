package com.evrotia.connect.common.listners;

/**
 * Implemented by screens that show a shared progress view while a server call runs.
 */
public interface ProgressListener {
    void onProgressStart();

    void onProgressStop();
}
