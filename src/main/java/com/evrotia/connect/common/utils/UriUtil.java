/*
 * Converts content, document and file URIs into file-system paths. getPath first rewrites
 * storage-access document URIs: external storage IDs become a path under the external storage
 * directory, download IDs become a public downloads content URI, and media IDs become a MediaStore
 * table plus an _id selection. The result is then queried for its DATA column if its scheme is
 * content, or returned directly if it is file. getRealPathFromURI does a plain DATA lookup, and
 * retrieve reads the first column of any URI's rows.
 */
package com.evrotia.connect.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.evrotia.connect.common.CommonToast;

public class UriUtil {
    private static final String TAG = "uri_util";


    /**
     * Yields "" for a null URI, a provider with no rows or a result without the DATA column.
     * Try-with-resources closes the cursor.
     */
    public static String getRealPathFromURI(Uri contentUri, Context c) {
        if (contentUri == null) return "";
        String res = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = c.getContentResolver().query(contentUri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0) {
                    res = cursor.getString(column_index);
                }
            }
        }

        return res;
    }


    public static String getPath(Uri fileUri, Context c) {
        boolean post19 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        String mSelection = null;
        String[] mSelectionArgs = null;


        // Only document URIs, on KITKAT or later, are rewritten; other URIs go straight to the
        // scheme checks below.
        if (post19 && DocumentsContract.isDocumentUri(c, fileUri)) {

            Log.d(TAG, "document uri");
            if (isExternalStorageDocument(fileUri)) {
                final String docId = DocumentsContract.getDocumentId(fileUri);
                // An ID like "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg". Only the
                // part after the colon is kept, so the result always lies under the primary
                // external storage directory.
                final String[] split = docId.split(":");

                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(fileUri)) {
                String id = DocumentsContract.getDocumentId(fileUri);
                // IDs prefixed "raw:" already hold a path:
                // "raw:/storage/emulated/0/Download/a.pdf" returns
                // "/storage/emulated/0/Download/a.pdf".
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }
                try {
                    fileUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    Log.d(TAG, "non numeric download id, keeping document uri");
                }
            } else if (isMediaDocument(fileUri)) {
                Log.d(TAG, "media doc uri");
                final String docId = DocumentsContract.getDocumentId(fileUri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // Unknown types keep the document uri
                Uri contentUri = fileUri;
                // For example, "image:123" queries the MediaStore images table with the selection
                // _id=? and the argument "123".
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                }
                Log.d(TAG, "uri type: "+ type);

                mSelection = "_id=?";
                mSelectionArgs = new String[]{
                        split[1]
                };
                fileUri = contentUri;
            }

        }


        // The scheme comparison ignores case. For content URIs, the DATA column of the first row
        // is returned, and any query error is logged and falls through to null.
        if ("content".equalsIgnoreCase(fileUri.getScheme())) {
            CommonToast.showToast(c, "content type");
            Log.d(TAG, "content scheme");

            String[] proj = {MediaStore.Images.Media.DATA};

            try (Cursor cursor = c.getContentResolver().query(fileUri, proj, mSelection, mSelectionArgs, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int file_colid = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    Log.d(TAG, "cursor data");
                    return cursor.getString(file_colid);
                }
            } catch (Exception e) {
                Log.d(TAG, "error : "+ e.getMessage());
                Log.e("on getPath", "Exception", e);
            }
        } else if ("file".equalsIgnoreCase(fileUri.getScheme())) {
            Log.d(TAG, "file type");
            CommonToast.showToast(c, "file type");
            return fileUri.getPath();
        }

        // Reached for other schemes, empty results and failed queries.
        return null;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static String retrieve(Uri uri, Context context) {

        // The projection is null, so the provider decides which column comes first.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

        // Returns the first column of the last row
        String namePath = null;
        while (cursor.moveToNext()) {
            Log.d(TAG, "cursor: "+ cursor.getString(0));
            namePath = cursor.getString(0);
        }
        cursor.close();

        return namePath;
    }
}
