package com.evrotia.connect.common.listners;

/**
 * Told with the server's message once an OTP is verified.
 */
public interface OnOtpVerifiedListener {
    void onOtpVerified(String msg);
}
