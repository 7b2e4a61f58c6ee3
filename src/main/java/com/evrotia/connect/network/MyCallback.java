/*
 * Retrofit callback base class that sorts each response into one outcome for a subclass:
 * onSuccess, onFailed or somethingWentWrong. It also drives the progress UI and forces a re-login
 * on auth errors. Constructors that take a progress view call onProgressStart at once, and
 * onResponse or onFailure undo it, so an instance should be built right before its call is
 * enqueued and used for that one call. Every branch reads the context through getContext(), so a
 * subclass may override it to supply its activity.
 */
package com.evrotia.connect.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.common.Constants;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.views.activities.UserChoosingActivity;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyCallback<T> implements Callback<T> {
    /**
     * Used for dialogs and for starting the login screen; it stays null with the no-argument
     * constructor unless getContext() is overridden.
     */
    private Context context;
    private Button button;
    private View progressLayout;

    public MyCallback() {
    }

    public MyCallback(Context context) {
        this.context = context;
    }

    /**
     * Disables the button and shows the progress layout immediately, and onResponse or onFailure
     * restores both; either argument may be null.
     */
    public MyCallback(Context context, Button button, View progressLayout) {
        this.context = context;
        this.button = button;
        this.progressLayout = progressLayout;
        onProgressStart();
    }

    public MyCallback(Context context, View progressLayout) {
        this.context = context;
        this.progressLayout = progressLayout;
        onProgressStart();
    }

    /**
     * Retrofit leaves the body null for unsuccessful HTTP status codes, so a null body is treated
     * as an error. A reason phrase containing "Unauthorized", as for a 401, offers a login dialog,
     * and anything else shows the code, so a 500 shows "Error : 500". A non-null StandardRes is
     * routed by its response code, and any other body type goes straight to onSuccess.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onProgressStop();
        T responseData = response.body();
        // Read through the getter so a subclass override is honoured in every branch below.
        final Context context = getContext();
        if (responseData == null) {
            String error = response.message();
            if (error.contains("Unauthorized")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Error")
                        .setMessage(error)
                        .setCancelable(false)
                        .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Stored preferences are wiped before the login screen starts, and
                                // the new-task and clear flags drop the existing back stack.
                                // Because of the cast below, the context must be an
                                // AppCompatActivity here or a ClassCastException is thrown.
                                Prefs.init(context);
                                Prefs.clear();
                                Intent intent = new Intent(context, UserChoosingActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                                ((AppCompatActivity) context).finish();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                CommonDialog.okDialog(context, "Error : " + response.code());
                // The subclass hook gets a new exception that carries the status code, the same
                // hook that transport failures reach.
                somethingWentWrong(new Exception("Error: " + response.code()));
            }
        } else {
            if (responseData instanceof StandardRes) {
                StandardRes standardRes = (StandardRes) responseData;
                if (standardRes.getResponseCode() == Constants.Status.SUCCESS) {
                    onSuccess(responseData);
                } else if (standardRes.getResponseCode() == Constants.Status.INVALID_TOKEN) {
                    // An INVALID_TOKEN reply whose text mentions an unverified mobile number goes
                    // to onSuccess, so the caller can handle verification instead of the user
                    // being logged out.
                    if(standardRes.getResponseText().contains("Mobile number not verified")){
                        onSuccess(responseData);
                    }else {
                        // This branch marks auth as false before clearing prefs. The dialog is
                        // made non-cancelable, so the user can only go on to login.
                        Dialog dialog = CommonDialog.myDialog(getContext(), "You need to Re-Login",
                                standardRes.getResponseText(),
                                "Login", null, (dialogInterface, i) -> {
                                    Prefs.init(getContext());
                                    Prefs.setAuth(false);
                                    Prefs.clear();
                                    Intent intent = new Intent(context, UserChoosingActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    getContext().startActivity(intent);
                                    ((Activity) getContext()).finish();
                                }, null);
                        if (dialog != null)
                            dialog.setCancelable(false);
                    }
                } else {
                    // Any other response code counts as a failure. By default onFailed runs only
                    // after the error dialog is dismissed, while overriding
                    // isShowDefaultErrorDialog to return false calls it at once.
                    if (isShowDefaultErrorDialog()) {
                        CommonDialog.dismissDialog(context, standardRes.getResponseText(), di -> onFailed(responseData));
                    } else onFailed(responseData);
                }
            } else onSuccess(responseData);
        }
        if (context instanceof ProgressListener) ((ProgressListener) context).onProgressStop();
    }

    /**
     * Retrofit calls this for network or conversion errors, where there is no response. It shows a
     * failure dialog, notifies the subclass and then clears the progress state.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        final Context context = getContext();
        CommonDialog.onFailure(context, t);
        somethingWentWrong(t);
        if (context instanceof ProgressListener) ((ProgressListener) context).onProgressStop();
        onProgressStop();
    }

    public abstract void onSuccess(T response);

    public Context getContext() {
        return context;
    }

    /**
     * Reads a request body into a UTF-8 string, returning an empty string for a null body and a
     * fixed message if writing throws IOException.
     */
    private String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Marks the UI busy on three optional targets: the context if it is a ProgressListener, the
     * button and the progress layout.
     */
    public void onProgressStart() {
        if (getContext() instanceof ProgressListener)
            ((ProgressListener) getContext()).onProgressStart();
        if (button != null) button.setEnabled(false);
        if (progressLayout != null) progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses onProgressStart; onResponse calls it first so the UI is unlocked before any dialog
     * or hook runs.
     */
    public void onProgressStop() {
        if (getContext() instanceof ProgressListener)
            ((ProgressListener) getContext()).onProgressStop();
        if (button != null) button.setEnabled(true);
        if (progressLayout != null) progressLayout.setVisibility(View.GONE);
    }

    /**
     * Hook for transport failures and for null-body errors other than Unauthorized; empty by
     * default.
     */
    public void somethingWentWrong(Throwable t) {
    }

    public boolean isShowDefaultErrorDialog() {
        return true;
    }

    /**
     * Hook for a StandardRes whose code is neither SUCCESS nor INVALID_TOKEN; empty by default.
     */
    public void onFailed(T t) {

    }
}
