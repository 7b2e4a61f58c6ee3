/*
 * Builds one upload row per document type, lets the user pick a gallery image for each row, and
 * records the chosen Uri under that row's document type. All state lives in static fields shared
 * by addViews, onResult and getKeyUri. addViews must run first to set the type list, the row
 * bindings and docNum, and onResult must then be handed each activity result. The request code
 * carries the row index, which onResult uses to find both the map key and the image view to
 * update. compressImageFile is a separate utility that shrinks an image file to JPEG.
 */
package com.evrotia.connect.views.activities.auth.registration;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.databinding.ItemDocUploadViewBinding;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadDocHelper {
    private static final String TAG = "upload_doc";

    /**
     * Document types in row order; the index into this list equals requestCode minus RC_BASE.
     */
    public static List<String> docTypeList = new ArrayList<>();
    /**
     * Chosen image per document type; a new pick for the same type replaces the old one, and
     * addViews clears the map.
     */
    public static Map<String, Uri>  uriMap = new HashMap<>();
    public static List<ItemDocUploadViewBinding> views = new ArrayList<>();
    /**
     * Row count set by addViews; it bounds the request codes that onResult accepts.
     */
    public static int docNum = 0;
    public static final int RC_BASE = 110011;

    public interface UploadListener {
        void openChooser();
    }


    /**
     * Resets all shared state before inflating, so a second call replaces the previous rows
     * instead of adding to them. A row's binding is kept in views only when ll is non-null.
     */
    public static void addViews(Context context, List<String> list, LinearLayout ll) {

        if (ll != null) ll.removeAllViews();

        docTypeList.clear();
        docTypeList.addAll(list);
        docNum = list.size();
        uriMap.clear();
        views.clear();

        for (int i = 0; i < list.size(); i++) {
            ItemDocUploadViewBinding view = ItemDocUploadViewBinding.inflate(LayoutInflater.from(context));
            // For example, aadhaar_image becomes AADHAAR IMAGE *, while pan_card becomes PAN CARD
            // (Optional).
            String title = list.get(i).toUpperCase().replaceAll("_", " ");
            if (list.get(i).equals("aadhaar_image")) title = title + " *";
            else title = title + " (Optional)";
            String finalTitle = title;
            view.title.setText(String.format("Upload %s", title));
            int finalI = i;
            // each document gets its own request code so the result can be mapped back to it
            int requestCode = RC_BASE + finalI;
            view.bUpload.setOnClickListener(v -> {
                CommonToast.showToast(context,finalTitle);
                openChooser(context,"Select "+ finalTitle ,requestCode);
            });

            // Tapping the thumbnail shows the picked image zoomed, looked up by this row's
            // document type.
            view.img.setOnClickListener(v -> {
                Uri uri = uriMap.get(list.get(finalI));
                if (uri != null) CommonDialog.showZoomableImage(context, uri);
                else CommonToast.showToast(context, " uri null");
            });

            if (ll != null) {
                ll.addView(view.getRoot());
                views.add(view);
            }
        }
    }

    /**
     * Does nothing without read/write permission. The context must be an Activity, because the
     * pick result comes back through that activity's onActivityResult with the given request code.
     */
    public static void openChooser(Context context,String title,int requestCode) {
        if (PermissionUtil.hasReadWritePermission(context)) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.DESCRIPTION, "For Registration");

            Intent chooseIntent = Intent.createChooser(pickIntent, "Choose Option");
            ((Activity) context).startActivityForResult(chooseIntent, requestCode);
        }
    }

    public static void onResult(Context context,int requestCode, int resultCode, Intent data) {

        // Accepts only codes in [RC_BASE, RC_BASE + docNum); with docNum 3 that is 110011 to
        // 110013, and 110012 maps to index 1.
        if (!(RC_BASE <= requestCode && requestCode < RC_BASE + docNum)) return;
        if (data == null) return;

        int index = requestCode - RC_BASE;

        Log.d("TAG", "data : " + data.toString());

        if (resultCode == Activity.RESULT_OK) {

            Uri imageUri = data.getData();

            if (imageUri != null) {

                if (docTypeList != null && docTypeList.size() > 0) {
                    uriMap.put(docTypeList.get(index), imageUri);
                    try {
                        if (views != null && views.size() > 0) {
                            // Decodes the full image through the content resolver to show as the
                            // thumbnail; a read failure is only printed, and the Uri stays
                            // recorded in uriMap.
                            views.get(index).img.setImageBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Reached only for a non-OK result that still carries data, since null data returns
            // earlier.
            CommonDialog.myDialog(context, "Error in image", "result not ok");
        }
    }

    /**
     * Returns the shared map itself, so later picks or a later addViews call change what the
     * caller holds.
     */
    public static Map<String, Uri> getKeyUri() {
        return uriMap;
    }

    /**
     * Scales the image to fit within 1280 by 720 and re-encodes it as JPEG at quality 80,
     * returning the new file; IO errors pass to the caller.
     */
    public static File compressImageFile(Context context, File actualImage) throws IOException {

        return new Compressor(context)
                .setMaxWidth(1280)
                .setMaxHeight(720)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(actualImage);
    }
}
