package com.evrotia.connect.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.evrotia.connect.common.CommonDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play in-app update: when the store offers a newer version, the immediate (full screen) update
 * flow is started. An update that does not finish shows CommonDialog.showReUpdate, whose retry
 * calls checkUpdate again.
 */
public class InAppUpdateUtil {
    private static final String TAG = "in_app_update";
    private static AppUpdateManager appUpdateManager;

    public static void init(Context context) {
        appUpdateManager = AppUpdateManagerFactory.create(context.getApplicationContext());
    }

    /**
     * context must be an Activity: the update screen is started from it. A failed check (no store
     * on the device, no network) is only logged.
     */
    public static void checkUpdate(Context context) {
        if (appUpdateManager == null) {
            init(context);
        }
        AppUpdateManager manager = appUpdateManager;
        manager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    Log.d(TAG, "availability: " + appUpdateInfo.updateAvailability());
                    if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                            || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        manager.startUpdateFlow(appUpdateInfo, (Activity) context, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                                .addOnSuccessListener(resultCode -> {
                                    if (resultCode != Activity.RESULT_OK) {
                                        CommonDialog.showReUpdate(context);
                                    }
                                })
                                .addOnFailureListener(e -> {
                                    Log.e(TAG, "update failed: " + e.getMessage());
                                    CommonDialog.showReUpdate(context);
                                });
                    }
                })
                .addOnFailureListener(e -> Log.d(TAG, "update check failed: " + e.getMessage()));
    }
}
