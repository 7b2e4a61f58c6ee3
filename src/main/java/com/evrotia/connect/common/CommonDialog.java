/*
 * Builds the app's dialogs and bottom sheets as static helpers: plain messages, error and re-login
 * prompts, OTP and mobile checks, bank and UPI account forms, profile completion, redemption,
 * rating and display-only sheets. Most helpers inflate a view binding and pass its root to
 * getCustomDialog or showBottomSheetDialog, both of which show the window at once. The helper then
 * wires buttons that call ApiController and react in MyCallback overrides. No state is shared
 * between calls; each helper keeps its dialog in locals and lambdas and reports back through
 * caller-supplied listeners. The Context is cast to an Activity, so callers must pass an activity
 * that is still running. Several flows chain dialogs: the choice dialog opens the account forms,
 * the redeem dialog opens the bank picker and then the confirmation sheet, and the electrician
 * check moves through a number confirmation, an OTP sheet and a login call.
 */
package com.evrotia.connect.common;

import android.animation.Animator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.listners.OnBankEditListener;
import com.evrotia.connect.common.listners.OnBankSelectedListener;
import com.evrotia.connect.common.listners.OnElectricianVerifyListener;
import com.evrotia.connect.common.listners.OnOtpVerifiedListener;
import com.evrotia.connect.common.listners.OnProductVerifiedListener;
import com.evrotia.connect.common.listners.OnProfileUpdatedListener;
import com.evrotia.connect.common.listners.OnRedeemListener;
import com.evrotia.connect.common.listners.OnSelectBankListener;
import com.evrotia.connect.common.listners.OnSuccessActionListener;
import com.evrotia.connect.common.listners.OnTitleChosedListener;
import com.evrotia.connect.common.utils.InAppUpdateUtil;
import com.evrotia.connect.common.utils.KeyBoardUtil;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.OtpPickupUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.common.utils.ScratchCardUtil;
import com.evrotia.connect.common.utils.ValidationUtils;
import com.evrotia.connect.databinding.DialogAddAccountBinding;
import com.evrotia.connect.databinding.DialogAddUpiBinding;
import com.evrotia.connect.databinding.DialogAnimationViewBinding;
import com.evrotia.connect.databinding.DialogBankApprovalConfirmationBinding;
import com.evrotia.connect.databinding.DialogBankUpiOptionsBinding;
import com.evrotia.connect.databinding.DialogBetterLuckNextBinding;
import com.evrotia.connect.databinding.DialogBorderedBinding;
import com.evrotia.connect.databinding.DialogCashGiftBinding;
import com.evrotia.connect.databinding.DialogChangePassBinding;
import com.evrotia.connect.databinding.DialogCheckinBinding;
import com.evrotia.connect.databinding.DialogCongratesWinPointBinding;
import com.evrotia.connect.databinding.DialogCongratsWinBinding;
import com.evrotia.connect.databinding.DialogForgotIdBinding;
import com.evrotia.connect.databinding.DialogFormDataBinding;
import com.evrotia.connect.databinding.DialogGenuineProductBinding;
import com.evrotia.connect.databinding.DialogHelpSupportBinding;
import com.evrotia.connect.databinding.DialogInventoryItemDataBinding;
import com.evrotia.connect.databinding.DialogNameTitleChooserBinding;
import com.evrotia.connect.databinding.DialogRedeemFailedBinding;
import com.evrotia.connect.databinding.DialogSelectBankAccountBinding;
import com.evrotia.connect.databinding.DialogSelectBankRedeemBinding;
import com.evrotia.connect.databinding.DialogShowCampaignBinding;
import com.evrotia.connect.databinding.DialogShowImageBinding;
import com.evrotia.connect.databinding.DialogShowUnsubscribeBinding;
import com.evrotia.connect.databinding.DialogShowUodateBinding;
import com.evrotia.connect.databinding.DialogSliderImageBinding;
import com.evrotia.connect.databinding.DialogStatusMessageBinding;
import com.evrotia.connect.databinding.DialogTrackStatusBinding;
import com.evrotia.connect.databinding.DialogTransactionBinding;
import com.evrotia.connect.databinding.DialogUpdateProfileBinding;
import com.evrotia.connect.databinding.DialogVerifyElectricianByRetailerBinding;
import com.evrotia.connect.databinding.DialogVerifyOtpBinding;
import com.evrotia.connect.databinding.DialogVerifyProductBinding;
import com.evrotia.connect.databinding.ProgressLayoutBinding;
import com.evrotia.connect.databinding.RatingdialogBinding;
import com.evrotia.connect.models.BankAccount;
import com.evrotia.connect.models.CashBackHistoryRes;
import com.evrotia.connect.models.CashbackData;
import com.evrotia.connect.models.CheckAppUpdateRes;
import com.evrotia.connect.models.CheckDataByIdRes;
import com.evrotia.connect.models.CheckInFItem;
import com.evrotia.connect.models.CheckInRes;
import com.evrotia.connect.models.MasterDataItem;
import com.evrotia.connect.models.PointList;
import com.evrotia.connect.models.PointListRes;
import com.evrotia.connect.models.Product;
import com.evrotia.connect.models.RedeemReqRes;
import com.evrotia.connect.models.RetailerSaleRes;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.State;
import com.evrotia.connect.models.Transaction;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.accounts_res.BankAccountsRes;
import com.evrotia.connect.models.inventory.InventoryRes;
import com.evrotia.connect.models.login.LoginRes;
import com.evrotia.connect.models.state_district_city.StateDistrictCityRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.CampaignRes;
import com.evrotia.connect.views.activities.CashBackHistoryActivity;
import com.evrotia.connect.views.activities.CashBackRedeemActivity;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.SplashActivity;
import com.evrotia.connect.views.activities.UserChoosingActivity;
import com.evrotia.connect.views.activities.WebViewActivity;
import com.evrotia.connect.views.adapters.BankAccountModeAdapter;
import com.evrotia.connect.views.adapters.BannerSliderAdapter;
import com.evrotia.connect.views.adapters.CheckInFAdapter;
import com.evrotia.connect.views.adapters.CheckInItemDetailAdapter;
import com.evrotia.connect.views.adapters.FormRecyclerAdapter;
import com.evrotia.connect.views.adapters.RetailerSaleProductAdapter;
import com.evrotia.connect.views.adapters.TrackAdapter;
import com.evrotia.connect.views.custom.dynamic_form.DynamicFormActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hsalf.smilerating.SmileRating;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds only static methods and no fields, so nothing survives between calls; each dialog lives in
 * the locals and lambdas of the call that built it.
 */
