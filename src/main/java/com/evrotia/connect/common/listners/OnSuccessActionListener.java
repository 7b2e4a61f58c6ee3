package com.evrotia.connect.common.listners;

/**
 * Result of a dialog action. onSuccess gets the server's message. isPrimaryDefault4New tells an
 * add-account form whether its "primary" box starts checked.
 */
public interface OnSuccessActionListener {
    void onSuccess(String msg);

    default boolean isPrimaryDefault4New() {
        return false;
    }

    default void onCancel() {
    }
}
