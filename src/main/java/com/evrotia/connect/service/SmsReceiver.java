package com.evrotia.connect.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.evrotia.connect.common.utils.OtpPickupUtil;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and passes the OTP found in the message to the bound
 * listener.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static final String TAG = "sms_receiver";
    /**
     * Static, because the system creates its own instance from the manifest for each broadcast,
     * while the listener is bound through the instance OtpPickupUtil holds.
     */
    private static SmsListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        Status status = extras.getParcelable(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;

        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            // The listener fills one box per character, so only the OTP itself is passed on.
            String otp = message != null ? OtpPickupUtil.extractOtp(message) : "";
            if (mListener != null && !TextUtils.isEmpty(otp)) {
                mListener.messageReceived(otp);
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            // No matching SMS arrived within the retriever's five minutes.
            Log.d(TAG, "sms retriever timed out");
        }
    }

    public void bindListener(SmsListener listener) {
        mListener = listener;
    }
}
