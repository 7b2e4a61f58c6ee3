/*
 * Shows one short toast at a time on the UI thread. The previous toast, kept in a shared static
 * field, is cancelled first.
 */
package com.evrotia.connect.common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class CommonToast {
    private static Toast toast;

    /**
     * The context must be an Activity, because any other Context fails the cast.
     */
    public static void showToast(Context context, String message) {
        ((Activity) context).runOnUiThread(() -> {
            if (toast != null)
                toast.cancel();

            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
