/*
 * Static helpers that check runtime permissions and, when one is missing, either request it
 * directly or first show an explanation dialog through CommonDialog. Each has-method returns true
 * at once when granted; otherwise it starts a request and returns false, so the real answer
 * arrives later in the Activity's onRequestPermissionsResult under the matching RC_ code. Refusing
 * the explanation and then a second prompt finishes the Activity, or for the camera ends the whole
 * process. The context passed in must be an Activity, since every request path casts it.
 */
package com.evrotia.connect.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public class PermissionUtil {
    private static final String[] CAM_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request codes handed to requestPermissions; their distinct values let the Activity tell
     * results apart.
     */
    public static final int RC_STORAGE = 10002;
    public static final String[] LOC_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final int RC_LOC = 1001;
    public static final int RC_CAM_PERM = 102;
    /**
     * Counts hasLocPermission calls for the whole process; it is private and nothing in this class
     * resets it.
     */
    private static int counter = 0;


    /**
     * Returns the fused location client for the given context.
     */
    public static FusedLocationProviderClient getLocationClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * PERMISSIONS needs at least two entries; holding either of the first two counts as granted,
     * and rc is passed on to every request made here.
     */
    public static boolean hasPermission(final Context context, final String[] PERMISSIONS, final int rc) {
        if (ContextCompat.checkSelfPermission(context, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
        ) {
            return true;
        } else {
            // True after an earlier denial; the explanation dialog is shown first, and Allow leads
            // to the system request.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, PERMISSIONS[0])) {
                CommonDialog.myDialog(context, "Important Information!!", "Hello User,\n" + context.getString(R.string.app_name) + " requires Location permission verifying QR code and Barcodes.\n" +
                        "So to use this app please allow permission to access location. We respect your privacy and will not share any personal information with any third party.\nThanks \nTeam " + context.getString(R.string.app_name), "Allow", "Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, rc);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonDialog.myDialog(context, "Location permission required!", null, "Allow", "Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, rc);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((Activity) context).finish();
                            }
                        });

                    }
                });
            } else {
                // No explanation needed, as on a first request, so the system dialog is requested
                // directly.
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, rc);
            }
            // False even when a request was started; callers learn the outcome from
            // onRequestPermissionsResult with rc.
            return false;
        }
    }

    /**
     * Same flow for the single camera permission with RC_CAM_PERM.
     */
    public static boolean hasCameraPermission(final Context context) {
        if (ContextCompat.checkSelfPermission(context, CAM_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED)
            return true;
        else {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {
                CommonDialog.myDialog(context, "Important Information!!", "Hello User,\n" + context.getString(R.string.app_name) + " requires camera permission for Scanning QR code and Barcodes.\n" +
                        "So to use this app please allow permission to access camera.\nThanks \nTeam " + context.getString(R.string.app_name), "Allow", "Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions((Activity) context, CAM_PERMISSIONS, RC_CAM_PERM);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonDialog.myDialog(context, "Camera permission required!", "Camera Permission compulsary", "Allow", "Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context, CAM_PERMISSIONS, RC_CAM_PERM);

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Ends the whole process rather than only the current Activity.
                                System.exit(0);
                            }
                        });

                    }
                });
            } else {
                ActivityCompat.requestPermissions((Activity) context, CAM_PERMISSIONS, RC_CAM_PERM);
            }
            return false;

        }
    }


    public static boolean hasReadWritePermission(final Context context) {
        // Either the read or the write permission counts as granted.
        if (ContextCompat.checkSelfPermission(context, STORAGE_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, STORAGE_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED)
            return true;
        else {
            // Only the read permission is checked for the rationale decision, and both are
            // requested together.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, STORAGE_PERMISSIONS[0])) {
                CommonDialog.myDialog(context, "Important Information!!", "Hello User,\n" + context.getString(R.string.app_name) + " requires Read Write permission for Reading image for verification.\n" +
                        "Thanks \nTeam " + context.getString(R.string.app_name), "Allow", "Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions((Activity) context, STORAGE_PERMISSIONS, RC_STORAGE);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonDialog.myDialog(context, "Read Write permission required!", null, "Allow", "Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context, STORAGE_PERMISSIONS, RC_STORAGE);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((Activity) context).finish();
                            }
                        });

                    }
                });
            } else {
                ActivityCompat.requestPermissions((Activity) context, STORAGE_PERMISSIONS, RC_STORAGE);
            }
            return false;

        }
    }

    /**
     * Dialog with only an Allow button that opens this app's details page in system settings,
     * where the user grants location access by hand.
     */
    public static void moveToPermissionSetting(final Context context) {
        CommonDialog.myDialog(context, "Location Permission Required", "Please allow " + context.getString(R.string.app_name) + " location access to verify and validate Genuine QR-Code scan. " +
                "On Clicking Allow will redirect you on App Setting Page then manually give location permission.\n\n" + "Team " + context.getString(R.string.app_name), "Allow", null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds a "package:" URI from this app's package name, which selects the
                        // app's own details page.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                }, null);
    }

    public static boolean hasLocPermission(final Context context) {
        // Incremented before the check, so calls that find the permission granted also count.
        counter++;
        try {
            if (ContextCompat.checkSelfPermission(context, LOC_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, LOC_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
            ) {
                return true;
            } else {
                // From the 21st call on, a missing permission only shows a toast and returns
                // false; no dialog or request follows.
                if (counter > 20) {
                    CommonToast.showToast(context, "Location Permission not given");
                    return false;
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, LOC_PERMISSIONS[0])) {
                    Dialog dialog = CommonDialog.myDialog(context, "Important Information!!", "Hello User,\n" + context.getString(R.string.app_name) + " requires Location permission verifying QR code and Barcodes.\n" +
                            "So to use this app please allow permission to access location. We respect your privacy and will not share any personal information with any third party.\nThanks \nTeam " + context.getString(R.string.app_name), "Allow", "Deny", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dismissed before the system request is made.
                            if (dialog != null)
                                dialog.dismiss();
                            ActivityCompat.requestPermissions((Activity) context, LOC_PERMISSIONS, RC_LOC);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null)
                                dialog.dismiss();
                            Dialog dialog1 = CommonDialog.myDialog(context, "Location permission required!", null, "Allow", "Deny", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null)
                                        dialog.dismiss();
                                    ActivityCompat.requestPermissions((Activity) context, LOC_PERMISSIONS, RC_LOC);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((Activity) context).finish();
                                }
                            });
                            // Non-cancelable, so back or an outside tap cannot close the prompt
                            // without a choice.
                            if (dialog1 != null)
                                dialog1.setCancelable(false);
                        }
                    });
                    // The first explanation dialog is non-cancelable as well, when CommonDialog
                    // returns one.
                    if (dialog != null)
                        dialog.setCancelable(false);

                } else {
                    ActivityCompat.requestPermissions((Activity) context, LOC_PERMISSIONS, RC_LOC);
                }
                return false;
            }
        } catch (Exception e) {
            // Any exception, such as a ClassCastException when context is not an Activity, yields
            // false.
            return false;
        }

    }

}
