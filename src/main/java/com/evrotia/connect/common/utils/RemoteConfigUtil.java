/*
 * Wraps Firebase Remote Config for a version check and an in-app-update switch. init sets defaults
 * from an XML resource and a 5-second minimum fetch interval. The other two methods fetch and
 * activate values, then handle the outcome on the given context, which must be an Activity because
 * it is cast. checkUpdate compares a fixed version string with the "live" key and can confirm that
 * the user is current. isAllowInAppUpdate calls back only when the "is_in_app_update_allow" flag
 * is true.
 */
package com.evrotia.connect.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigUtil {
    public static void init(Context context) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default);

        // A 5-second minimum interval lets nearly every fetchAndActivate reach the server instead
        // of reusing cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * When showDialogIfLatest is false, the progress dialog is dismissed at once; otherwise it is
     * dismissed after the fetch completes. The same flag decides whether the up-to-date message
     * appears.
     */
    public static void checkUpdate(Context c, boolean showDialogIfLatest) {
        Dialog dialog = CommonDialog.getProgressBarDialog(c);
        boolean showDialog = showDialogIfLatest;
        if (!showDialog) dialog.dismiss();

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) c, task -> {
                    if (showDialog) dialog.dismiss();
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();
                        String versionName = "1.0.7";
                        String alphaVer = mFirebaseRemoteConfig.getString("alpha");
                        String alphaLink = mFirebaseRemoteConfig.getString("alpha_link");
                        String alphaMsg = mFirebaseRemoteConfig.getString("alpha_message");
                        boolean alphaForceUpd = mFirebaseRemoteConfig.getBoolean("alpha_force_update");

                        String betaVer = mFirebaseRemoteConfig.getString("beta");
                        String betaLink = mFirebaseRemoteConfig.getString("beta_link");
                        String betaMsg = mFirebaseRemoteConfig.getString("beta_message");
                        boolean betaForceUpd = mFirebaseRemoteConfig.getBoolean("beta_force_update");

                        String liveVer = mFirebaseRemoteConfig.getString("live");
                        String liveLink = mFirebaseRemoteConfig.getString("live_link");
                        String liveMsg = mFirebaseRemoteConfig.getString("live_message");
                        boolean liveForceUpd = mFirebaseRemoteConfig.getBoolean("live_force_update");


                        // Only an exact string match counts as latest. Against "1.0.8", or "1.0.7
                        // " with a trailing space, nothing is shown.
                        if (versionName.equals(liveVer)) {
                            if (showDialog) {
                                CommonDialog.myDialog(c, "Version : " + versionName, "You are using latest version.");
                            }
                        }

                    } else {
                        // A failed fetch shows this toast whatever the value of
                        // showDialogIfLatest.
                        Toast.makeText(c, "Fetch failed",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Called only when updates are allowed; there is no callback for a false flag or a failed
     * fetch.
     */
    public interface OnInAppUpdateListener {
        void onAllowed();
    }

    public static void isAllowInAppUpdate(Context c, OnInAppUpdateListener onInAppUpdateListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) c, task -> {
                    if (task.isSuccessful()) {
                        // Reads the activated value, falling back to the XML default when the
                        // server has no such key.
                        boolean updated = mFirebaseRemoteConfig.getBoolean("is_in_app_update_allow");
                        if (updated) {
                            onInAppUpdateListener.onAllowed();
                        }
                        Log.d("remote_config", "is update allowed: "+ updated);
                    } else {
                        CommonToast.showToast(c, "Fetch Failed");
                    }
                });
    }

}
