/*
 * Shows a campaign's form of dynamic items in a RecyclerView, validates the answers on submit and
 * uploads them as a multipart request. onCreate loads the campaign and its item list from saved
 * state or from the launching intent, then hands that same list to DynamicFormAdapter, which calls
 * back through DynamicFormListener. Image fields open a chooser whose request code is the item's
 * list index, so onActivityResult can write the picked Uri back into that same list entry.
 * onSubmitBtnClicked walks the shared list and stops at the first failing field. If all fields
 * pass, it builds the multipart body, compressing image files, and finishes with RESULT_OK once
 * the server accepts it.
 */
package com.evrotia.connect.views.custom.dynamic_form;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.common.utils.UriUtil;
import com.evrotia.connect.databinding.ActivityDynamicFormBinding;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.CampaignRes;
import com.evrotia.connect.views.activities.auth.registration.UploadDocHelper;
import com.evrotia.connect.views.custom.dynamic_form.constants.DynamicFormConstants;
import com.evrotia.connect.views.custom.dynamic_form.dialogs.CommonDialogs;
import com.evrotia.connect.views.custom.dynamic_form.listener.DynamicFormListener;
import com.evrotia.connect.views.custom.dynamic_form.models.DynamicItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DynamicFormActivity extends AppCompatActivity implements DynamicFormListener, ProgressListener {

    private static final int RC_SUCCESS = 100;
    private ActivityDynamicFormBinding binding;
    /**
     * Shared with the adapter, so edits made in the rows land in these items. Positions in this
     * list also serve as activity request codes for image picking.
     */
    private ArrayList<DynamicItem> list = new ArrayList<>();

    private RelativeLayout progressRL;
    private ProgressBar progressBar;
    private CampaignRes.Campaign campaign;
    private DynamicFormAdapter adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("warrantyFormLifeCycle", "onCreate");

        binding = ActivityDynamicFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Prefs.init(this);
        DynamicFormConstants.init();

        // Saved state takes priority over the intent, so typed inputs and picked image Uris
        // written by onSaveInstanceState survive recreation.
        if (savedInstanceState != null) {
            for (String key : savedInstanceState.keySet()) {
                Log.d("warrantyFormLifeCycle", key + " : " + savedInstanceState.get(key));
            }
            campaign = savedInstanceState.getParcelable(Const.CAMPAIGN);
            list = savedInstanceState.getParcelableArrayList(Const.LIST);
        } else {
            campaign = getIntent().getParcelableExtra(Const.CAMPAIGN);
            list = campaign != null ? campaign.getDynamicItems() : null;
        }
        // Returning here leaves adapter unset; the activity only shows the dialog and finishes
        // when it is dismissed.
        if (campaign == null) {
            CommonDialog.dismissDialog(this, "Invalid Campaign", dialog -> finish());
            return;
        }

        if (getSupportActionBar() != null) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
            getSupportActionBar().setTitle(campaign.getName());
        }

        // The adapter receives the same list instance that submit and onActivityResult read and
        // modify.
        adapter = new DynamicFormAdapter(this, list, getSupportFragmentManager(), this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSubmitBtnClicked() {
        Toast.makeText(this, "submit", Toast.LENGTH_SHORT).show();
        // LinkedHashMap keeps the list's order, so the form parts are sent in the order the fields
        // appear.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (DynamicItem item : list) {
            // The position is used for scrolling and row refresh; indexOf returns the first
            // element equal to item.
            int index = list.indexOf(item);
            // Items without a key are neither validated nor sent.
            if (item.getKey() != null) {
                if (!item.getType().equals("image_picker")) {
                    // A compulsory field that is empty fails at once. Fields after it are not
                    // checked until the next submit.
                    if (TextUtils.isEmpty(item.getInput()) && item.isIs_compulsory()) {
                        item.setError(item.getLabel() + " required");
                        binding.recyclerView.smoothScrollToPosition(index);
                        adapter.notifyItemChanged(index);
                        Log.d("warrantyFormValidation", "index: " + index + ", " + item.getLabel() + " required , " + item.getInput());
                        return;
                    } else if (!TextUtils.isEmpty(item.getInput()) && !TextUtils.isEmpty(item.getValidation_regex())) {
                        // The regex must match the whole input with spaces removed, so "\\d{10}"
                        // accepts "98765 43210". The original text, spaces included, is what gets
                        // sent.
                        Pattern pattern = Pattern.compile(item.getValidation_regex());
                        boolean matchFound = pattern.matcher(item.getInput().replace(" ", "")).matches();
                        if (!matchFound) {
                            item.setError(item.getLabel() + " invalid format");
                            binding.recyclerView.smoothScrollToPosition(index);
                            adapter.notifyItemChanged(index);
                            Log.d("warrantyFormValidation", "index: " + index + ", " + item.getLabel() + " invalid format , " + item.getInput());
                            return;
                        }
                    }
                    map.put(item.getKey(), item.getInput());
                } else {
                    // An optional image field with no Uri still gets a null entry. Later it is not
                    // a Uri, so it is sent as an empty string.
                    if (item.getImageUri() == null) {
                        if (item.isIs_compulsory()) {
                            item.setError(item.getLabel() + " required");
                            binding.recyclerView.smoothScrollToPosition(index);
                            adapter.notifyItemChanged(index);
                            return;
                        }
                    }
                    map.put(item.getKey(), item.getImageUri());
                }
                // Clears an error left from an earlier submit once this field passes.
                item.setError(null);
            }
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The campaign id is always the first part, ahead of the field parts.
        builder.addFormDataPart("campaign_id", campaign.getcId());

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof Uri) {
                // Each image Uri must resolve to a file path. If it does not, the failure is
                // reported to Crashlytics and the field is left out of the request entirely.
                String image_path = UriUtil.getRealPathFromURI((Uri) entry.getValue(), DynamicFormActivity.this);
                if (TextUtils.isEmpty(image_path)) {
                    // Crashlytics errors are swallowed so that reporting cannot stop the submit.
                    try {
                        FirebaseCrashlytics.getInstance().setCustomKey("image_path", "image path not found, uri: " + entry
                                .getValue().toString() + ", key: " + entry.getKey());
                        FirebaseCrashlytics.getInstance().log("image path not found, uri: " + entry
                                .getValue().toString() + ", key: " + entry.getKey());
                        FirebaseCrashlytics.getInstance().recordException(new Exception("image path not found, uri: " + entry
                                .getValue().toString() + ", key: " + entry.getKey()));
                    } catch (Exception ignore) {
                    }
                    continue;
                }
                // falls back to the uncompressed file if compression fails
                File file = new File(image_path);
                try {
                    file = UploadDocHelper.compressImageFile(this, file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                builder.addFormDataPart(entry.getKey(), entry.getKey() + ".jpg", RequestBody.create(file, MediaType
                        .parse("image/*")));
            } else {
                builder.addFormDataPart(entry.getKey(), entry.getValue() != null ? entry.getValue().toString() : "");
            }
        }
        // MyCallback is given the progress layout from the binding to show while the request runs.
        ApiController.submitCampaignFeedback(builder.build(), new MyCallback<StandardRes>(this, null, binding.progressLayout
                .progressRL) {
            @Override
            public void onSuccess(StandardRes res) {
                // The activity finishes only after the user dismisses the dialog, and the caller
                // receives the response under the extra "StandardRes".
                CommonDialog.dismissDialog(DynamicFormActivity.this, res.getResponseText(), dialog -> {
                    Intent intent = new Intent();
                    intent.putExtra("StandardRes", res);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }

            @Override
            public void onFailed(StandardRes programRes) {
                // On failure the form stays open with its inputs intact, so the user can correct
                // it and submit again.
                CommonDialogs.myDialogOk(DynamicFormActivity.this, "Error!", programRes.getResponseText());
            }

            @Override
            public Context getContext() {
                return DynamicFormActivity.this;
            }
        });
    }

    @Override
    public void onImagePickerInvoked(DynamicItem item, int index) {
        // The chooser opens only when both camera and read/write permissions are already granted;
        // otherwise this call does nothing.
        if (PermissionUtil.hasCameraPermission(DynamicFormActivity.this) && PermissionUtil.hasReadWritePermission
                (DynamicFormActivity.this)) {
            // The item's index goes in as the request code, which onActivityResult uses directly
            // as a list index.
            UploadDocHelper.openChooser(this, "Upload " + item.getLabel(), index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is treated as a position in list, so any other request code that returns
        // here must also be a valid index.
        if (resultCode == RESULT_OK) {
            Log.d("warrantyFormImage", "Result Ok");
            if (data != null) {
                Log.d("warrantyFormImage", data.toString());
                Uri uri = data.getData();
                if (uri != null) {
                    Log.d("warrantyFormImage", "uri found : " + uri.toString());
                    // A newly picked Uri replaces any earlier one and clears the field's error.
                    list.get(requestCode).setImageUri(uri);
                    list.get(requestCode).setError(null);
                } else {
                    // If no Uri came back but an image was picked earlier, that image is kept and
                    // its error is cleared.
                    if (list.get(requestCode).getImageUri() != null) {
                        list.get(requestCode).setError(null);
                    }
                }
            }
            Log.d("warrantyFormImage", "uri not found : " + list.get(requestCode).getImageUri());
            // Refreshes the row even when data is null, so the row reflects the item's current Uri
            // and error.
            adapter.notifyItemChanged(requestCode);
            Log.d("warrantyFormImage", data != null ? data.toString() : "null data");
        } else {
            // A cancelled or failed pick leaves the item unchanged.
            Log.d("warrantyFormImage", "Result Not Ok");
            Log.d("warrantyFormImage", data != null ? data.toString() : "null data");
        }
    }

    @Override
    public void onSpinnerItemSelected(DynamicItem item) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("warrantyFormLifeCycle", "onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("warrantyFormLifeCycle", "onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("warrantyFormLifeCycle", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("warrantyFormLifeCycle", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("warrantyFormLifeCycle", "onDestroy");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the campaign and the current list, including inputs and Uris, under the same keys
        // onCreate reads back.
        outState.putParcelable(Const.CAMPAIGN, campaign);
        outState.putParcelableArrayList(Const.LIST, list);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onProgressStart() {

    }

    @Override
    public void onProgressStop() {

    }

    /**
     * Decodes the file into an in-memory JPEG bitmap scaled to fit within 680x720 at quality 60.
     */
    public Bitmap compressBitmap(File file) throws IOException {
        return new Compressor(DynamicFormActivity.this)
                .setMaxWidth(680)
                .setMaxHeight(720)
                .setQuality(60)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToBitmap(file);
    }

    /**
     * Writes a JPEG copy scaled to fit within 1280x720 at quality 60 and returns that new file.
     */
    public File compressImageFile(File file) throws IOException {
        return new Compressor(DynamicFormActivity.this)
                .setMaxWidth(1280)
                .setMaxHeight(720)
                .setQuality(60)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(file);
    }

    /**
     * Reads the MediaStore DATA column from the first row of the query. Returns an empty string
     * for a null Uri or when the resolver returns no cursor. The cursor is closed in finally, even
     * if the column lookup throws.
     */
    public String getRealPathFromURI(Uri contentUri) {
        if (contentUri == null) return "";
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = "";
        Cursor cursor = getContentResolver().query(contentUri,
                proj, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * These keys are used both for the launching intent extra and for the saved-state bundle.
     */
    public interface Const {
        String CAMPAIGN = "campaign";
        String LIST = "list";
    }
}
