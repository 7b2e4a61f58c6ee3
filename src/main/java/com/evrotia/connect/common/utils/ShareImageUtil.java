/*
 * Shares a remote image with text through the system chooser. shareImageData loads the URL into a
 * Bitmap with Glide. getLocalBitmapUri writes that Bitmap as a PNG into the external cache and
 * turns the file into a content URI from the app's "<package>.provider" FileProvider. shareImage
 * then sends an ACTION_SEND intent carrying that URI and the text. The dismiss listener gets null
 * after the load succeeds, fails or is cleared.
 */
package com.evrotia.connect.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ShareImageUtil {
    /**
     * Each call writes a new file named with the current millisecond time, so earlier shares are
     * not overwritten. On an I/O error it returns null.
     */
    public static Uri getLocalBitmapUri(Context context, Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(context.getExternalCacheDir(), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // getUriForFile throws IllegalArgumentException if no FileProvider is registered under
            // this authority.
            bmpUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    public static void shareImage(Context context, Uri imgUri, String contentShare) {
        Intent shareIntent = new Intent();
        shareIntent.putExtra(Intent.EXTRA_TEXT, contentShare);
        shareIntent.setAction(Intent.ACTION_SEND);
        // The read grant travels with the intent, so the app chosen in the chooser can open the
        // content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        shareIntent.setType("image/*");
        context.startActivity(Intent.createChooser(shareIntent, "Share Product to.."));

        // Also grants read and write on the URI to every app that can handle the send intent; the
        // query runs after the chooser has started.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, imgUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    public static void shareImageData(Context context,
                                      String imageUrl,
                                      String contentShare,
                                      DialogInterface.OnDismissListener onDismissListener) {
        Toast.makeText(context, "Sharing...", Toast.LENGTH_SHORT).show();
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Writes the bitmap and starts the share before telling the caller to
                        // dismiss.
                        ShareImageUtil.shareImage(context, (getLocalBitmapUri(context, resource)), contentShare);
                        onDismissListener.onDismiss(null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        onDismissListener.onDismiss(null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide may call this after onResourceReady when the request is cleared,
                        // so the listener can be notified more than once for one load.
                        onDismissListener.onDismiss(null);
                    }
                });
    }
}
