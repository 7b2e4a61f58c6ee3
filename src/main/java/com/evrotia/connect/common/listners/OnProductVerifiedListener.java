package com.evrotia.connect.common.listners;

/**
 * Told with the server's message once a product's verification code is accepted.
 */
public interface OnProductVerifiedListener {
    void onVerified(String msg);
}
