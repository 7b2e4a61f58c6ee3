/*
 * Obtains the user's phone number in one of three ways: from the telephony service once
 * READ_PHONE_STATE is granted, from the Google Sign-In account chooser, or from the Credentials
 * hint picker limited to phone numbers. The request methods only launch activities on the given
 * context, which must be an Activity because it is cast. The caller's activity results then go to
 * a resolvePhoneHintResult overload, which fills an EditText or notifies an OnMobileReadListener.
 * RC_PHONE_STATE and RESOLVE_HINT are public so callers can match the permission and activity
 * results.
 */
package com.evrotia.connect.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class PhoneNumberReadUtil {

    public static final int RC_PHONE_STATE = 102;
    public static final int RESOLVE_HINT = 1011;
    private static final int RC_SIGN_IN = 9001;
    /**
     * Holds the client built by the latest requestGoogleHint call; each call replaces it.
     */
    private static GoogleSignInClient mSignInClient;

    public static String readNumber(Context context) {
        String phone;
        TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Without the permission, this asks for it and returns null at once. The number is not
        // read after the grant, so the caller must call again from the permission result carrying
        // RC_PHONE_STATE.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{
                    Manifest.permission.READ_PHONE_STATE}, RC_PHONE_STATE);
            return null;
        }

        phone = tMgr.getLine1Number();
        return phone;
    }

    /**
     * Opens the Google Sign-In account chooser with default sign-in options; the result arrives
     * under request code RC_SIGN_IN.
     */
    public static void requestGoogleHint(Context context) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build();
        mSignInClient = GoogleSignIn.getClient(context, gso);
        Intent showAccSel = mSignInClient.getSignInIntent();
        ((Activity)context).startActivityForResult(showAccSel, RC_SIGN_IN);
    }

    /**
     * The chosen credential comes back under RESOLVE_HINT and is read by resolvePhoneHintResult.
     */
    public static void requestPhoneHint(Context context) throws IntentSender.SendIntentException {

        CredentialsClient mCredentialsClient = Credentials.getClient(context);
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent pendingIntent = mCredentialsClient.getHintPickerIntent(hintRequest);
        ((Activity) context).startIntentSenderForResult(pendingIntent.getIntentSender(), RESOLVE_HINT, null, 0, 0, 0);
    }

    /**
     * Works like the one-argument version, but the caller picks the request code and a short toast
     * is also shown.
     */
    public static void requestPhoneHint(Context context, int resolveCodeReqNo) throws IntentSender.SendIntentException {
        CredentialsClient mCredentialsClient = Credentials.getClient(context);
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent pendingIntent = mCredentialsClient.getHintPickerIntent(hintRequest);
        ((Activity) context).startIntentSenderForResult(pendingIntent.getIntentSender(), resolveCodeReqNo,
                null,0,0,0);
        Toast.makeText(context, "Requesting Phone Number", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the field unchanged with no message.
     * The first "+91" is removed, so "+919876543210" becomes "9876543210". requestCode is not
     * examined, so the caller must route only hint results here.
     */
    public static void resolvePhoneHintResult(Context context, int requestCode, int resultCode, Intent data, EditText eMob) {

        if (resultCode == Activity.RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            if (credential != null) {
                eMob.setText(credential.getId().replaceFirst("\\+91", ""));

            } else
                Toast.makeText(context, "No Credentials selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the EditText overload, a path that returns normally ends in exactly one callback: a
     * cancelled picker or an empty credential reaches onFailed, and a chosen number reaches
     * onReadSuccess.
     */
    public static void resolvePhoneHintResult(Context context, int requestCode, int resultCode, Intent data, OnMobileReadListener onMobileReadListener) {

        if (resultCode == Activity.RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            if (credential != null) {
                onMobileReadListener.onReadSuccess(credential.getId().replaceFirst("\\+91", ""));
                return;
            } else {
                Toast.makeText(context, "No Credentials selected", Toast.LENGTH_SHORT).show();
            }
        }

        onMobileReadListener.onFailed();
    }

    /**
     * Receives the outcome of the listener overload of resolvePhoneHintResult.
     */
    public interface OnMobileReadListener {
        void onReadSuccess(String number);
        void onFailed();
    }
}