public class CommonDialog {
    /**
     * Two-button variant without click listeners: each visible button only dismisses, because the
     * eight-argument overload falls back to dismiss when a listener is null. Returns null when the
     * context is null or its activity is finishing or destroyed.
     */
    public static Dialog myDialog(Context context, String title, String msg, String pB, String nB) {
        if (context != null) {
            // The cast assumes an Activity; any other Context type throws ClassCastException here,
            // before anything is shown.
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // Passing both listeners as null is what makes the buttons self-dismissing.
                return myDialog(context, title, msg, pB, nB, null, null);
            }
        }
        return null;
    }

    /**
     * Single "Ok" button variant. With no negative text the cancel button is hidden, so the dialog
     * closes only by Ok, back or an outside tap.
     */
    public static Dialog myDialog(Context context, String title, String msg) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The activity check is repeated in each overload, so every entry point is guarded
                // on its own even when called directly.
                return myDialog(context, title, msg, "Ok", null);
            }
        }
        return null;
    }

    /**
     * Here context must be non-null, because it is cast before any check. The listener is attached
     * after the dialog is already on screen, which is still in time because a dismissal can only
     * come from a later user action.
     */
    public static Dialog myDialog(Context context, String title, String msg, DialogInterface.OnDismissListener onDismissListener) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // This call can return null if the activity is gone or inflation fails, so the result
            // is checked before the listener is set.
            Dialog dialog = myDialog(context, title, msg, "Ok", null);
            if (dialog != null && onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }

            return dialog;
        }
        return null;
    }

    /**
     * Uses the stock AppCompat AlertDialog instead of the bordered layout. Pressing Ok finishes
     * the whole activity, which suits errors after which the screen cannot continue. context must
     * be an AppCompatActivity for the cast inside the listener.
     */
    public static AlertDialog myDialog2(Context context, String title, String msg) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((AppCompatActivity) context).finish();
                }
            });
            // With a null label the builder shows no negative button.
            builder.setNegativeButton(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // show() runs before returning, so callers receive a visible dialog, like every other
            // helper here.
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return alertDialog;
        }
        return null;
    }

    /**
     * Seven-argument form that forwards with no dismiss listener.
     */
    public static Dialog myDialog(Context context, String title, String msg, String pB, String nB, DialogInterface.OnClickListener pListener, DialogInterface.OnClickListener nListener) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The extra null argument is the dismiss listener; the last overload attaches one
                // only when it is non-null.
                return myDialog(context, title, msg, pB, nB, pListener, nListener, null);
            }
        }
        return null;
    }

    /**
     * All myDialog overloads end here. Title, message and each button label are hidden when null
     * or empty, so passing null drops that part; for example myDialog(ctx, null, "Saved", "Ok",
     * null) shows only the text and one Ok button. A button with a listener does not dismiss by
     * itself: the listener receives the dialog and which = 0 and must close it. Any exception
     * while building is printed and null is returned.
     */
    public static Dialog myDialog(Context context, String title, String msg, String pB, String nB, DialogInterface.OnClickListener pListener, DialogInterface.OnClickListener nListener, DialogInterface.OnDismissListener onDismissListener) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    // Inflated without a parent. getCustomDialog shows the dialog at once, and the
                    // views are filled afterwards in the same call.
                    DialogBorderedBinding binding = DialogBorderedBinding.inflate(LayoutInflater.from(context));
                    // getCustomDialog throws rather than returning null when the activity is gone;
                    // that lands in the catch below and yields null.
                    Dialog dialog = getCustomDialog(context, binding.getRoot());
                    if (dialog != null) {
                        // A transparent window background leaves only the layout's own background
                        // visible, instead of the theme's dialog panel.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // TextUtils.isEmpty covers both null and "", so either hides the title.
                    if (TextUtils.isEmpty(title)) {
                        binding.title.setVisibility(View.GONE);
                    } else {
                        binding.title.setVisibility(View.VISIBLE);
                        binding.title.setText(title);
                    }
                    if (TextUtils.isEmpty(msg)) {
                        binding.txt.setVisibility(View.GONE);
                    } else {
                        binding.txt.setVisibility(View.VISIBLE);
                        binding.txt.setText(msg);
                    }
                    // The positive button is shown only with a label; a listener without a label
                    // is ignored because the button stays hidden.
                    if (TextUtils.isEmpty(pB)) {
                        binding.bOk.setVisibility(View.GONE);
                    } else {
                        binding.bOk.setVisibility(View.VISIBLE);
                        binding.bOk.setText(pB);
                        if (pListener != null) {
                            // The lambda captures the dialog, which is effectively final; the
                            // listener receives that same dialog so it can dismiss it when it is
                            // done.
                            binding.bOk.setOnClickListener(view -> pListener.onClick(dialog, 0));
                        } else {
                            binding.bOk.setOnClickListener(view -> dialog.dismiss());
                        }
                    }
                    // Same rules as the positive button: a label shows it, and no listener means
                    // it just dismisses.
                    if (TextUtils.isEmpty(nB)) {
                        binding.bCancel.setVisibility(View.GONE);
                    } else {
                        binding.bCancel.setVisibility(View.VISIBLE);
                        binding.bCancel.setText(nB);
                        if (nListener != null) {
                            binding.bCancel.setOnClickListener(view -> nListener.onClick(dialog, 0));
                        } else {
                            binding.bCancel.setOnClickListener(view -> dialog.dismiss());
                        }
                    }
                    // Set last, so the listener covers every way of closing: either button, back
                    // press or outside tap.
                    if (onDismissListener != null && dialog != null) {
                        dialog.setOnDismissListener(onDismissListener);
                    }
                    // The returned dialog is already showing; callers may still change
                    // cancelability or listeners.
                    return dialog;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Forces a re-login. The message goes to Crashlytics, then a dialog that cannot be cancelled
     * offers one Login button. That button wipes Prefs and restarts the app at
     * UserChoosingActivity in a fresh task.
     */
    public static void loginDialog(Context context, String msg) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The same message is sent three ways, as custom key "error", as a log line and as
                // a recorded non-fatal exception, so it appears alongside the report.
                FirebaseCrashlytics.getInstance().setCustomKey("error", msg);
                FirebaseCrashlytics.getInstance().log(msg);
                FirebaseCrashlytics.getInstance().recordException(new Exception(msg));

                // Only a Login button is given; its listener replaces the default dismiss, and the
                // dialog closes because the activity finishes.
                Dialog dialog = myDialog(context, "You need to Re-Login", msg, "Login", null, (dialog2, which) -> {
                    // The store is initialised with this context, marked signed out and cleared
                    // before the new task starts.
                    Prefs.init(context);
                    Prefs.setAuth(false);
                    Prefs.clear();
                    Intent intent = new Intent(context, UserChoosingActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the
                    // chooser cannot return to a signed-in screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }, null);
                if (dialog != null) {
                    // With cancel disabled, back presses and outside taps cannot skip the
                    // re-login.
                    dialog.setCancelable(false);
                }
            }
        }
    }

    /**
     * Entry point for network failures. A null throwable shows a prompt that cannot be cancelled;
     * its Login button restarts at UserChoosingActivity but, unlike loginDialog, leaves Prefs
     * untouched. Any other throwable is passed to checkInternetError.
     */
    public static void onFailure(Context context, Throwable t) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (t == null) {
                    // The message suggests retrying later, but the only button leads to the login
                    // chooser.
                    Dialog dialog = myDialog(context, "Something went wrong",
                            "Please try it after sometime or Re-Login to app.",
                            "Login", null, (DialogInterface dialog2, int which1) -> {
                                Intent intent = new Intent(context, UserChoosingActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                                ((AppCompatActivity) context).finish();
                            }, null);
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                } else {
                    // Non-null throwables always reach checkInternetError, which needs t to be
                    // non-null.
                    checkInternetError(context, t);
                }
            }
        }
    }

    /**
     * Turns a throwable into a message dialog by testing its message text in order.
     * Host-resolution or "cannot connect" text gives "No Internet!!". A malformed-JSON parser
     * message gives "Incorrect JSON Format" with the raw text. A ConnectException matching neither
     * gives connection advice. Anything else shows the raw message without a title. t must be
     * non-null, since getMessage is called on it directly.
     */
    public static void checkInternetError(Context context, Throwable t) {

        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The first phrase is matched case-sensitively; the second is matched after
                // lower-casing, so "Cannot Connect" and "cannot connect" both match.
                if (((t.getMessage() != null) && t.getMessage().contains("Unable to resolve host")) ||
                        (t.getMessage() != null && t.getMessage().toLowerCase().contains("cannot connect"))) {
                    // Only an Ok button is shown, with no listener, so it just dismisses.
                    myDialog(context, "No Internet!!", "Your internet connection is not working, please check your internet connection.","Ok", null);
                } else if (t.getMessage() != null && t.getMessage().contains("Use JsonReader.setLenient(true) to accept malformed JSON at line 1 column 1 path $")) {
                    // The "report" button has no listener, so myDialog makes it dismiss, exactly
                    // like Ok.
                    myDialog(context, "Incorrect JSON Format", t.getMessage(),"Ok","report");
                } else if (t instanceof ConnectException) {
                    // This three-argument form shows a single Ok button.
                    myDialog(context, "Cannot connect to Internet", "We are unable to reach out your profile, this issue might be due to slow internet connection. Please check your internet connection or restart your App.");
                } else {
                    // A null title hides the title view; if the message is also null, only the Ok
                    // button remains.
                    myDialog(context, null, t.getMessage(),"Ok", null);
                }
            }
        }
    }

    /**
     * Layout-id variant: setContentView inflates the layout, so callers look views up with
     * dialog.findViewById. Returns null instead of throwing when the activity is gone.
     */
    public static Dialog getCustomDialog(Context context, int layout) throws Exception {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // requestWindowFeature must come before setContentView, because the framework
                // throws if a feature is requested after content is set.
                Dialog mDialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The layout is inflated into the dialog's own window, so its root layout
                // parameters apply.
                mDialog.setContentView(layout);
                // Left cancelable by default; helpers that need a forced choice turn this off
                // afterwards.
                mDialog.setCancelable(true);
                // The size is set after the content, so the dialog spans the full screen width
                // while its height follows the layout.
                mDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // Shown before returning, so callers only need to wire listeners on a visible
                // dialog.
                mDialog.show();
                return mDialog;
            }
        }
        return null;
    }

    /**
     * View variant used with view bindings. When the context is null or the activity is finishing
     * or destroyed, it throws instead of returning null. The caller's catch block then skips all
     * further setup and no dialog appears.
     */
    public static Dialog getCustomDialog(Context context, View view) throws Exception {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog mDialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(view);
                mDialog.setCancelable(true);
                mDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                mDialog.show();
                return mDialog;
            }
        }
        // This exception is what turns a closed screen into a silent no-op for the binding-based
        // helpers.
        throw new Exception("Activity is not running");
    }

    /**
     * Full-screen variant on a no-action-bar fullscreen theme, sized to fill the parent in both
     * directions. Returns null when the activity is gone.
     */
    public static Dialog getCustomFullDialog(Context context, View view) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The fullscreen theme removes the dialog frame, so the bound layout supplies the
                // whole screen's look.
                Dialog mDialog = new Dialog(context, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(view);
                mDialog.setCancelable(true);
                mDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                mDialog.show();
                return mDialog;
            }
        }
        return null;
    }

    /**
     * Asks the user to confirm a mobile number before continuing. Only a number of exactly 10
     * characters is accepted; null or any other length shows an "Invalid Mobile Number" dialog
     * instead. The confirmation cannot be cancelled, so the user must choose Edit or Continue.
     */
    public static void showVerifyMobileDialog(Context context, String mobileNo, View.OnClickListener listener, View.OnClickListener editListener) {

        // Example: "012345678" (9 characters) is rejected, while "0123456789" passes; the content
        // is not checked, only the length.
        if (mobileNo == null || mobileNo.length() != 10) {
            myDialog(context, "Error!", "Invalid Mobile Number");
            return;
        }
        try {
            // The layout-id variant is used, so views are found by id on the dialog instead of
            // through a binding.
            Dialog dialog = getCustomDialog(context, R.layout.dialog_type1);
            TextView msgTxtView = dialog.findViewById(R.id.text);

            Button editBtn = dialog.findViewById(R.id.editBtn);
            Button cntBtn = dialog.findViewById(R.id.continueBtn);

            // With cancel disabled, neither callback can be bypassed by back or an outside tap.
            dialog.setCancelable(false);

            // R.string.mob_verify_msg is a format string with one %s; the number is substituted
            // and the result is parsed as HTML, so markup in the resource renders.
            msgTxtView.setText(Html.fromHtml(String.format(context.getString(R.string.mob_verify_msg), mobileNo)));

            // Edit closes first and then calls back, so the caller can refocus its own field with
            // this dialog gone.
            editBtn.setOnClickListener(view -> {
                dialog.dismiss();
                editListener.onClick(view);
            });
            // Continue runs the caller's action before closing, so whatever that action opens is
            // started while this dialog is still up.
            cntBtn.setOnClickListener(view -> {
                listener.onClick(view);
                dialog.dismiss();
                dialog.cancel();
            });
            cntBtn.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Bottom-sheet code entry that takes no QR id. A code of at least 5 characters opens the
     * congratulations dialog. Closing that shows a success message, and dismissing the message
     * finishes the calling activity.
     */
    public static void showVerificationDialog(Context context) {
        try {
            // Layout-id sheet, so the input and button are looked up by id.
            BottomSheetDialog bottomSheet = showBottomSheetDialog(context, R.layout.dialog_verify_product);
            TextInputEditText eText = bottomSheet.findViewById(R.id.eVerificationCode);
            Button pBtn = bottomSheet.findViewById(R.id.proceedBtn);

            pBtn.setOnClickListener(view -> {
                String t = eText.getText().toString();
                // Example: "1234" is rejected and flagged on the field, while "12345" passes.
                if (TextUtils.isEmpty(t) || t.length() < 5) {
                    Toast.makeText(context, "Please enter correct verification code", Toast.LENGTH_SHORT).show();
                    eText.setError("Please enter correct verification code");
                    return;
                }
                // The chain runs entirely through dismiss listeners: closing the congratulations
                // dialog triggers the success message, and closing that message finishes the
                // activity.
                showGenuineProduct(context, dialog -> {
                    CommonDialog.myDialog(context, "Success", "Congratulations Your points has been added to your wallet successfully").setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((Activity) context).finish();
                        }
                    });
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates with a null parent, so root layout attributes from the XML are not applied. The
     * sheet is shown before returning. Throws when the activity is gone, and the callers' catch
     * blocks absorb that.
     */
    public static BottomSheetDialog showBottomSheetDialog(Context context, int layout) throws Exception {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // With no parent, the view's width and height are decided by the sheet's
                // container.
                View view = LayoutInflater.from(context).inflate(layout, null);
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.setContentView(view);
                dialog.show();
                return dialog;
            }
        }
        throw new Exception("Activity Not running");
    }

    /**
     * Same as the layout-id version, for an already inflated binding root.
     */
    public static BottomSheetDialog showBottomSheetDialog(Context context, View view) throws Exception {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.setContentView(view);
                dialog.show();
                return dialog;
            }
        }
        throw new Exception("Activity Not running");
    }

    /**
     * Shows the congratulations layout. The close button dismisses it, which fires the caller's
     * dismiss listener. So do back and outside taps, since the dialog stays cancelable.
     */
    public static void showGenuineProduct(Context context, DialogInterface.OnDismissListener onDismissListener) {
        try {
            // Layout-id variant; the close button is found by id.
            Dialog dialog = getCustomDialog(context, R.layout.dialog_congrates);
            ImageButton cancelBtn = dialog.findViewById(R.id.bCancel);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Set after show, but still before any user action can close the dialog.
            dialog.setOnDismissListener(onDismissListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Offers three honorifics and passes the chosen one as the literal "Mr.", "Ms." or "Mrs."
     * before the dialog closes. Closing by back or an outside tap calls nothing.
     */
    public static void showNameTitlePopup(Context context, OnTitleChosedListener listener) {
        DialogNameTitleChooserBinding binding = DialogNameTitleChooserBinding.inflate(LayoutInflater.from(context));
        try {
            // The binding is inflated outside the try, so only creating the dialog can fail into
            // the catch.
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            binding.mr.setOnClickListener(view -> {
                listener.onTitleChosed("Mr.");
                dialog.dismiss();
            });
            binding.ms.setOnClickListener(view -> {
                listener.onTitleChosed("Ms.");
                dialog.dismiss();
            });
            binding.mrs.setOnClickListener(view -> {
                listener.onTitleChosed("Mrs.");
                dialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Message dialog with custom button texts. Neither button has a listener, so both just
     * dismiss, and the caller's listener runs however the dialog closes.
     */
    public static Dialog dismissDialog(Context context, String msg, String pBtnTxt, String nBtnTxt, DialogInterface.OnDismissListener listener) {
        Dialog dialog = CommonDialog.myDialog(context, null, msg, pBtnTxt, nBtnTxt);
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
        return dialog;
    }

    /**
     * Single-Ok message dialog whose dismiss listener continues a flow after the user has read a
     * server message, as the bank, password and tracking helpers below use it.
     */
    public static Dialog dismissDialog(Context context, String msg, DialogInterface.OnDismissListener listener) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog = CommonDialog.myDialog(context, null, msg);
                if (dialog != null && listener != null) {
                    dialog.setOnDismissListener(listener);
                }
                return dialog;
            }
        }
        return null;
    }

    /**
     * Untitled single-Ok message; returns null when the activity is gone.
     */
    public static Dialog okDialog(Context context, String msg) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return CommonDialog.myDialog(context, null, msg);
            }
        }
        return null;
    }


    /**
     * type is passed straight to the animation view as its animation resource, so it must be a raw
     * resource id such as R.raw.success, not a status code.
     */
    public static void showStatusMsgDialog(Context context, int type, String msg, DialogInterface.OnDismissListener onDismissListener) {
        try {
            DialogStatusMessageBinding binding = DialogStatusMessageBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            // A transparent window leaves only the status layout visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            binding.animationView.setAnimation(type);
            binding.txt.setText(msg);
            // Closing by Ok, back or an outside tap all reach the caller's listener.
            dialog.setOnDismissListener(onDismissListener);
            binding.bOk.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OTP sheet for an already known mobile number. OtpPickupUtil drives the five digit boxes, the
     * countdown and resend. On submit verifyOtp is called, and the response text decides the
     * outcome. The sheet cannot be cancelled while the flow runs; only the close button dismisses
     * it.
     */
    public static void showOtpVerificationDialog(Context context, String m, OnOtpVerifiedListener listener) {
        try {
            DialogVerifyOtpBinding binding = DialogVerifyOtpBinding.inflate(LayoutInflater.from(context));
            // The sheet is already showing when the lines below fill it.
            Dialog dialog = showBottomSheetDialog(context, binding.getRoot());
            binding.singInSignInBtn.setText("Verify");
            dialog.setCancelable(false);
            binding.bCancel.setOnClickListener(view -> dialog.dismiss());
            // Masks all but the last three digits: for m = "0123456789", substring(7, 10) is
            // "789", shown as "+91 XXXXXXX789". m must have at least 10 characters, otherwise
            // substring throws into the catch below.
            binding.editMobileNumberSignIn.setText("+91 XXXXXXX" + m.substring(7, 10));
            // OtpPickupUtil takes the number as an EditText, so one is created off-screen only to
            // hold m.
            EditText mobEText = new EditText(context);
            mobEText.setText(m);
            // newInstance wires the digit boxes, the submit button, the timer text and the resend
            // view to the listener below; the chained startCountdown starts the timer as soon as
            // the sheet opens.
            OtpPickupUtil.newInstance(context, mobEText, binding.signInO1, binding.signInO2,
                    binding.signInO3, binding.signInO4, binding.signInO5, binding.singInSignInBtn, binding.timerTextSignIn, binding.resendOTP, new OtpPickupUtil.OtpPickUpListener() {
                        @Override
                        public void onMobChange(CharSequence s) {

                        }

                        @Override
                        public void onEMobFocusChange(boolean f) {

                        }

                        @Override
                        public void onButtonClicked(String mob, String otp) {
                            // While the request runs, the button is disabled and the progress bar
                            // shown, so a second tap cannot send the OTP twice.
                            dialog.setCancelable(false);
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.singInSignInBtn.setEnabled(false);
                            // mob and otp come from OtpPickupUtil, which read them from the hidden
                            // field and the digit boxes.
                            ApiController.verifyOtp(mob, otp, new MyCallback<StandardRes>() {

                                @Override
                                public Context getContext() {
                                    return context;
                                }

                                @Override
                                public void onSuccess(StandardRes res) {
                                    // A wrong OTP arrives inside a success response, so the text
                                    // is checked. "Invalid Otp" keeps the sheet open with a
                                    // message; anything else, including null text, counts as
                                    // verified.
                                    if (res.getResponseText() != null && res.getResponseText().contains("Invalid Otp")) {
                                        CommonDialog.myDialog(context, null, res.getResponseText(), null);
                                    } else {
                                        // The caller is notified before the sheet closes, so it
                                        // can act on the text while the sheet is still the current
                                        // window.
                                        listener.onOtpVerified(res.getResponseText());
                                        dialog.cancel();
                                    }

                                    // The reset runs on both branches, so the user can retry after
                                    // an invalid OTP.
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.singInSignInBtn.setEnabled(true);
                                }

                                @Override
                                public void onFailed(StandardRes res) {
                                    // On failure the sheet becomes cancelable so the user can
                                    // leave, and it stays open for another try.
                                    dialog.setCancelable(true);
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.singInSignInBtn.setEnabled(true);
                                }

                                @Override
                                public void somethingWentWrong(Throwable t) {
                                    // The base class's handling runs before the local controls are
                                    // reset.
                                    super.somethingWentWrong(t);
                                    dialog.setCancelable(true);
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.singInSignInBtn.setEnabled(true);
                                }
                            });
                        }

                        // Resend asks the server for a fresh OTP. Only the success text is shown,
                        // as a toast; failures stay silent here.
                        @Override
                        public void onResendOtp(String mob) {
                            ApiController.sendOtp(mob, new MyCallback<StandardRes>() {
                                @Override
                                public Context getContext() {
                                    return context;
                                }

                                @Override
                                public void onSuccess(StandardRes res) {
                                    Toast.makeText(context, res.getResponseText(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFailed(StandardRes res) {
                                }
                            });
                        }

                        // The remaining callbacks must be implemented but are left empty in this
                        // flow, so auto-read codes, SMS listener setup and timer expiry add
                        // nothing here beyond what OtpPickupUtil does itself.
                        @Override
                        public void onOtpReceived(String otp, String mob) {

                        }

                        @Override
                        public void smsListenerInitializeSuccess() {

                        }

                        @Override
                        public void smsListenerInitializeFailed(Exception e) {

                        }

                        @Override
                        public void onTimerFinished() {

                        }
                    }).startCountdown();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant of the OTP sheet that confirms the code by calling electricianLogin with the
     * device's Firebase messaging token, instead of verifyOtp. The full number is shown unmasked.
     * Any success response counts as verified here; showElectricianMobVerifyDialog checks the text
     * it receives.
     */
    public static void showElectricianOtpVerificationDialog(Context context, String m, OnOtpVerifiedListener listener) {
        try {
            DialogVerifyOtpBinding binding = DialogVerifyOtpBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = showBottomSheetDialog(context, binding.getRoot());
            binding.singInSignInBtn.setText("Verify");
            dialog.setCancelable(false);
            binding.bCancel.setOnClickListener(view -> dialog.dismiss());
            // The number is shown as given, e.g. "+91 0123456789".
            binding.editMobileNumberSignIn.setText(String.format("+91 %s", m));
            EditText mobEText = new EditText(context);
            mobEText.setText(m);
            // A one-element array lets the asynchronous token callback store a value that the
            // later submit lambda reads, since captured locals must be effectively final. It stays
            // null until getToken succeeds, so a submit before then passes null.
            String[] fcmTokenArr = new String[1];
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
                fcmTokenArr[0] = s;
            });
            OtpPickupUtil.newInstance(context, mobEText, binding.signInO1, binding.signInO2,
                    binding.signInO3, binding.signInO4, binding.signInO5, binding.singInSignInBtn, binding.timerTextSignIn, binding.resendOTP, new OtpPickupUtil.OtpPickUpListener() {
                        @Override
                        public void onMobChange(CharSequence s) {

                        }

                        @Override
                        public void onEMobFocusChange(boolean f) {

                        }

                        @Override
                        public void onButtonClicked(String mob, String otp) {
                            // As in the plain OTP sheet, the disabled button and visible progress
                            // block a repeated submit.
                            dialog.setCancelable(false);
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.singInSignInBtn.setEnabled(false);

                            ApiController.electricianLogin(mob, otp, fcmTokenArr[0], null, new MyCallback<LoginRes>() {
                                @Override
                                public Context getContext() {
                                    return context;
                                }

                                @Override
                                public void onSuccess(LoginRes res) {
                                    // The response text is forwarded unchanged; the listener
                                    // decides whether it means success.
                                    listener.onOtpVerified(res.getResponseText());
                                    dialog.cancel();

                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.singInSignInBtn.setEnabled(true);
                                }

                                @Override
                                public void onFailed(LoginRes res) {
                                    // Failure unlocks cancel and the button so the user can retry
                                    // or leave.
                                    dialog.setCancelable(true);
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.singInSignInBtn.setEnabled(true);
                                }

                                @Override
                                public void somethingWentWrong(Throwable t) {
                                    super.somethingWentWrong(t);
                                    dialog.setCancelable(true);
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.singInSignInBtn.setEnabled(true);
                                }
                            });
                        }

                        @Override
                        public void onResendOtp(String mob) {
                            // Resend works the same as in the plain OTP sheet: a toast on success
                            // and nothing on failure.
                            ApiController.sendOtp(mob, new MyCallback<StandardRes>() {
                                @Override
                                public Context getContext() {
                                    return context;
                                }

                                @Override
                                public void onSuccess(StandardRes res) {
                                    Toast.makeText(context, res.getResponseText(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFailed(StandardRes res) {
                                }
                            });
                        }

                        @Override
                        public void onOtpReceived(String otp, String mob) {

                        }

                        @Override
                        public void smsListenerInitializeSuccess() {

                        }

                        @Override
                        public void smsListenerInitializeFailed(Exception e) {

                        }

                        @Override
                        public void onTimerFinished() {

                        }
                    }).startCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Points-won dialog with a transparent window, so only the layout's own card is visible. The
     * message and points text come from the caller. The close button, back and outside taps all
     * fire dismissListener.
     */
    public static void showPointsWonDialog(Context context, String points, String msg, ScratchCardUtil.MyIRevealListener listener, DialogInterface.OnDismissListener dismissListener) {
        DialogCongratesWinPointBinding binding = DialogCongratesWinPointBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            // The window background is cleared so rounded or shaped layout edges are not boxed by
            // the theme panel.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(dismissListener);
            binding.message.setText(msg);
            binding.tPoints.setText(points);
            binding.bCancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
            // Reveal events from the scratch view go straight to the caller's listener.
            binding.scratchView.setRevealListener(listener);
            if (Prefs.getUserType().equals("2")) {
                binding.scratchView.setVisibility(View.GONE);
            }

            binding.scratchView.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Review form for a bulk scan. It lists the products with their QR codes, shows the item count
     * and hands submission to BulkSubmitListener. It cannot be cancelled, so only Cancel or the
     * submit handler closes it, and any dismissal runs dismissListener.
     */
    public static void showBulkPointCollectionDataForm(Context context, String electricianMob, String lat, String lng, List<Product> productList, List<String> qrList, DialogInterface.OnDismissListener dismissListener) {
        DialogFormDataBinding binding = DialogFormDataBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.setOnDismissListener(dismissListener);
            // With cancel disabled, a stray back press cannot drop a scanned batch.
            dialog.setCancelable(false);
            // Both lists go to the adapter as given, so the caller must keep them in matching
            // order.
            FormRecyclerAdapter adapter = new FormRecyclerAdapter(context, productList, qrList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            // The count comes from productList; three products show "Total Item : 3".
            binding.tCount.setText("Total Item : " + productList.size());
            binding.bCancel.setOnClickListener(view -> dialog.dismiss());

            // Only product ids are sent on submit, in the same order as productList.
            List<String> productIdList = new ArrayList<>();
            for (Product product : productList) {
                productIdList.add(product.getId());
            }
            // The handler receives the binding, the dialog and the context along with the
            // electrician number, the ids and the location.
            binding.bSubmit.setOnClickListener(new BulkSubmitListener(binding, electricianMob, productIdList, lat, lng, dialog, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the user pick UPI or bank. Each button closes this dialog before opening the matching
     * form with the same listener, so the form's success or cancel reaches the original caller.
     */
    public static void showBankOrUpiChoiceDialog(Context context, OnSuccessActionListener listener) {
        DialogBankUpiOptionsBinding binding = DialogBankUpiOptionsBinding.inflate(LayoutInflater.from(context));
        try {
            // The transparent window shows only the option card.
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.bUpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    addUPIAccount(context, listener);
                }
            });

            binding.bBank.setOnClickListener(view -> {
                dialog.dismiss();
                addBankAccount(context, listener);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Add-bank form. Each field is trimmed and checked in order; the first failure shows a toast,
     * flags the field and raises the keyboard on it. addNewBankAccount is called only when every
     * check passes.
     */
    public static void addBankAccount(Context context, OnSuccessActionListener listener) {
        DialogAddAccountBinding binding = DialogAddAccountBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());

            // Live mismatch hint: on each change to the confirm field its text is compared with
            // the account field. Typing "12345" against "123456" shows the error until the last
            // digit matches. Editing the first field alone does not re-run this check.
            binding.eCAccNo.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!charSequence.toString().equals(Objects.requireNonNull(binding.eAccNo.editText.getText()).toString())) {
                        binding.eCAccNo.editText.setError("Account No Mismatch");
                    } else {
                        binding.eCAccNo.editText.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Values are read at tap time, so whatever the user last typed is validated.
            binding.addBtn2.setOnClickListener(v -> {
                String bankName = Objects.requireNonNull(binding.eBankName.editText.getText()).toString().trim();
                String aHName = Objects.requireNonNull(binding.eAHName.editText.getText()).toString().trim();
                String accNo = Objects.requireNonNull(binding.eAccNo.editText.getText()).toString().trim();
                String cAccNo = Objects.requireNonNull(binding.eCAccNo.editText.getText()).toString().trim();
                String iFSc = Objects.requireNonNull(binding.eIFSC.editText.getText()).toString().trim();
                String bName = Objects.requireNonNull(binding.eBranch.editText.getText()).toString().trim();
                // The primary flag is sent as the string "1" or "0".
                String primaryBool = binding.checkbox.isChecked() ? "1" : "0";
                // Minimum lengths: bank name, holder name, IFSC and branch need 5 characters, and
                // both account fields need 10. For example a holder name "Abcd" (4) fails, and an
                // account number "123456789" (9) fails.
                if (!TextUtils.isEmpty(bankName) && bankName.length() >= 5) {
                    if (!TextUtils.isEmpty(aHName) && aHName.length() >= 5) {
                        if (!TextUtils.isEmpty(accNo) && accNo.length() >= 10) {
                            if (!TextUtils.isEmpty(cAccNo) && cAccNo.length() >= 10) {

                                // The equality check uses the untrimmed texts, so "1234567890 "
                                // with a trailing space differs from "1234567890" even though both
                                // trimmed values pass the length checks.
                                if (!binding.eCAccNo.editText.getText().toString().equals(binding.eAccNo.editText.getText().toString())) {
                                    // The mismatch is reported in a message dialog. Only after it
                                    // is dismissed does the toast appear and focus move to the
                                    // confirm field.
                                    dismissDialog(context, "Account Number Mismatch", new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            Toast.makeText(context, "Please Enter valid Account Number", Toast.LENGTH_SHORT).show();
                                            binding.eCAccNo.editText.setError("Account No. Mismatch");
                                            binding.eCAccNo.requestFocus();
                                        }
                                    });
                                    return;
                                }

                                // IFSC is checked only for length here, so any 5 characters pass.
                                if (!TextUtils.isEmpty(iFSc) && iFSc.length() >= 5) {
                                    if (!TextUtils.isEmpty(bName) && bName.length() >= 5) {
                                        // Cancel is locked while the request runs, so the form and
                                        // its progress overlay stay until a callback resets them.
                                        dialog.setCancelable(false);
                                        binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                                        ApiController.addNewBankAccount(bankName, aHName, accNo, iFSc, bName, primaryBool, new MyCallback<StandardRes>() {
                                            @Override
                                            public Context getContext() {
                                                return context;
                                            }

                                            @Override
                                            public void onSuccess(StandardRes res) {
                                                // On success a 1500 ms success animation plays. Its
                                                // dismissal, not the response itself, notifies the
                                                // listener and closes the form.
                                                showAnimationDialog(context, R.raw.success, 1500, new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        listener.onSuccess(res.getResponseText());
                                                        dialog.setCancelable(true);
                                                        binding.progressRL.progressRL.setVisibility(View.GONE);
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }

                                            // A failed request unlocks the form so the user can
                                            // correct a field and submit again.
                                            @Override
                                            public void onFailed(StandardRes res) {
                                                dialog.setCancelable(true);
                                                binding.progressRL.progressRL.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void somethingWentWrong(Throwable t) {
                                                super.somethingWentWrong(t);
                                                dialog.setCancelable(true);
                                                binding.progressRL.progressRL.setVisibility(View.GONE);
                                            }
                                        });

                                    } else {
                                        // Each else branch reports only its own field, so at most
                                        // one error shows per tap.
                                        Toast.makeText(context, "Please enter valid Branch Name", Toast.LENGTH_SHORT).show();
                                        binding.eBranch.editText.setError("Please enter valid Branch Name");
                                        KeyBoardUtil.showKeyboard(context, binding.eBranch);
                                    }
                                } else {
                                    Toast.makeText(context, "Please enter valid IFSC Code", Toast.LENGTH_SHORT).show();
                                    binding.eIFSC.editText.setError("Please enter valid IFSC Code");
                                    KeyBoardUtil.showKeyboard(context, binding.eIFSC);
                                }
                            } else {
                                Toast.makeText(context, "Please enter valid Account Number", Toast.LENGTH_SHORT).show();
                                binding.eCAccNo.editText.setError("Please enter valid Account Number");
                                KeyBoardUtil.showKeyboard(context, binding.eCAccNo);
                            }
                        } else {
                            Toast.makeText(context, "Please enter valid Account Number", Toast.LENGTH_SHORT).show();
                            binding.eAccNo.editText.setError("Please enter valid Account Number");
                            KeyBoardUtil.showKeyboard(context, binding.eAccNo);
                        }
                    } else {
                        Toast.makeText(context, "Please enter valid Account Holder Name", Toast.LENGTH_SHORT).show();
                        binding.eAHName.editText.setError("Please enter valid Account Holder Name");
                        KeyBoardUtil.showKeyboard(context, binding.eAHName);
                    }
                } else {
                    Toast.makeText(context, "Please enter valid Bank Name.", Toast.LENGTH_SHORT).show();
                    binding.eBankName.editText.setError("Please enter valid Bank Name");
                    KeyBoardUtil.showKeyboard(context, binding.eBankName);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add-UPI form. The primary checkbox starts ticked when the listener's isPrimaryDefault4New
     * returns true, as the redeem and bank-picker flows request. The id is checked with
     * ValidationUtils.isValidUpi both as the user types and on submit.
     */
    public static void addUPIAccount(Context context, OnSuccessActionListener listener) {
        DialogAddUpiBinding binding = DialogAddUpiBinding.inflate(LayoutInflater.from(context));

        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            if (listener != null)
                if (listener.isPrimaryDefault4New()) {
                    binding.checkbox.setChecked(true);
                }
            binding.bCancel.setOnClickListener(view -> {
                dialog.dismiss();
                listener.onCancel();
            });
            binding.checkbox.setVisibility(View.VISIBLE);
            // The add layout is reused by updateUPI, which is why the label and checkbox are set
            // explicitly here.
            binding.addBtn2.setText("Add Account");
            binding.eUpi.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // afterTextChanged re-validates the whole text on every edit, so the error
                    // clears as soon as the id becomes valid.
                    if (!ValidationUtils.isValidUpi(editable.toString())) {
                        binding.eUpi.editText.setError("Please Enter Valid UPI ID");
                    } else
                        binding.eUpi.editText.setError(null);
                }
            });

            binding.addBtn2.setOnClickListener(v -> {
                String upiId = Objects.requireNonNull(binding.eUpi.editText.getText()).toString().trim();
                String primaryBool = binding.checkbox.isChecked() ? "1" : "0";
                // An empty or invalid id never reaches the server; the same check as the live hint
                // runs again here.
                if (!TextUtils.isEmpty(upiId) && ValidationUtils.isValidUpi(upiId)) {
                    dialog.setCancelable(false);
                    binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                    ApiController.addNewUPI(upiId, primaryBool, new MyCallback<StandardRes>() {
                        @Override
                        public Context getContext() {
                            return context;
                        }

                        @Override
                        public void onSuccess(StandardRes res) {
                            // The form closes only after the 1500 ms animation ends and only while
                            // the activity is still alive, because the animation's delay can
                            // outlast the screen.
                            showAnimationDialog(context, R.raw.success, 1500, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    if (listener != null) {
                                        listener.onSuccess(res.getResponseText());
                                    }
                                    dialog.setCancelable(true);
                                    binding.progressRL.progressRL.setVisibility(View.GONE);
                                    if (context != null) {
                                        Activity activity = (Activity) context;
                                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed(StandardRes res) {
                            dialog.setCancelable(true);
                            binding.progressRL.progressRL.setVisibility(View.GONE);
                        }

                        @Override
                        public void somethingWentWrong(Throwable t) {
                            super.somethingWentWrong(t);
                            dialog.setCancelable(true);
                            binding.progressRL.progressRL.setVisibility(View.GONE);
                        }
                    });

                } else {
                    Toast.makeText(context, "Please enter valid UPI ID.", Toast.LENGTH_SHORT).show();
                    binding.eUpi.editText.setError("Please enter valid UPI ID");
                    KeyBoardUtil.showKeyboard(context, binding.eUpi);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit form for an existing UPI entry. It reuses the add-UPI layout with a new title and
     * prefills the current id. The dialog is built before the null check, so a null account shows
     * it briefly and closes it at once with a toast.
     */
    public static void updateUPI(Context context, BankAccount bankAccount, OnSuccessActionListener listener) {

        DialogAddUpiBinding binding = DialogAddUpiBinding.inflate(LayoutInflater.from(context));

        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            if (bankAccount == null) {
                Toast.makeText(context, "UPI data unavailable", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }

            binding.bCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            binding.eUpi.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!ValidationUtils.isValidUpi(editable.toString())) {
                        binding.eUpi.editText.setError("Please Enter Valid UPI ID");
                    } else
                        binding.eUpi.editText.setError(null);
                }
            });

            // The title and the hidden delete button distinguish this edit form from the add form
            // on the shared layout.
            binding.title.setText("Update UPI");
            binding.eUpi.editText.setText(bankAccount.getUpi());
            binding.bDelete.setVisibility(View.GONE);
            // Ticked only when the stored flag is exactly "1"; null or any other value leaves it
            // unticked.
            binding.checkbox.setChecked(bankAccount.getSetAsPrimary() == null || !Objects.equals(bankAccount.getSetAsPrimary(), "1") ? false : true);

            // Submit sends the account id together with the new UPI id and flag; the validation is
            // the same as when adding.
            binding.addBtn2.setOnClickListener(v -> {
                String upiId = Objects.requireNonNull(binding.eUpi.editText.getText()).toString().trim();
                String primaryBool = binding.checkbox.isChecked() ? "1" : "0";

                if (!TextUtils.isEmpty(upiId) && ValidationUtils.isValidUpi(upiId)) {
                    dialog.setCancelable(false);
                    binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                    ApiController.updateUPI(bankAccount.getId(), upiId, primaryBool, new MyCallback<StandardRes>() {
                        @Override
                        public Context getContext() {
                            return context;
                        }

                        @Override
                        public void onSuccess(StandardRes res) {
                            showAnimationDialog(context, R.raw.success, 1500, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    // On success the field is locked before the listener runs, so
                                    // no edits can be made while the form closes.
                                    binding.eUpi.editText.setInputType(InputType.TYPE_NULL);
                                    binding.eUpi.setFocusable(false);
                                    binding.eUpi.setClickable(false);
                                    binding.eUpi.editText.setFocusable(false);
                                    binding.eUpi.editText.setClickable(false);
                                    listener.onSuccess(res.getResponseText());
                                    dialog.setCancelable(true);
                                    binding.progressRL.progressRL.setVisibility(View.GONE);
                                    dialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onFailed(StandardRes res) {
                            dialog.setCancelable(true);
                            binding.progressRL.progressRL.setVisibility(View.GONE);
                        }

                        @Override
                        public void somethingWentWrong(Throwable t) {
                            super.somethingWentWrong(t);
                            dialog.setCancelable(true);
                            binding.progressRL.progressRL.setVisibility(View.GONE);
                        }
                    });

                } else {
                    Toast.makeText(context, "Please enter valid UPI ID.", Toast.LENGTH_SHORT).show();
                    binding.eUpi.editText.setError("Please enter valid UPI ID");
                    KeyBoardUtil.showKeyboard(context, binding.eUpi);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit form for a bank account on the add layout. The account is checked before anything is
     * built, so a null account only shows a toast. Validation matches addBankAccount, but on
     * success the listener is called and the form closes at once, without the success animation.
     */
    public static void editBankAccount(Context context, BankAccount bankAccount, OnSuccessActionListener listener) {
        if (bankAccount == null) {
            Toast.makeText(context, "Bank data unavailable", Toast.LENGTH_SHORT).show();
            return;
        }
        DialogAddAccountBinding binding = DialogAddAccountBinding.inflate(LayoutInflater.from(context));

        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            binding.title.setText("Update Bank Account");
            // Every field is prefilled from the stored account, so an unchanged form passes
            // validation when the stored values meet the length rules.
            binding.eBankName.editText.setText(bankAccount.getBankName());
            binding.eAHName.editText.setText(bankAccount.getBankAccHolderName());
            binding.eAccNo.editText.setText(bankAccount.getBankAccNo());
            // Both account fields start with the stored number, so the mismatch hint stays quiet
            // until the confirm field is edited.
            binding.eCAccNo.editText.setText(bankAccount.getBankAccNo());
            binding.eBranch.editText.setText(bankAccount.getBankBranchName());
            binding.eIFSC.editText.setText(bankAccount.getBankIfscCode());
            binding.eBankName.editText.setText(bankAccount.getBankName());
            // Same rule as for UPI: only a stored "1" ticks the checkbox.
            binding.checkbox.setChecked(bankAccount.getSetAsPrimary() == null || !Objects.equals(bankAccount.getSetAsPrimary(), "1") ? false : true);

            binding.eCAccNo.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!charSequence.toString().equals(Objects.requireNonNull(binding.eAccNo.editText.getText()).toString())) {
                        binding.eCAccNo.editText.setError("Account No Mismatch");
                    } else {
                        binding.eCAccNo.editText.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The handler repeats addBankAccount's checks in the same order and with the same
            // minimum lengths.
            binding.addBtn2.setOnClickListener(view -> {
                String bankName = Objects.requireNonNull(binding.eBankName.editText.getText()).toString().trim();
                String aHName = Objects.requireNonNull(binding.eAHName.editText.getText()).toString().trim();
                String accNo = Objects.requireNonNull(binding.eAccNo.editText.getText()).toString().trim();
                String cAccNo = Objects.requireNonNull(binding.eCAccNo.editText.getText()).toString().trim();
                String iFSc = Objects.requireNonNull(binding.eIFSC.editText.getText()).toString().trim();
                String bName = Objects.requireNonNull(binding.eBranch.editText.getText()).toString().trim();
                String primaryBool = binding.checkbox.isChecked() ? "1" : "0";
                if (!TextUtils.isEmpty(bankName) && bankName.length() >= 5) {
                    if (!TextUtils.isEmpty(aHName) && aHName.length() >= 5) {
                        if (!TextUtils.isEmpty(accNo) && accNo.length() >= 10) {
                            if (!TextUtils.isEmpty(cAccNo) && cAccNo.length() >= 10) {

                                if (!binding.eCAccNo.editText.getText().toString().equals(binding.eAccNo.editText.getText().toString())) {
                                    dismissDialog(context, "Account Number Mismatch", new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            Toast.makeText(context, "Please Enter valid Account Number", Toast.LENGTH_SHORT).show();
                                            binding.eCAccNo.editText.setError("Account No. Mismatch");
                                            binding.eCAccNo.requestFocus();
                                        }
                                    });
                                    return;
                                }

                                if (!TextUtils.isEmpty(iFSc) && iFSc.length() >= 5) {
                                    if (!TextUtils.isEmpty(bName) && bName.length() >= 5) {
                                        dialog.setCancelable(false);
                                        binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                                        // The account id ties the update to the stored record; all
                                        // other values are sent trimmed.
                                        ApiController.updateBankAccount(bankAccount.getId(), bankName, aHName, accNo, iFSc, bName, primaryBool, new MyCallback<StandardRes>() {
                                            @Override
                                            public Context getContext() {
                                                return context;
                                            }

                                            @Override
                                            public void onSuccess(StandardRes res) {
                                                // The listener runs before the form closes and
                                                // receives the server text.
                                                listener.onSuccess(res.getResponseText());
                                                dialog.setCancelable(true);
                                                binding.progressRL.progressRL.setVisibility(View.GONE);
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onFailed(StandardRes res) {
                                                dialog.setCancelable(true);
                                                binding.progressRL.progressRL.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void somethingWentWrong(Throwable t) {
                                                super.somethingWentWrong(t);
                                                dialog.setCancelable(true);
                                                binding.progressRL.progressRL.setVisibility(View.GONE);
                                            }
                                        });
                                    } else {
                                        Toast.makeText(context, "Please enter valid Branch Name", Toast.LENGTH_SHORT).show();
                                        binding.eBranch.editText.setError("Please enter valid Branch Name");
                                        KeyBoardUtil.showKeyboard(context, binding.eBranch);
                                    }
                                } else {
                                    Toast.makeText(context, "Please enter valid IFSC Code", Toast.LENGTH_SHORT).show();
                                    binding.eIFSC.editText.setError("Please enter valid IFSC Code");
                                    KeyBoardUtil.showKeyboard(context, binding.eIFSC);
                                }
                            } else {
                                Toast.makeText(context, "Please enter valid Account Number", Toast.LENGTH_SHORT).show();
                                binding.eCAccNo.editText.setError("Please enter valid Account Number");
                                KeyBoardUtil.showKeyboard(context, binding.eCAccNo);
                            }
                        } else {
                            Toast.makeText(context, "Please enter valid Account Number", Toast.LENGTH_SHORT).show();
                            binding.eAccNo.editText.setError("Please enter valid Account Number");
                            KeyBoardUtil.showKeyboard(context, binding.eAccNo);
                        }
                    } else {
                        Toast.makeText(context, "Please enter valid Account Holder Name", Toast.LENGTH_SHORT).show();
                        binding.eAHName.editText.setError("Please enter valid Account Holder Name");
                        KeyBoardUtil.showKeyboard(context, binding.eAHName);
                    }
                } else {
                    Toast.makeText(context, "Please enter valid Bank Name.", Toast.LENGTH_SHORT).show();
                    binding.eBankName.editText.setError("Please enter valid Bank Name");
                    KeyBoardUtil.showKeyboard(context, binding.eBankName);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Profile completion dialog, shown only when at least one of name, email, pincode, Aadhaar,
     * PAN, date of birth, state, city or district is empty; a complete profile just gets a toast.
     * The form is prefilled from user, loads the state list and then tries to fill blanks from the
     * device location. On submit the values are checked, sent to the endpoint for the user type,
     * written back into user and saved to Prefs.
     */
    public static void showProfileEditDialog(Context context, User user, OnProfileUpdatedListener listener) {
        if (user == null) {
            return;
        }

        // TextUtils.isEmpty treats null and "" the same, so a missing field and an empty one both
        // open the form.
        if (TextUtils.isEmpty(user.getName()) || TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getPincode())
                || TextUtils.isEmpty(user.getAadhaar_no()) || TextUtils.isEmpty(user.getPancard_no()) || TextUtils.isEmpty(user.getDob())
                || TextUtils.isEmpty(user.getState()) || TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getDistrict())) {


            DialogUpdateProfileBinding binding = DialogUpdateProfileBinding.inflate(LayoutInflater.from(context));
            try {
                Dialog dialog = getCustomDialog(context, binding.getRoot());

                // The order of this array is the index order used when matching the stored title
                // below.
                String[] titles = {"Mr.", "Mrs.", "Ms."};
                ArrayAdapter<String> titleArrAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, titles);
                binding.title.setAdapter(titleArrAdapter);
                binding.eName.setText(user.getName());
                binding.eEmail.setText(user.getEmail());
                binding.stateSpinner.spinner.setText(user.getState());
                binding.citySpinner.spinner.setText(user.getCity());
                binding.districtSpinner.spinner.setText(user.getDistrict());
                binding.ePincode.setText(user.getPincode());
                binding.aadhar.edittext.setText(user.getAadhaar_no());
                binding.pancard.edittext.setText(user.getPancard_no());
                binding.eDob.setText(user.getDob());

                // Matches the stored title against the three options; for "Mrs." index 1 is
                // selected. An unknown or null title leaves the default selection.
                for (int i = 0; i < 3; i++) {
                    String t = titles[i];
                    if (t.equals(user.getTitle())) {
                        binding.title.setSelection(i);
                    }
                }

                // Today's date is read once when the dialog opens and used as the picker's start
                // date; the current text in the DOB field is not parsed.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                binding.eDob.setOnClickListener(view -> {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // The picker's month is zero-based, hence + 1. Picking 5 March 1990
                            // gives month 2 and the text "1990-03-05".
                            String selectedDate = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                            binding.eDob.setText(selectedDate);
                            binding.eDob.setError(null);
                        }
                    }, year, month, day);
                    // The latest selectable date is the moment the picker opens, so future dates
                    // are not offered.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                });


                // The asterisks mark the fields as required, although the submit handler below
                // does not check them.
                binding.stateSpinner.spinner.setHint("Select State*");
                binding.citySpinner.spinner.setHint("Select City*");
                binding.districtSpinner.spinner.setHint("Select District*");


                // The Aadhaar and PAN rows share one included layout, so each row's hint and
                // upload texts are set here.
                binding.aadhar.inputLayout.setHint("Enter Aadhar Number");
                binding.aadhar.bUpload.setText("Upload Aadhar Number");
                binding.aadhar.tUpload.setText("For KYC please upload a clear Aadhar Card Image");

                binding.pancard.inputLayout.setHint("Enter Pan Number");
                binding.pancard.bUpload.setText("Upload Pancard Image");
                binding.pancard.tUpload.setText("For KYC please upload a clear Pancard Image");


                // These lists back the adapters. The state listener and the location fill change
                // them in place and then notify the adapters.
                ArrayList<State> states = new ArrayList<>();
                ArrayList<State.District> districts = new ArrayList<>();
                ArrayList<State.City> cities = new ArrayList<>();

                ArrayAdapter<State> stateArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, states);
                ArrayAdapter<State.District> districtArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, districts);
                ArrayAdapter<State.City> cityArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, cities);

                binding.stateSpinner.spinner.setAdapter(stateArrayAdapter);
                binding.districtSpinner.spinner.setAdapter(districtArrayAdapter);
                binding.citySpinner.spinner.setAdapter(cityArrayAdapter);

                // Tapping a state refills the districts and cities through onStateSelected.
                AdapterView.OnItemClickListener stateItemListener = (parent, itemView, position, rowId) ->
                        onStateSelected(binding, districts, cities, states, districtArrayAdapter, cityArrayAdapter, parent, itemView, position, rowId);

                binding.stateSpinner.spinner.setOnItemClickListener(stateItemListener);

                // All three dropdowns show progress until the state request finishes.
                binding.stateSpinner.progressRL.setVisibility(View.VISIBLE);
                binding.citySpinner.progressRL.setVisibility(View.VISIBLE);
                binding.districtSpinner.progressRL.setVisibility(View.VISIBLE);

                ApiController.getStateDistrictCity(new MyCallback<StateDistrictCityRes>() {
                    @Override
                    public Context getContext() {
                        return context;
                    }

                    @Override
                    public void onSuccess(StateDistrictCityRes res) {
                        // A null or empty state list leaves the dropdowns empty and shows a toast.
                        if (res != null && res.getStates() != null && res.getStates().size() > 0) {
                            states.clear();
                            states.addAll(res.getStates());
                            stateArrayAdapter.notifyDataSetChanged();

                            // Location is looked up only after the states have loaded, because
                            // matching needs the list.
                            LocationUtil.getAddress(context, new LocationUtil.MyAddressListener() {
                                @Override
                                public void onSuccess(LocationUtil.MyAddress address) {
                                    if (address != null) {
                                        // Location values fill only fields that are still empty,
                                        // so anything the user already has is left alone.
                                        if (address.getPostalCode() != null && TextUtils.isEmpty(binding.ePincode.getText())) {
                                            binding.ePincode.setText(address.getPostalCode());
                                        }

                                        if (address.getState() != null && TextUtils.isEmpty(binding.stateSpinner.spinner.getText())) {
                                            for (State s : states) {
                                                // Matching is by substring on the list's name, and
                                                // the first state whose name contains the location's
                                                // state wins; for a location state "Goa", a list
                                                // entry "Goa State" matches.
                                                if (s.getName().contains(address.getState())) {
                                                    Log.d("my_address", "state matched : " + s.getName());
                                                    // Passing false to setText stops the dropdown from
                                                    // filtering and popping open as the text changes.
                                                    binding.stateSpinner.spinner.setText(s.getName(), false);
                                                    districts.clear();
                                                    cities.clear();
                                                    // Districts and cities for the matched state are
                                                    // loaded the same way onStateSelected does it. The
                                                    // first entry whose name contains the location's
                                                    // district or city is shown.
                                                    if (s.getDistrict() != null) {
                                                        districts.addAll(s.getDistrict());
                                                        for (State.District d : s.getDistrict()) {
                                                            if (address.getDistrict() != null && d.getName().contains(address.getDistrict())) {
                                                                binding.districtSpinner.spinner.setText(d.getName(), false);
                                                                Log.d("my_address", "district matched : " + d.getName());
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (s.getCity() != null) {
                                                        cities.addAll(s.getCity());
                                                        for (State.City c : cities) {
                                                            if (address.getCity() != null && c.getName().contains(address.getCity())) {
                                                                binding.citySpinner.spinner.setText(c.getName(), false);
                                                                Log.d("my_address", "city matched : " + c.getName());
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    districtArrayAdapter.notifyDataSetChanged();
                                                    cityArrayAdapter.notifyDataSetChanged();
                                                    // Only the first matching state is used.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // A location failure leaves the fields unchanged.
                                @Override
                                public void onFailed(Exception addresses) {
                                }
                            });

                        } else {
                            Toast.makeText(context, "State API Not Working", Toast.LENGTH_SHORT).show();
                        }
                        // Progress is hidden in both branches of a completed response.
                        binding.stateSpinner.progressRL.setVisibility(View.GONE);
                        binding.citySpinner.progressRL.setVisibility(View.GONE);
                        binding.districtSpinner.progressRL.setVisibility(View.GONE);

                    }


                    // A failed or broken request still hides all three progress indicators so the
                    // form stays usable.
                    @Override
                    public void onFailed(StateDistrictCityRes res) {
                        binding.stateSpinner.progressRL.setVisibility(View.GONE);
                        binding.citySpinner.progressRL.setVisibility(View.GONE);
                        binding.districtSpinner.progressRL.setVisibility(View.GONE);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);
                        binding.stateSpinner.progressRL.setVisibility(View.GONE);
                        binding.citySpinner.progressRL.setVisibility(View.GONE);
                        binding.districtSpinner.progressRL.setVisibility(View.GONE);
                    }
                });

                // Cancel just closes; nothing is saved and the listener is not called.
                binding.bCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                binding.proceedBtn.setOnClickListener(view -> {
                    // The title comes from the selected item, and every other value is trimmed
                    // text.
                    String title = binding.title.getSelectedItem().toString().trim();
                    String name = Objects.requireNonNull(binding.eName.getText()).toString().trim();
                    String eMail = Objects.requireNonNull(binding.eEmail.getText()).toString().trim();
                    String state = Objects.requireNonNull(binding.stateSpinner.spinner.getText()).toString().trim();
                    String district = Objects.requireNonNull(binding.districtSpinner.spinner.getText()).toString().trim();
                    String city = Objects.requireNonNull(binding.citySpinner.spinner.getText()).toString().trim();
                    String pinCode = Objects.requireNonNull(binding.ePincode.getText()).toString().trim();
                    String aadhar = Objects.requireNonNull(binding.aadhar.edittext.getText()).toString().trim();
                    String pan = Objects.requireNonNull(binding.pancard.edittext.getText()).toString().trim();
                    String getDob = Objects.requireNonNull(binding.eDob.getText()).toString().trim();


                    // Each check runs only while its field is visible, and the first failure
                    // returns before any request. The name needs at least 3 characters. Email,
                    // Aadhaar and PAN may be blank but must be valid when filled; an email "abc"
                    // is rejected while an empty one passes.
                    if (binding.title.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(name) || name.length() < 3) {
                            Toast.makeText(context, "Please enter valid Name.", Toast.LENGTH_SHORT).show();
                            binding.eName.setError("Please enter valid Name");
                            KeyBoardUtil.showKeyboard(context, binding.eName);
                            return;
                        }
                    }

                    if (binding.eEmail.getVisibility() == View.VISIBLE) {
                        if (!TextUtils.isEmpty(eMail) && !Patterns.EMAIL_ADDRESS.matcher(eMail).matches()) {
                            Toast.makeText(context, "Please enter valid email.", Toast.LENGTH_SHORT).show();
                            binding.eEmail.setError("Please enter valid email");
                            KeyBoardUtil.showKeyboard(context, binding.eEmail);

                            return;
                        }
                    }


                    if (binding.aadhar.edittext.getVisibility() == View.VISIBLE) {
                        // Aadhaar and PAN formats are decided by ValidationUtils; blank values
                        // skip the check.
                        if (!TextUtils.isEmpty(aadhar) && !ValidationUtils.isValidAadharNumber(aadhar)) {
                            Toast.makeText(context, "Please enter valid Aadhar Number.", Toast.LENGTH_SHORT).show();
                            binding.aadhar.edittext.setError("Please enter valid  Aadhar Number");
                            KeyBoardUtil.showKeyboard(context, binding.aadhar.edittext);
                            return;
                        }
                    }

                    if (binding.pancard.edittext.getVisibility() == View.VISIBLE) {
                        if (!TextUtils.isEmpty(pan) && !ValidationUtils.isValidPancard(pan)) {
                            Toast.makeText(context, "Please enter valid Pan Number.", Toast.LENGTH_SHORT).show();
                            binding.pancard.edittext.setError("Please enter valid  Pan Number");
                            KeyBoardUtil.showKeyboard(context, binding.pancard.edittext);
                            return;
                        }
                    }

                    // State, district, city, pincode and date are not validated here; whatever
                    // text they hold is sent.
                    binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                    // The fields go to the architect or the retailer endpoint by user type. On
                    // success the user is updated in place and saved, so the listener's screen
                    // shows the new values.
                    MyCallback<StandardRes> callback = new MyCallback<StandardRes>(context, binding.proceedBtn, binding.progressRL.progressRL) {
                        @Override
                        public void onSuccess(StandardRes response) {
                            // The user object is updated only after the server accepts, so a
                            // failed request leaves the stored profile unchanged.
                            user.setTitle(title);
                            user.setName(name);
                            user.setEmail(eMail);
                            user.setState(state);
                            user.setDistrict(district);
                            user.setCity(city);
                            user.setPincode(pinCode);
                            user.setAadhaar_no(aadhar);
                            user.setPancard_no(pan);
                            user.setDob(getDob);
                            // Saving to Prefs keeps the updated user for later reads, not only for
                            // the listener's screen.
                            Prefs.setUser(user);
                            dialog.dismiss();
                            listener.onUpdated();
                        }
                    };
                    // Only the architect type uses updateArchitectProfile; every other user type
                    // goes to the retailer endpoint.
                    if (Constants.USER_TYPE.ARCHITECT.equals(Prefs.getUserType())) {
                        ApiController.updateArchitectProfile(title, name, eMail, state, district, city, pinCode, aadhar, pan, getDob, callback);
                    } else {
                        ApiController.updateRetailerProfile(title, name, eMail, state, district, city, pinCode, aadhar, pan, getDob, callback);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonToast.showToast(context, "Your profile is already completed");
        }


    }

    /**
     * Fills district and city for the state picked at pos in the dropdown. Both text fields and both lists are
     * cleared first, so nothing from the previous state remains. The adapters are notified only
     * when the new state has entries.
     */
    static void onStateSelected(DialogUpdateProfileBinding binding, ArrayList<State.District> districts, ArrayList<State.City> cities, ArrayList<State> states, ArrayAdapter<State.District> districtArrayAdapter, ArrayAdapter<State.City> cityArrayAdapter, AdapterView<?> adapterView, View view, int pos, long s) {
        binding.districtSpinner.spinner.setText("", false);
        binding.citySpinner.spinner.setText("", false);
        districts.clear();
        cities.clear();

        // pos indexes the dropdown's current, possibly filtered, list, so the item is read from it.
        State selectedState = (State) adapterView.getItemAtPosition(pos);

        if (selectedState.getDistrict() != null && selectedState.getDistrict().size() > 0) {
            districts.addAll(selectedState.getDistrict());
            districtArrayAdapter.notifyDataSetChanged();
        }

        if (selectedState.getCity() != null && selectedState.getCity().size() > 0) {
            cities.addAll(selectedState.getCity());
            cityArrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Logout confirmation. Confirm only clears the auth flag and keeps the other stored data. It
     * then opens UserChoosingActivity with CLEAR_TOP and a fade before finishing the current
     * activity. Cancel just closes.
     */
    public static void showLogoutDialog(Context context) {

        new MaterialAlertDialogBuilder(context)
                .setTitle("Logout")
                .setMessage("Are you sure you want to logout ?")
                .setCancelable(false)
                .setPositiveButton("confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Unlike loginDialog, Prefs.clear is not called here, so stored data other
                        // than the auth flag remains.
                        Prefs.setAuth(false);
                        Intent intent = new Intent(context, UserChoosingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ((Activity) context).startActivity(intent);
                        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        ((Activity) context).finish();
                    }
                })
                .setNegativeButton("cancel", null)
                .create().show();
    }

    /**
     * Genuine-product celebration: the animated image hides after 5 s and the dialog closes itself
     * after 7 s. new Handler() binds to the calling thread's looper, so this must run on the main
     * thread.
     */
    public static void showGenuineProductDialog(Context context) {
        DialogGenuineProductBinding binding = DialogGenuineProductBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The delayed dismiss still fires if the user closed the dialog earlier; dismissing a
            // dialog that is no longer showing does nothing.
            new Handler().postDelayed(dialog::dismiss, 7000);
            new Handler().postDelayed(() -> binding.animImg.setVisibility(View.GONE), 5000);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_n_rotate);
            binding.img.setAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result dialog after a draw. For user type "3" the points text is shown and the animation
     * image appears after 5 s. Every other type sees "SORRY" and "Better Luck Next Time!", with
     * the points, image and animation hidden. The dialog cannot be cancelled; its button opens
     * HomeActivity and finishes the current activity.
     */
    public static void showWin(Context context, String msg, String type) {
        DialogCongratsWinBinding binding = DialogCongratsWinBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());

            // Prefs.getUserType must be non-null here, since equals is called on it.
            if (Prefs.getUserType().equals("3")) {
                binding.tvWonPoints.setText(msg);
                new Handler().postDelayed(() -> binding.animImg.setVisibility(View.VISIBLE), 5000);
            } else {
                binding.tvWon.setText("  SORRY  ");
                binding.tvWonMsg.setText("Better Luck Next Time!");
                binding.animImg.setVisibility(View.GONE);
                binding.tvWonPoints.setVisibility(View.GONE);
                binding.img.setVisibility(View.GONE);
            }

            // Cancel is disabled, so the submit button is the only way out.
            dialog.setCancelable(false);
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No flags are set, so HomeActivity is started on top of the current task and
                    // only the current activity is finished.
                    Intent intent = new Intent(context, HomeActivity.class);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consolation dialog that cannot be cancelled; its only exit is the submit button, which opens
     * HomeActivity and finishes the current activity.
     */
    public static void showBetterLuckNext(Context context, String msg, String type) {
        DialogBetterLuckNextBinding binding = DialogBetterLuckNextBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.setCancelable(false);
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, HomeActivity.class);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shown when a product's points were already credited. msg becomes the title, and a non-empty
     * message sends a report for qr. On success the server's text appears in a message dialog that
     * carries the caller's listener, and this form closes.
     */
    public static void showPointsReportDialog(Context context, String msg, String qr, DialogInterface.OnDismissListener listener) {
        DialogHelpSupportBinding binding = DialogHelpSupportBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            binding.text.setText("Points on this Product already been gratified, please write to us for any query");
            binding.title.setText(msg);
            binding.bSubmit.setOnClickListener(view -> {
                String m = Objects.requireNonNull(binding.ehelp.getText()).toString();
                // The message is not trimmed, so text made only of spaces counts as non-empty.
                if (TextUtils.isEmpty(m)) {
                    Toast.makeText(context, "Please enter message", Toast.LENGTH_SHORT).show();
                    binding.ehelp.setError("Please enter message");
                    binding.ehelp.requestFocus();
                    return;
                }
                binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                ApiController.reportPointIssue(qr, m, new MyCallback<StandardRes>() {
                    @Override
                    public Context getContext() {
                        return context;
                    }

                    @Override
                    public void onSuccess(StandardRes res) {
                        // The listener is attached to the follow-up message, so it runs when the
                        // user dismisses that, after this form is gone.
                        CommonDialog.dismissDialog(context, res.getResponseText(), listener);
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(StandardRes res) {
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for a 10-character mobile number and calls retailerForgotID. On success the listener
     * receives the server text and the dialog closes. While the request runs, the dialog cannot be
     * cancelled.
     */
    public static void showForgotIdDialog(Context context, OnSuccessActionListener listener) {
        DialogForgotIdBinding binding = DialogForgotIdBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            binding.bProceed.setOnClickListener(view -> {
                String mob = Objects.requireNonNull(binding.editMobileNumberSignIn.getText()).toString();
                // Only the length is checked, not the content, so any 10 characters pass.
                if (TextUtils.isEmpty(mob) || mob.length() != 10) {
                    Toast.makeText(context, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                    binding.editMobileNumberSignIn.setError("Please enter Valid Mobile Number");
                    binding.editMobileNumberSignIn.requestFocus();
                    return;
                }
                dialog.setCancelable(false);
                binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                ApiController.retailerForgotID(mob, new MyCallback<StandardRes>() {
                    @Override
                    public Context getContext() {
                        return context;
                    }

                    @Override
                    public void onSuccess(StandardRes res) {
                        // The listener runs before the dialog closes and decides how to show the
                        // server text.
                        listener.onSuccess(res.getResponseText());
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(StandardRes res) {
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                        dialog.setCancelable(true);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                        dialog.setCancelable(true);
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Forgot-password form built on the forgot-ID layout. The field is relabelled "Login ID", but
     * the check still requires exactly 10 characters.
     */
    public static void showForgotPassDialog(Context context, OnSuccessActionListener listener) {
        DialogForgotIdBinding binding = DialogForgotIdBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            binding.tTitle.setText("Forgot Password");
            binding.editMobileNumber.setHint("Enter Login ID");
            // Plain text with forced capitals, because a Login ID is not a number; the field
            // itself is the mobile-number view of the shared layout.
            binding.editMobileNumberSignIn.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            binding.tMessage.setText("Please enter your Login ID below : ");
            binding.bProceed.setOnClickListener(view -> {
                String mob = Objects.requireNonNull(binding.editMobileNumberSignIn.getText()).toString();
                if (TextUtils.isEmpty(mob) || mob.length() != 10) {
                    Toast.makeText(context, "Please enter valid Login ID", Toast.LENGTH_SHORT).show();
                    binding.editMobileNumberSignIn.setError("Please enter Valid Login ID");
                    binding.editMobileNumberSignIn.requestFocus();
                    return;
                }
                dialog.setCancelable(false);
                binding.progressRL.progressRL.setVisibility(View.VISIBLE);
                // Like the ID flow, cancel stays locked until a callback unlocks it or closes the
                // dialog.
                ApiController.retailerForgotPass(mob, new MyCallback<StandardRes>() {
                    @Override
                    public Context getContext() {
                        return context;
                    }

                    @Override
                    public void onSuccess(StandardRes res) {
                        listener.onSuccess(res.getResponseText());
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(StandardRes res) {
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                        dialog.setCancelable(true);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);
                        binding.progressRL.progressRL.setVisibility(View.GONE);
                        dialog.setCancelable(true);
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Product rating dialog with five named smileys. Choosing one sets the status and prompt
     * texts. Submit requires a rating and a comment, closes the dialog and sends the rating with
     * the current prompt text as the header. On success the listener gets the server text and a
     * toast confirms.
     */
    public static void showRatingDialog(Context context, Product product, OnSuccessActionListener listener) {
        Prefs.init(context);

        RatingdialogBinding binding = RatingdialogBinding.inflate(LayoutInflater.from(context));

        try {
            Dialog rateDialog = getCustomDialog(context, binding.getRoot());

            // The transparent window shows only the rating card.
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView ratingHeader = binding.tellUsTextView;

            TextView ratingStatus = binding.productRatingHint;

            SmileRating smileRating = binding.smileRating;
            // Indexes 0 to 4 run from worst to best, matching the switch below.
            smileRating.setNameForSmile(0, "Bad");
            smileRating.setNameForSmile(1, "Below Average");
            smileRating.setNameForSmile(2, "Average");
            smileRating.setNameForSmile(3, "GOOD");
            smileRating.setNameForSmile(4, "Awesome");

            // These three views are looked up on the dialog by id instead of through the binding.
            EditText comment = rateDialog.findViewById(R.id.comment);

            Button submit = rateDialog.findViewById(R.id.Submit);

            ProgressBar progressBar = rateDialog.findViewById(R.id.progress);

            // Each smiley sets both the status text and the prompt. The prompt is later sent as
            // the rating header, so for smiley 3 the header sent is "Tell us what you love ?".
            smileRating.setOnSmileySelectionListener((smiley, reselected) -> {
                switch (smiley) {
                    case 0:
                        ratingStatus.setText("Bad Product");
                        ratingHeader.setText("Tell us what you disliked ?");
                        break;

                    case 1:
                        ratingStatus.setText("Below Average Product");
                        ratingHeader.setText("Tell us what you disliked ?");
                        break;

                    case 2:
                        ratingStatus.setText("Average Product");
                        ratingHeader.setText("Tell us your experience !");
                        break;

                    case 3:
                        ratingStatus.setText("Good Product");
                        ratingHeader.setText("Tell us what you love ?");

                        break;

                    case 4:
                        ratingStatus.setText("Awesome Product");
                        ratingHeader.setText("Tell us what you love ?");

                        break;
                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The rating is turned into text, and the code treats "0" as no smiley
                    // selected.
                    String starRating = String.valueOf(smileRating.getRating());
                    String rating_header = ratingHeader.getText().toString();
                    String user_comment = comment.getText().toString();

                    Boolean cancelToast = false;

                    // Only one toast is shown at a time: a missing rating is reported before a
                    // missing comment.
                    if (starRating.equalsIgnoreCase("0")) {
                        Toast.makeText(context, "Please Select Rating", Toast.LENGTH_SHORT).show();
                        cancelToast = true;
                    } else if (TextUtils.isEmpty(user_comment)) {
                        Toast.makeText(context, "Please Add Comment", Toast.LENGTH_SHORT).show();
                        cancelToast = true;
                    }

                    if (cancelToast) {
                        return;
                    }

                    rateDialog.dismiss();
                    binding.progressLayout.progressRL.setVisibility(View.VISIBLE);

                    // product must be non-null, as its id is read without a check.
                    ApiController.rateProduct(product.getProduct_id(), starRating, rating_header, user_comment, new MyCallback<StandardRes>() {
                        @Override
                        public Context getContext() {
                            return context;
                        }

                        @Override
                        public void onSuccess(StandardRes res) {
                            rateDialog.dismiss();
                            listener.onSuccess(res.getResponseText());
                            Toast.makeText(context, "Rating submitted Successfully", Toast.LENGTH_SHORT).show();
                            binding.progressLayout.progressRL.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailed(StandardRes res) {
                            binding.progressLayout.progressRL.setVisibility(View.GONE);
                        }

                        @Override
                        public void somethingWentWrong(Throwable t) {
                            super.somethingWentWrong(t);
                            binding.progressLayout.progressRL.setVisibility(View.GONE);
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Verification sheet for a scanned QR. A code of at least 5 characters is sent with qrId to
     * verifyProduct. On success the sheet closes and the listener gets the server text; on failure
     * the sheet stays open for another try.
     */
    public static void showVerificationDialog(Context context, String qrId, OnProductVerifiedListener listener) {
        DialogVerifyProductBinding binding = DialogVerifyProductBinding.inflate(LayoutInflater.from(context));
        try {
            BottomSheetDialog bottomSheet = showBottomSheetDialog(context, binding.getRoot());

            binding.proceedBtn.setOnClickListener(view -> {
                String t = Objects.requireNonNull(binding.eVerificationCode.getText()).toString();
                // Example: "abcd" is rejected with an error on the field, while "abcde" is sent.
                if (TextUtils.isEmpty(t) || t.length() < 5) {
                    Toast.makeText(context, "Please enter correct verification code", Toast.LENGTH_SHORT).show();
                    binding.eVerificationCode.setError("Please enter correct verification code");
                    return;
                }
                binding.progressLayout.progressRL.setVisibility(View.VISIBLE);
                ApiController.verifyProduct(qrId, t, new MyCallback<StandardRes>() {
                    @Override
                    public Context getContext() {
                        return context;
                    }

                    @Override
                    public void onSuccess(StandardRes res) {
                        binding.progressLayout.progressRL.setVisibility(View.GONE);
                        // The sheet closes before the listener runs, so whatever the listener
                        // shows appears on the underlying screen.
                        bottomSheet.dismiss();
                        listener.onVerified(res.getResponseText());
                    }

                    @Override
                    public void onFailed(StandardRes res) {
                        binding.progressLayout.progressRL.setVisibility(View.GONE);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);
                        binding.progressLayout.progressRL.setVisibility(View.GONE);
                    }
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Check-in confirmation. It shows how many items were scanned and sends them with the location
     * and an optional message. The caller's callback receives onSuccess and onFailed; other errors
     * only reset this dialog's controls.
     */
    public static void showCheckInDialog(Context context, String lat, String lng, List<String> itemList, MyCallback<CheckInRes> callback, DialogInterface.OnDismissListener dismissListener) {
        DialogCheckinBinding binding = DialogCheckinBinding.inflate(LayoutInflater.from(context));

        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(dismissListener);
            // The count comes from itemList; four scans show "Item Count: 4".
            binding.tTyreCount.setText("Item Count: " + itemList.size());

            binding.bSubmit.setOnClickListener(view -> {
                // Cancel, the button and progress are locked together and released together in
                // each outcome.
                dialog.setCancelable(false);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.bSubmit.setEnabled(false);
                // The message is read when submit is tapped, and it may be empty.
                ApiController.checkIn(itemList, lat, lng, binding.eMessage.getText().toString(), new MyCallback<CheckInRes>() {
                    @Override
                    public Context getContext() {
                        return context;
                    }

                    @Override
                    public void onSuccess(CheckInRes res) {
                        // The caller is notified before the dialog closes, and the dismiss
                        // listener fires after that.
                        callback.onSuccess(res);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.bSubmit.setEnabled(true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(CheckInRes res) {
                        callback.onFailed(res);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.bSubmit.setEnabled(true);
                        dialog.setCancelable(true);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.bSubmit.setEnabled(true);
                        dialog.setCancelable(true);
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Retailer-side electrician check that cannot be cancelled. A 10-character number first goes
     * through showVerifyMobileDialog; Continue sends an OTP and, once that succeeds, opens the
     * electrician OTP sheet. A verified response closes this dialog and passes the number to
     * listener.onSuccess. Skip and Cancel close it and call onSkip or onCancel. Every close also
     * runs onDismissListener.
     */
    public static void showElectricianMobVerifyDialog(Context context, OnElectricianVerifyListener listener, DialogInterface.OnDismissListener onDismissListener) {

        DialogVerifyElectricianByRetailerBinding binding = DialogVerifyElectricianByRetailerBinding.inflate(LayoutInflater.from(context));

        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.setOnDismissListener(onDismissListener);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            binding.bProceed.setOnClickListener(view -> {
                String mob = Objects.requireNonNull(binding.editMobileNumberSignIn.getText()).toString().trim();
                // The trimmed number must be exactly 10 characters; anything else is flagged and
                // the keyboard is raised again.
                if (TextUtils.isEmpty(mob) || mob.length() != 10) {
                    binding.editMobileNumberSignIn.setError("Please Enter valid Mobile Number");
                    KeyBoardUtil.showKeyboard(context, binding.editMobileNumberSignIn);
                    Toast.makeText(context, "Please Enter valid Mobile Number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Two callbacks go to the confirmation dialog: Continue starts the OTP chain, and
                // Edit clears the field so a new number can be typed.
                showVerifyMobileDialog(context, mob, view1 -> {
                    //verify by otp
                    ApiController.sendOtp(mob, new MyCallback<StandardRes>() {
                        @Override
                        public Context getContext() {
                            return context;
                        }

                        @Override
                        public void onSuccess(StandardRes res) {

                            showElectricianOtpVerificationDialog(context, mob, responseText -> {
                                // A null text, or one containing "Invalid Otp", shows a message
                                // and leaves this dialog open, so the retailer can try again.
                                if (responseText == null || responseText.contains("Invalid Otp")) {
                                    CommonDialog.myDialog(context, null, responseText);
                                } else {
                                    // This dialog closes before onSuccess, so the listener runs
                                    // with only the calling screen left.
                                    dialog.dismiss();
                                    listener.onSuccess(mob);
                                    Toast.makeText(context, "Electrician Verified", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                        // A failed send opens nothing further, and the retailer stays on this
                        // dialog.
                        @Override
                        public void onFailed(StandardRes res) {

                        }
                    });
                }, view1 -> {
                    binding.editMobileNumberSignIn.setText("");
                    binding.editMobileNumberSignIn.requestFocus();
                    KeyBoardUtil.showKeyboard(context, binding.editMobileNumberSignIn);
                });


            });
            // Skip and Cancel both dismiss first, so onDismissListener has already run when their
            // listener methods are called.
            binding.bSkip.setOnClickListener(view -> {
                dialog.dismiss();
                listener.onSkip();
            });

            binding.bCancel.setOnClickListener(view -> {
                dialog.dismiss();
                listener.onCancel();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only list of a sale's products on the form layout: submit is hidden, cancel closes, and
     * the count is formatted with English digits, e.g. "Total Items: 7".
     */
    public static void showRetailerSaleProducts(Context context, List<RetailerSaleRes.SaleItem.SaleProduct> saleProductList) {
        DialogFormDataBinding binding = DialogFormDataBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            RetailerSaleProductAdapter adapter = new RetailerSaleProductAdapter(context, saleProductList);
            binding.recyclerView.setAdapter(adapter);
            binding.title.setText("Products");

            binding.tCount.setText(String.format(Locale.ENGLISH, "Total Items: %d", saleProductList.size()));
            binding.bSubmit.setVisibility(View.GONE);

            binding.bCancel.setOnClickListener(view -> dialog.dismiss());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detail card for one inventory entry. Type, length and box number come from the item's master
     * data when present. The colour chip shows the colour text on that colour as its background.
     * inventoryItem must be non-null.
     */
    public static void showInventoryDataDetailsDialog(Context context, InventoryRes.InventoryItem inventoryItem) {
        try {
            DialogInventoryItemDataBinding binding = DialogInventoryItemDataBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            MasterDataItem md = inventoryItem.getMasterDataItem();
            // Without master data, the name, size and batch views keep their layout defaults.
            if (md != null) {
                binding.name.setText(md.getType());
                binding.size.setText(md.getLength());
                binding.batch.setText(md.getBoxNo());
                if (md.getColor() != null) {
                    try {
                        binding.color.setText(md.getColor());
                        binding.color.setVisibility(View.VISIBLE);
                        // Color.parseColor accepts forms such as "#RRGGBB" and a few colour names
                        // and throws IllegalArgumentException otherwise; an unknown value shows
                        // that error as a toast and hides the chip.
                        binding.color.setBackgroundColor(Color.parseColor(md.getColor().trim()));
                    } catch (IllegalArgumentException e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.color.setVisibility(View.GONE);
                    }
                } else {
                    binding.color.setVisibility(View.GONE);
                }
            }

            // The count is formatted with %s, so it prints as given, including "null" when it is
            // missing.
            binding.tCount.setText(String.format("Total: %s", inventoryItem.getCount()));
            binding.bCancel.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a raw animation in a transparent dialog and closes it after duration milliseconds;
     * closing runs listener. The add and update account flows use it with R.raw.success and 1500
     * ms and continue their work in the listener.
     */
    public static void showAnimationDialog(Context context, int animationId, int duration, DialogInterface.OnDismissListener listener) {

        try {
            DialogAnimationViewBinding binding = DialogAnimationViewBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            // Attached only when given, so callers may pass null for a plain timed animation.
            if (listener != null) {
                dialog.setOnDismissListener(listener);
            }
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            binding.animationView.setAnimation(animationId);

            // The delayed close is skipped once the activity is destroyed, so a dead screen is not
            // touched. The dialog is still cancelable, so a back press closes it earlier and the
            // listener then runs at once.
            new Handler().postDelayed(() -> {

                if (((Activity) context).isDestroyed()) {
                    return;
                }

                binding.animationView.cancelAnimation();
                dialog.dismiss();
            }, duration);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update prompt in a sheet that cannot be cancelled. A null response closes it at once. When
     * isCompulsory is "1" the cancel button is hidden, leaving only Update; any other non-null
     * value shows cancel, and null keeps the layout's default. Update opens the response url with
     * ACTION_VIEW and leaves the sheet open.
     */
    public static void showUpdate(Context context, CheckAppUpdateRes checkAppUpdateRes) {
        try {
            DialogShowUodateBinding binding = DialogShowUodateBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = showBottomSheetDialog(context, binding.getRoot());
            // With cancel disabled, a compulsory update offers no way past the sheet.
            dialog.setCancelable(false);
            if (checkAppUpdateRes == null) {
                dialog.dismiss();
                return;
            }
            if (checkAppUpdateRes.getIsCompulsory() != null) {
                binding.bcancel.setVisibility(checkAppUpdateRes.getIsCompulsory().equals("1") ? View.GONE : View.VISIBLE);
            }
            if (checkAppUpdateRes.getResponseText() != null) {
                binding.tMessage.setText(checkAppUpdateRes.getResponseText());
            }

            binding.bUpdate.setOnClickListener(view -> {
                if (checkAppUpdateRes.getUrl() == null) {
                    // A missing url only shows a toast, and the sheet stays up.
                    CommonToast.showToast(context, "URL not found");
                } else {
                    // The sheet stays open, so returning to the app shows the prompt again.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(checkAppUpdateRes.getUrl())));
                }
            });

            binding.bcancel.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsubscribe sheet. Help closes it and runs the caller's listener. Unsubscribe calls the API
     * and, on success, clears Prefs, opens SplashActivity and finishes the current activity.
     */
    public static void showUnsubscribe(Context context, View.OnClickListener clickListener) {
        try {
            DialogShowUnsubscribeBinding binding = DialogShowUnsubscribeBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = showBottomSheetDialog(context, binding.getRoot());
            dialog.setCancelable(true);

            binding.bHelp.setOnClickListener(view -> {
                dialog.dismiss();
                clickListener.onClick(view);
            });

            binding.bUnSub.setOnClickListener(view -> ApiController.unsubscribe(new MyCallback<StandardRes>(context, binding.bUnSub, binding.progressLayout.progressRL) {
                @Override
                public void onSuccess(StandardRes res) {
                    // Prefs is wiped completely here, unlike the logout dialog, so the splash
                    // screen starts from empty storage.
                    Prefs.init(context);
                    Prefs.clear();
                    Intent intent = new Intent(context, SplashActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();


                }
            }));
            binding.bcancel.setOnClickListener(view -> dialog.dismiss());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry sheet after a failed in-app update, reusing the update layout. Retry calls
     * InAppUpdateUtil.checkUpdate and leaves the sheet open. Only the cancel button closes it,
     * because the sheet cannot be cancelled.
     */
    public static void showReUpdate(Context context) {
        try {
            DialogShowUodateBinding binding = DialogShowUodateBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = showBottomSheetDialog(context, binding.getRoot());
            dialog.setCancelable(false);

            binding.tTitle.setText("Update Failed!");
            binding.tMessage.setText("Do you want to retry?");
            binding.bUpdate.setText("Retry Update");


            binding.bUpdate.setOnClickListener(view -> InAppUpdateUtil.checkUpdate(context));
            binding.bcancel.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Help form. A non-empty message goes to getSupportHelp; on success the dialog closes and the
     * server text appears as a toast. Text made only of spaces counts as a message, because it is
     * not trimmed.
     */
    public static void showHelpSupportDialog(Context context) {
        try {
            DialogHelpSupportBinding binding = DialogHelpSupportBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            binding.title.setText("Help & Support!");
            binding.bSubmit.setOnClickListener(view -> {
                String m = Objects.requireNonNull(binding.ehelp.getText()).toString();
                if (TextUtils.isEmpty(m)) {
                    Toast.makeText(context, "Please enter your message ", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Progress shows on top of the form until a callback hides it; on failure the
                // typed message is kept.
                binding.progressLayout.progressRL.setVisibility(View.VISIBLE);
                ApiController.getSupportHelp(m, new MyCallback<StandardRes>() {
                    @Override
                    public Context getContext() {
                        return context;
                    }

                    @Override
                    public void onSuccess(StandardRes res) {
                        dialog.dismiss();
                        Toast.makeText(context, res.getResponseText(), Toast.LENGTH_SHORT).show();
                        binding.progressLayout.progressRL.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(StandardRes res) {
                        binding.progressLayout.progressRL.setVisibility(View.GONE);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);
                        binding.progressLayout.progressRL.setVisibility(View.GONE);
                    }
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoice detail list. The dialog opens empty with progress and then fills from
     * getCheckInDataById. A null or empty response shows "No Data Found" in the count line. Cancel
     * is hidden, and the submit button, relabelled Close, dismisses.
     */
    public static void showCheckDataDetailsDialog(Context context, String id, String refNo, String from) {
        try {
            DialogFormDataBinding binding = DialogFormDataBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            List<CheckDataByIdRes.Item> checkDataByIdResList = new ArrayList<>();
            // The adapter holds this list; items are added in place and the adapter is notified,
            // so no new adapter is needed.
            CheckInItemDetailAdapter adapter = new CheckInItemDetailAdapter(context, checkDataByIdResList);
            binding.recyclerView.setAdapter(adapter);
            binding.bCancel.setVisibility(View.GONE);
            binding.bSubmit.setText("Close");
            binding.title.setText(String.format("Invoice: %s", refNo));
            binding.progressRL.progressRL.setVisibility(View.VISIBLE);
            ApiController.getCheckInDataById(id, new MyCallback<CheckDataByIdRes>() {
                @Override
                public Context getContext() {
                    return context;
                }

                @Override
                public void onSuccess(CheckDataByIdRes res) {
                    if (res == null || res.getList() == null || res.getList().size() == 0) {
                        Toast.makeText(context, "No Data found", Toast.LENGTH_SHORT).show();
                        binding.tCount.setText("No Data Found");
                    } else {
                        checkDataByIdResList.addAll(res.getList());
                        // Twelve items show "Total Item : 12".
                        binding.tCount.setText(String.format(Locale.ENGLISH, "Total Item : %d", checkDataByIdResList.size()));
                        adapter.notifyDataSetChanged();
                    }
                    binding.progressRL.progressRL.setVisibility(View.GONE);
                }

                @Override
                public void onFailed(CheckDataByIdRes res) {
                    binding.progressRL.progressRL.setVisibility(View.GONE);
                }

                @Override
                public void somethingWentWrong(Throwable t) {
                    super.somethingWentWrong(t);
                    binding.progressRL.progressRL.setVisibility(View.GONE);
                }
            });

            binding.bSubmit.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check-in detail list for a reference number on the same form layout. Items from
     * getCheckInFList replace the list and the count line shows "Count: n". A null list leaves the
     * dialog empty.
     */
    public static void showCheckInFList(Context context, String qr, String refNo) {
        try {
            DialogFormDataBinding binding = DialogFormDataBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            List<CheckInFItem.ChItem> itemList = new ArrayList<>();
            CheckInFAdapter adapterU = new CheckInFAdapter(context, itemList);
            binding.recyclerView.setAdapter(adapterU);
            binding.bCancel.setVisibility(View.GONE);
            binding.bSubmit.setText("Close");
            binding.title.setText(String.format("Ref No: %s", refNo));

            binding.progressRL.progressRL.setVisibility(View.VISIBLE);
            ApiController.getCheckInFList(qr, new MyCallback<CheckInFItem>(context, null, binding.progressRL.progressRL) {
                @Override
                public void onSuccess(CheckInFItem res) {
                    if (res.getList() != null) {
                        // Cleared before adding, so the list always mirrors the latest response.
                        itemList.clear();
                        itemList.addAll(res.getList());
                        adapterU.notifyDataSetChanged();
                        binding.tCount.setText("Count: " + itemList.size());
                    }
                }
            });

            binding.bSubmit.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Change-password sheet. All three fields need at least 5 characters, and the new and confirm
     * values must match exactly; the checks run in that order and only the first failure is
     * reported. changePassword then sends all three values. The server's reply appears in a
     * message dialog, and closing it closes the sheet.
     */
    public static void changePassword(Context context) {

        try {
            DialogChangePassBinding binding = DialogChangePassBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = showBottomSheetDialog(context, binding.getRoot());
            binding.bProceed.setOnClickListener(view -> {
                String oldP = Objects.requireNonNull(binding.oldPass.getText()).toString();
                String newP = Objects.requireNonNull(binding.newPass.getText()).toString();
                String conP = Objects.requireNonNull(binding.conPass.getText()).toString();
                // Example: "abcd" fails the old-password check, while a new "abcde" with confirm
                // "abcdf" passes the length checks but fails the match.
                if (TextUtils.isEmpty(oldP) || oldP.length() < 5) {
                    CommonToast.showToast(context, "Please enter old valid password");
                    binding.oldPass.setError("Please enter old valid password");
                    binding.oldPass.requestFocus();
                    KeyBoardUtil.showKeyboard(context, binding.oldPass);
                    return;
                }

                if (TextUtils.isEmpty(newP) || newP.length() < 5) {
                    CommonToast.showToast(context, "Please enter valid password at least 5 char long");
                    binding.newPass.setError("Please enter valid password at least 5 char long");
                    binding.newPass.requestFocus();
                    KeyBoardUtil.showKeyboard(context, binding.newPass);
                    return;
                }

                if (TextUtils.isEmpty(conP) || conP.length() < 5) {
                    CommonToast.showToast(context, "Please enter valid password at least 5 char long");
                    binding.conPass.setError("Please enter valid password at least 5 char long");
                    binding.conPass.requestFocus();
                    KeyBoardUtil.showKeyboard(context, binding.conPass);
                    return;
                }

                // The comparison is exact and untrimmed, so a trailing space counts as a mismatch.
                if (!newP.equals(conP)) {
                    CommonToast.showToast(context, "Password Mismatch");
                    binding.conPass.setError("Password Mismatch");
                    binding.conPass.requestFocus();
                    KeyBoardUtil.showKeyboard(context, binding.conPass);
                    return;
                }

                ApiController.changePassword(oldP, newP, conP, new MyCallback<StandardRes>(context, binding.bProceed, binding.progressRL.progressRL) {
                    @Override
                    public void onSuccess(StandardRes res) {
                        // The sheet stays open until the reply dialog is dismissed, whatever the
                        // reply says.
                        dismissDialog(context, res.getResponseText(), dialogInterface -> {
                            dialog.dismiss();
                        });
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking progress overlay: full screen, transparent and not cancelable, so only the caller
     * can close it by calling dismiss. Returns null if the dialog could not be created.
     */
    public static Dialog getProgressBarDialog(Context context) {
        try {
            ProgressLayoutBinding binding = ProgressLayoutBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            // Overrides the wrap-content height from getCustomDialog so the overlay covers the
            // whole screen.
            if (dialog.getWindow() !=null ) {
            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            }
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.progressRL.setVisibility(View.VISIBLE);
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows an image from a URL in a zoomable view; Glide loads it asynchronously into that view.
     * The animation view hides itself once its animation ends.
     */
    public static void showZoomableImage(Context context, String url) {

        try {
            DialogShowImageBinding binding = DialogShowImageBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Glide is tied to this context, so the request stops when the activity is destroyed.
            Glide.with(context).load(url).into(binding.myZoomageView);
            binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.animationView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a local image by decoding the full bitmap from the content resolver on the calling
     * thread. If reading fails, the dialog stays open without an image.
     */
    public static void showZoomableImage(Context context, Uri uri) {

        try {
            DialogShowImageBinding binding = DialogShowImageBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                binding.myZoomageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Full-screen receipt for one transaction. Success is shown only when the success field is
     * exactly "1"; null, empty or any other value shows Failed. The amount gets a rupee prefix, so
     * "250" becomes "₹ 250". The bank, UPI and reference fields are set as given, and null values
     * show as empty text.
     */
    public static void showTransactionDetails(Context context, String tnxId, Transaction t) {

        DialogTransactionBinding binding = DialogTransactionBinding.inflate(LayoutInflater.from(context));
        // The full-screen helper returns null when the activity is gone; this method has no try
        // block around it.
        Dialog dialog = getCustomFullDialog(context, binding.getRoot());
        binding.tDateTime.setText(t.getCreatedOn());
        binding.tAmt.setText(String.format("₹ %s", t.getAmount()));
        binding.tMsg.setText(t.getMessage());

        if (!TextUtils.isEmpty(t.getSuccess()) && t.getSuccess().equals("1")) {
            binding.tStatus.setText("Success");
            binding.img.setImageResource(R.drawable.checked);
        } else {
            binding.tStatus.setText("Failed");
            binding.img.setImageResource(R.drawable.cancel);

        }
        binding.tTnxId.setText(tnxId);

        binding.tClaimId.setText(t.getClaimId());
        binding.tScheme.setText(t.getScheme());
        binding.tBRrrn.setText(t.getBankRrn());
        binding.tPanelName.setText(t.getPanelUsername());

        binding.tUpi.setText(t.getUpi());

        binding.tBankName.setText(t.getBankName());
        binding.tAccHName.setText(t.getBankAccHolderName());
        binding.tAccNo.setText(t.getBankAccNo());
        binding.tIfsc.setText(t.getBankIfscCode());
        binding.tBranchName.setText(t.getBankBranchName());
        binding.tAccountType.setText(t.getBankAccType());

        binding.bCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });


    }

    /**
     * Campaign popup. The video and info buttons appear only when their links are non-null, and
     * Participate only when the campaign has dynamic form items. Do-not-show closes the dialog and
     * reports the dismissal for this campaign; the empty onSuccess ignores the result.
     */
    public static void showCampaignDialog(Context context, CampaignRes.Campaign campaign) {
        if (campaign == null) {
            return;
        }
        try {
            DialogShowCampaignBinding binding = DialogShowCampaignBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.bCancel.setOnClickListener(view -> dialog.dismiss());

            binding.tTitle.setText(campaign.getName());
            binding.tDesc.setText(campaign.getDescription());
            binding.bVideo.setVisibility(campaign.getVideoLink() == null ? View.GONE : View.VISIBLE);
            binding.bInfo.setVisibility(campaign.getWebLink() == null ? View.GONE : View.VISIBLE);
            binding.bParticipate.setVisibility((campaign.getDynamicItems() == null || campaign.getDynamicItems().size() == 0) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(campaign.getImage()).into(binding.imageView);

            binding.bVideo.setOnClickListener(view -> {
                if (campaign.getVideoLink() != null) {
                    // Extracts the video id. When "v=" is present the id is everything after it,
                    // so "watch?v=abc" gives "abc". Otherwise it is the text after the last slash,
                    // so ".../abc" gives "abc". Anything following the id is kept too, so extra
                    // parameters stay attached.
                    int vIndex = campaign.getVideoLink().indexOf("v=");
                    int edIndex = vIndex >= 0 ? vIndex + 2 : campaign.getVideoLink().lastIndexOf('/') + 1;
                    String vId = campaign.getVideoLink().substring(edIndex);
                    // The app scheme is tried first; if no app handles it,
                    // ActivityNotFoundException switches to the web page intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + vId));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + vId));
                    try {
                        ((Activity) context).startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        ((Activity) context).startActivity(webIntent);
                    }
                } else {
                    Toast.makeText(context, "No Video available for this product", Toast.LENGTH_SHORT).show();
                }
            });

            binding.bInfo.setOnClickListener(view -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                // WebViewActivity receives the link under the "url" extra.
                intent.putExtra("url", campaign.getWebLink());
                ((Activity) context).startActivity(intent);
            });


            binding.bParticipate.setOnClickListener(view -> {
                dialog.dismiss();
                Intent intent = new Intent(context, DynamicFormActivity.class);
                // putExtra accepts this object, so CampaignRes.Campaign must be Serializable or
                // Parcelable.
                intent.putExtra("campaign", campaign);
                ((Activity) context).startActivity(intent);
            });
            // The dialog closes at once and the dismissal is reported in the background, without
            // waiting for the reply.
            binding.bDoNotShow.setOnClickListener(view -> {
                dialog.dismiss();
                ApiController.dismissCampaign(campaign.getcId(), new MyCallback<StandardRes>(context) {
                    @Override
                    public void onSuccess(StandardRes res) {
                    }
                });
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Asks the user to confirm an account. The display prefers the UPI id, then the getPaytm
     * value, then the bank details. Yes sends bankApprovalConfirm for the account id. The reply
     * appears in a message dialog, and dismissing it closes the sheet and calls the listener.
     */
    public static void showBankApprovalConfirmationDailog(Context context, BankAccount bank, OnSuccessActionListener listener) {
        DialogBankApprovalConfirmationBinding binding = DialogBankApprovalConfirmationBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = showBottomSheetDialog(context, binding.getRoot());

            binding.bCancel.setOnClickListener(view -> dialog.dismiss());

            // The null check is also covered by TextUtils.isEmpty; an empty UPI id falls through
            // to the next option.
            if (bank.getUpi() != null && !TextUtils.isEmpty(bank.getUpi())) {
                binding.tBankName.setText(bank.getUpi());
                binding.tDesc.setVisibility(View.GONE);
                binding.mLogo.setImageResource(R.drawable.upi_logo);
            } else if (bank.getPaytm() != null && !TextUtils.isEmpty(bank.getPaytm())) {
                binding.tBankName.setText(bank.getPaytm());
                binding.tDesc.setVisibility(View.GONE);
                binding.mLogo.setImageResource(R.drawable.ic_paytm_icon);
            } else {
                binding.tBankName.setText(bank.getBankName());
                binding.tDesc.setText(bank.toDesc());
                binding.tDesc.setVisibility(View.VISIBLE);

                binding.mLogo.setImageResource(R.drawable.ic_bank_building);
            }

            binding.bNo.setOnClickListener(view -> dialog.dismiss());

            binding.bYes.setOnClickListener(view -> {
                ApiController.bankApprovalConfirm(bank.getId(), new MyCallback<StandardRes>(context, binding.bYes, binding.progressRL.progressRL) {
                    @Override
                    public void onSuccess(StandardRes res) {
                        // The listener runs only after the user has read and dismissed the
                        // server's reply.
                        CommonDialog.dismissDialog(context, res.getResponseText(), dialogInterface -> {
                            dialog.dismiss();
                            listener.onSuccess(res.getResponseText());
                        });
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same layout and display rules as the approval sheet, retitled to mark the account as
     * primary; Yes calls markPrimary instead.
     */
    public static void showBankMarkPrimaryDialog(Context context, BankAccount bank, OnSuccessActionListener listener) {
        DialogBankApprovalConfirmationBinding binding = DialogBankApprovalConfirmationBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = showBottomSheetDialog(context, binding.getRoot());

            binding.title.setText("Set as Primary Bank");
            binding.tMsg.setText("Mark below Account as Primary Account.");

            binding.bCancel.setOnClickListener(view -> dialog.dismiss());

            if (bank.getUpi() != null && !TextUtils.isEmpty(bank.getUpi())) {
                binding.tBankName.setText(bank.getUpi());
                binding.tDesc.setVisibility(View.GONE);
                binding.mLogo.setImageResource(R.drawable.upi_logo);
            } else if (bank.getPaytm() != null && !TextUtils.isEmpty(bank.getPaytm())) {
                binding.tBankName.setText(bank.getPaytm());
                binding.tDesc.setVisibility(View.GONE);
                binding.mLogo.setImageResource(R.drawable.ic_paytm_icon);
            } else {
                binding.tBankName.setText(bank.getBankName());
                binding.tDesc.setText(bank.toDesc());
                binding.tDesc.setVisibility(View.VISIBLE);

                binding.mLogo.setImageResource(R.drawable.ic_bank_building);
            }

            binding.bNo.setOnClickListener(view -> dialog.dismiss());

            binding.bYes.setOnClickListener(view -> {
                ApiController.markPrimary(bank.getId(), new MyCallback<StandardRes>(context, binding.bYes, binding.progressRL.progressRL) {
                    @Override
                    public void onSuccess(StandardRes res) {
                        CommonDialog.dismissDialog(context, res.getResponseText(), dialogInterface -> {
                            dialog.dismiss();
                            listener.onSuccess(res.getResponseText());
                        });
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Explains a failed redemption. The server's redirect decides which shortcut appears:
     * "profile" shows the profile button, "bank_list" the bank button, and anything else neither.
     * Both shortcuts set a static flag on HomeActivity and switch its side menu, so context must
     * be a HomeActivity.
     */
    public static void showRedeemFailed(Context context, RedeemReqRes redeemReqRes, OnProfileUpdatedListener listener) {
        try {
            DialogRedeemFailedBinding binding = DialogRedeemFailedBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = showBottomSheetDialog(context, binding.getRoot());
            dialog.setCancelable(true);
            if (redeemReqRes != null) {
                binding.tMessage.setText(redeemReqRes.getResponseText());
                binding.bProfile.setVisibility(redeemReqRes.getRedirect() != null && redeemReqRes.getRedirect().equals("profile") ? View.VISIBLE : View.GONE);
                binding.bBank.setVisibility(redeemReqRes.getRedirect() != null && redeemReqRes.getRedirect().equals("bank_list") ? View.VISIBLE : View.GONE);

            }

            binding.bCancel.setOnClickListener(view -> dialog.dismiss());
            binding.bBank.setOnClickListener(view -> {
                dialog.dismiss();
                // The flag is set before the menu switch, so it is already true when the gift
                // section opens.
                HomeActivity.showAddBank = true;
                ((HomeActivity) context).setSideMenu(R.id.nav_gift);
            });
            binding.bProfile.setOnClickListener(view -> {
                dialog.dismiss();
                // Same pattern for the profile section: the flag is set before switching.
                HomeActivity.showProfile = true;
                ((HomeActivity) context).setSideMenu(R.id.nav_myProfile);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bank picker. With an empty list it fetches the accounts, closes itself and reopens with the
     * filled list. If the user has no accounts, a toast and the UPI-or-bank choice follow, and a
     * successful add reopens the picker. The list is filled in place, so the caller's list object
     * receives the accounts too. Choosing an account closes the picker and calls onBankSelected.
     */
    public static void showSelectBank(Context context, List<BankAccount> bankAccountList, OnBankSelectedListener selectedListener) {

        try {
            DialogSelectBankAccountBinding binding = DialogSelectBankAccountBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            binding.bCancel.setOnClickListener(view -> dialog.dismiss());

            // The list's size decides the mode: empty triggers a fetch, otherwise the given
            // accounts are shown as they are.
            if (bankAccountList.size() == 0) {
                ApiController.getBankAccounts(new MyCallback<BankAccountsRes>(context, binding.progressRL.progressRL) {
                    @Override
                    public void onSuccess(BankAccountsRes res) {
                        dialog.dismiss();
                        // A missing wrapper, a null list or an empty list all count as no
                        // accounts.
                        if (res == null || res.getBankAccounts() == null || res.getBankAccounts().getBankAccountList() == null || res.getBankAccounts().getBankAccountList().size() <= 0) {
                            CommonToast.showToast(context, "Need to add Bank Account");
                            CommonDialog.showBankOrUpiChoiceDialog(context, new OnSuccessActionListener() {
                                @Override
                                public boolean isPrimaryDefault4New() {
                                    return true;
                                }
                                @Override
                                public void onSuccess(String data) {
                                    // The list passed on is still empty, so the reopened picker
                                    // fetches again and now sees the new account.
                                    CommonDialog.showSelectBank(context, bankAccountList, selectedListener);
                                }
                            });
                        } else {
                            bankAccountList.clear();
                            bankAccountList.addAll(res.getBankAccounts().getBankAccountList());
                            CommonDialog.showSelectBank(context, bankAccountList, selectedListener);

                        }
                    }
                });
            }
            // Adding from the picker defaults the new account to primary. After the server message
            // is dismissed, the picker closes, the list is emptied and a fresh picker fetches
            // again.
            binding.addBtn.setOnClickListener(view -> showBankOrUpiChoiceDialog(context, new OnSuccessActionListener() {
                @Override
                public boolean isPrimaryDefault4New() {
                    return true;
                }
                @Override
                public void onSuccess(String msg) {
                    dismissDialog(context, msg, dialogInterface -> {
                        dialog.dismiss();
                        bankAccountList.clear();
                        CommonDialog.showSelectBank(context, bankAccountList, selectedListener);
                    });
                }
            }));
            // The edit callback closes the picker, empties the list and reopens it, so the picker
            // fetches again after an edit made through the adapter.
            BankAccountModeAdapter adapter = new BankAccountModeAdapter(context, bankAccountList, new OnBankEditListener() {
                @Override
                public void invokeEditBankAccount(BankAccount bankAccount) {
                    dialog.dismiss();
                    bankAccountList.clear();
                    CommonDialog.showSelectBank(context, bankAccountList, selectedListener);

                }

                @Override
                public void onSelected(BankAccount bankAccount) {
                    dialog.dismiss();
                    selectedListener.onBankSelected(bankAccount);
                }
            }, true);


            binding.bankRecycler.setAdapter(adapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status history sheet for one entry. The list fills from getTrackStatus; an empty result
     * shows "No Status Available", and dismissing that closes the sheet.
     */
    public static void showTrackStatus(Context context, PointList pl, String status, String id) {
        try {
            DialogTrackStatusBinding binding = DialogTrackStatusBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = showBottomSheetDialog(context, binding.getRoot());
            dialog.setCancelable(true);

            List<PointList> baseList = new ArrayList<>();


            TrackAdapter adapter = new TrackAdapter(context, baseList);
            binding.recyclerView.setAdapter(adapter);

            ApiController.getTrackStatus(id, status, new MyCallback<PointListRes>(context) {
                @Override
                public void onSuccess(PointListRes res) {

                    // Items are appended to the adapter's list in place, then the adapter is
                    // notified.
                    if (res != null && res.getPointLists() != null && res.getPointLists().size() > 0) {
                        baseList.addAll(res.getPointLists());
                        adapter.notifyDataSetChanged();
                    } else {
                        CommonDialog.dismissDialog(context, "No Status Available", dialogInterface -> {
                            dialog.dismiss();
                        });

                    }
                }
            });


            binding.bCancel.setOnClickListener(view -> dialog.dismiss());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Choice between cash back and a gift. Cash back first calls getGiftAvailable and opens
     * CashBackRedeemActivity only when the response has a non-null list. The gift button closes
     * the dialog and calls the listener with an empty string.
     */
    public static void giftCashDialog(Context context, OnSuccessActionListener listener) {
        DialogCashGiftBinding binding = DialogCashGiftBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.btnCashBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ApiController.getGiftAvailable(new MyCallback<PointListRes>(context) {
                        @Override
                        public void onSuccess(PointListRes res) {
                            // An empty but non-null list still opens the redeem screen; only null
                            // keeps this dialog open.
                            if (res.getPointLists() != null) {
                                dialog.dismiss();
                                Intent intent = new Intent(context, CashBackRedeemActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    });

                }
            });

            binding.btnGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.onSuccess("");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redeem flow. The content stays hidden until the accounts load, and the primary account is
     * preselected; with no primary, the bank picker opens by itself. With no accounts at all, the
     * choice dialog opens and a successful add restarts this flow. Proceed closes this dialog and,
     * if an account is selected, opens the confirmation sheet for total.
     */
    public static void showRedeemDialog(Context context, String total, OnRedeemListener redeemListener) {

        try {
            DialogSelectBankRedeemBinding binding = DialogSelectBankRedeemBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            // With cancel disabled, the dialog closes only through Cancel, Proceed or a restart of
            // the flow.
            dialog.setCancelable(false);
            binding.bCancel.setOnClickListener(view -> dialog.dismiss());
            // INVISIBLE instead of GONE keeps the content's space, so the layout does not jump
            // when it appears.
            binding.ll.setVisibility(View.INVISIBLE);

            List<BankAccount> bankAccountList = new ArrayList<>();
            // Holds the current choice for Proceed; a one-element array lets the listener lambda
            // update it.
            BankAccount[] selectedBank = new BankAccount[1];

            // Shows the chosen account as UPI when it has an id, and otherwise as a bank with its
            // description; getPaytm is not checked here.
            OnSelectBankListener onSelectBankListener = bank -> {
                if (bank.getUpi() != null && !TextUtils.isEmpty(bank.getUpi())) {
                    binding.tBankName.setText(bank.getUpi());
                    binding.tDesc.setVisibility(View.GONE);
                    binding.mLogo.setImageResource(R.drawable.upi_logo);
                } else {
                    binding.tBankName.setText(bank.getBankName());
                    binding.tDesc.setText(bank.toDesc());
                    binding.tDesc.setVisibility(View.VISIBLE);

                    binding.mLogo.setImageResource(R.drawable.ic_bank_building);
                }
                selectedBank[0] = bank;
            };

            // Proceed always closes this dialog; with nothing selected, no further sheet opens.
            binding.bProceed.setOnClickListener(view -> {
                dialog.dismiss();
                if (selectedBank[0] != null) {
                    showBankApprovalConfirmationDialog(context, total, selectedBank[0], data -> {
                        dialog.dismiss();
                    });
                }

            });

            // The picker receives bankAccountList, which is already filled once the accounts load,
            // so it opens without another fetch.
            binding.bChange.setOnClickListener(view -> showSelectBank(context, bankAccountList, bank -> {
                if (bank.getSetAsPrimary() != null && bank.getSetAsPrimary().equals("1")) {
                    onSelectBankListener.onSelect(bank);
                } else {
                    onSelectBankListener.onSelect(bank);
                }
            }));

            ApiController.getBankAccounts(new MyCallback<BankAccountsRes>(context, binding.progressRL.progressRL) {
                @Override
                public void onSuccess(BankAccountsRes res) {
                    // The content becomes visible as soon as any response arrives, even before the
                    // no-account check.
                    binding.ll.setVisibility(View.VISIBLE);

                    if (res == null || res.getBankAccounts() == null || res.getBankAccounts().getBankAccountList() == null || res.getBankAccounts().getBankAccountList().size() <= 0) {
                        CommonToast.showToast(context, "Need to add Bank Account");
                        CommonDialog.showBankOrUpiChoiceDialog(context, new OnSuccessActionListener() {
                            @Override
                            public boolean isPrimaryDefault4New() {return true;}
                            @Override
                            public void onSuccess(String data) {
                                // This dialog is replaced by a fresh redeem dialog, which fetches
                                // the accounts again.
                                dialog.dismiss();
                                CommonDialog.showRedeemDialog(context, total, redeemListener);
                            }
                        });
                        return;
                    }
                    bankAccountList.clear();
                    bankAccountList.addAll(res.getBankAccounts().getBankAccountList());
                    // Only the first account flagged "1" is taken.
                    for (BankAccount b : bankAccountList) {
                        if (b.getSetAsPrimary() != null && b.getSetAsPrimary().equals("1")) {
                            onSelectBankListener.onSelect(b);
                            break;
                        }
                    }

                    // No primary means nothing is selected yet, so the picker opens as if Change
                    // had been tapped.
                    if (selectedBank[0] == null) {
                        if (binding != null) {
                            binding.bChange.performClick();
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms a cash-back transfer of total to one account. The transfer type is "Upi" when the
     * account has a UPI id and "Bank" otherwise. Yes submits through getCashBackAmountSubmit;
     * after the server message is dismissed, the sheet closes, CashBackHistoryActivity opens and
     * the current activity finishes.
     */
    public static void showBankApprovalConfirmationDialog(Context context, String total, BankAccount bank, OnSuccessActionListener listener) {
        DialogBankApprovalConfirmationBinding binding = DialogBankApprovalConfirmationBinding.inflate(LayoutInflater.from(context));
        try {
            Dialog dialog = showBottomSheetDialog(context, binding.getRoot());

            binding.bCancel.setOnClickListener(view -> dialog.dismiss());
            // transferType is fixed once here; the Yes lambda reads that value.
            String transferType;
            if (bank.getUpi() != null && !TextUtils.isEmpty(bank.getUpi())) {
                binding.tBankName.setText(bank.getUpi());
                binding.tDesc.setVisibility(View.GONE);
                binding.mLogo.setImageResource(R.drawable.upi_logo);
                transferType = "Upi";
            } else {
                binding.tBankName.setText(bank.getBankName());
                binding.tDesc.setText(bank.toDesc());
                binding.tDesc.setVisibility(View.VISIBLE);

                binding.mLogo.setImageResource(R.drawable.ic_bank_building);
                transferType = "Bank";
            }

            binding.bNo.setOnClickListener(view -> dialog.dismiss());

            binding.bYes.setOnClickListener(view -> {
                ApiController.getCashBackAmountSubmit(transferType, total, bank.getId(), new MyCallback<StandardRes>(context, binding.bYes, binding.progressRL.progressRL) {
                    @Override
                    public void onSuccess(StandardRes res) {
                        // The history screen opens only after the user dismisses the server's
                        // reply, whatever it says.
                        CommonDialog.dismissDialog(context, res.getResponseText(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                dialog.dismiss();
                                Intent intent = new Intent(context, CashBackHistoryActivity.class);
                                ((Activity) context).startActivity(intent);
                                ((Activity) context).finish();
                            }
                        });
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Banner gallery. An empty pager is shown at once with the tab dots tied to it, and items from
     * getGalleryListById fill it later. Closing runs bannerDismissListener.
     */
    public static void showSchemesTileImageGallery(Context context, CashbackData item, String id, DialogInterface.OnDismissListener bannerDismissListener) {
        try {
            DialogSliderImageBinding binding = DialogSliderImageBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = getCustomDialog(context, binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(bannerDismissListener);

            List<CashbackData> galleryItemList = new ArrayList<>();
            BannerSliderAdapter bannerSliderAdapter = new BannerSliderAdapter(context, galleryItemList);
            // setupWithViewPager with autoRefresh true makes the tabs follow the adapter, so the
            // later notifyDataSetChanged also updates the dots.
            binding.tabLayout.setupWithViewPager(binding.viewPagerImage, true);
            binding.viewPagerImage.setAdapter(bannerSliderAdapter);

            ApiController.getGalleryListById(id, new MyCallback<CashBackHistoryRes>() {
                @Override
                public void onSuccess(CashBackHistoryRes res) {
                    galleryItemList.clear();
                    // The list is cleared even when the response carries no data.
                    if (res.getCashbackData() != null) {
                        galleryItemList.addAll(res.getCashbackData());
                        bannerSliderAdapter.notifyDataSetChanged();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
