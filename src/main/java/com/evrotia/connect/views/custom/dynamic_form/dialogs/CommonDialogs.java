package com.evrotia.connect.views.custom.dynamic_form.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.evrotia.connect.databinding.DynamicFormDialogImageBinding;

/**
 * Dialogs of the dynamic form: a one-button message and a zoomable image preview.
 */
public class CommonDialogs {

    /**
     * Message with a single Ok button. The listener runs however the dialog is closed.
     */
    public static void myDialogOk(Context context, String msg, DialogInterface.OnDismissListener onDismissListener) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("Ok", null)
                .setOnDismissListener(onDismissListener)
                .create().show();
    }

    /**
     * Message with a single Ok button. A null title shows no title row.
     */
    public static void myDialogOk(Context context, String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("Ok", null)
                .create().show();
    }

    /**
     * Shows the bitmap full width in a dialog where it can be pinched, dragged and double-tapped.
     */
    public static void showImage(Context context, Bitmap bitmap) {
        DynamicFormDialogImageBinding binding = DynamicFormDialogImageBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.imageView.setImageBitmap(bitmap);
        dialog.show();
    }
}
