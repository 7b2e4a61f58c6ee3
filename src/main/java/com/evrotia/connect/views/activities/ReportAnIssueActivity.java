/*
 * Builds the screen for reporting an issue with a product, and sends the report to the server. The
 * product name comes from the launching intent, and the reason dropdown is filled from a server
 * call. Up to five gallery images can be picked. Each picked image is kept twice, in step: its Uri
 * in list, which the thumbnail adapter shows, and its file in imageFiles, which is uploaded. When
 * the adapter removes a thumbnail, clicked rebuilds imageFiles from list. claimSubmit checks the
 * text fields and passes everything to ApiController.reportAnIssue. A success dialog closes the
 * screen when it is dismissed.
 */
package com.evrotia.connect.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.utils.ImagePathUtil;
import com.evrotia.connect.common.utils.KeyBoardUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityReportAnIssueBinding;
import com.evrotia.connect.models.SelectReasonRes;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.WarrantyListRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.auth.registration.RegistrationViewModel;
import com.evrotia.connect.views.adapters.MultipleImagerAdapter;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's removal callback so that imageFiles can be rebuilt to match the
 * thumbnails still shown.
 */
public class ReportAnIssueActivity extends AppCompatActivity implements MultipleImagerAdapter.CountOfImageWhenRemoved {

    private static final int Read_Permission = 101;
    private static final String TAG = "Bulk_QrUpload";
    MultipleImagerAdapter adapter;
    Uri imageUri;
    String btn, warrantyId, pName;
    /**
     * Passed to reportAnIssue together with imageFiles; onCreate creates it empty.
     */
    Map<String, File> fileMap;
    private ArrayList<WarrantyListRes.WarrantyList> object;
    private static final int RC_IMAGE = 100;
    String qrId, reason, desc, batch;
    private ActivityReportAnIssueBinding binding;
    private String userType;
    private User user;
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    private ArrayAdapter reasonAdapter;
    /**
     * Backing list of reasonAdapter; it is refilled in place when the reason list arrives.
     */
    private ArrayList selectReason = new ArrayList<>();
    private List<File> selectedFile = new ArrayList<>();
    /**
     * Files to upload, kept in the same order as list so that each file matches the thumbnail at
     * the same index.
     */
    ArrayList<File> imageFiles = new ArrayList<>();
    File tempImageFile;
    String mCurrentPhotoPath;
    private String invoiceEncodedImage;
    private static final int CAPTURE_AADHAR_IMAGE = 400;
    private static final int CAPTURE_PANCARD_IMAGE = 300;
    private static final int PICK_IMAGE = 1;
    private RegistrationViewModel viewModel;
    /**
     * Picked image Uris. The adapter holds this same instance, and onActivityResult stops adding
     * once it holds 5.
     */
    private ArrayList<Uri> list = new ArrayList<>();
    private String encodedPancardString;
    ArrayList<File> qrList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportAnIssueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Prefs must be initialised before the user type and user are read from it.
        Prefs.init(this);
        userType = Prefs.getUserType();
        user = Prefs.getUser();

        binding.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (pName == null) pName = "";
        // Any null check made before this line is replaced by the extra's value, which may itself
        // be null.
        pName = getIntent().getStringExtra("p_name");

        fileMap = new HashMap<>();
        if (object != null) object = (ArrayList<WarrantyListRes.WarrantyList>) getIntent().getSerializableExtra("A");

        // Four columns, with predictive item animations turned off through the nested class below.
        NpaGridLayoutManager npaGridLayoutManager = new NpaGridLayoutManager(this, 4);

        binding.recyclerView.setLayoutManager(npaGridLayoutManager);
        // The adapter shares list, so adding a Uri and then calling notifyDataSetChanged is enough
        // to show a new thumbnail; this activity is also passed in as the removal listener.
        adapter = new MultipleImagerAdapter(list, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.tProductName.setText(pName);

        Log.d("TAG", "ClaimRes : > "+object);

        // The adapter keeps a reference to selectReason, so filling that list and notifying
        // updates the dropdown without a new adapter.
        reasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, selectReason);
        binding.eSelectReason.setAdapter(reasonAdapter);

        // Asynchronous call, so the dropdown stays empty until it answers; a null reason list
        // leaves the current entries unchanged.
        ApiController.getReasonType(new MyCallback<SelectReasonRes>(this) {
            @Override
            public void onSuccess(SelectReasonRes res) {
                if (res.getReasonData() != null) {
                    selectReason.clear();
                    selectReason.addAll(res.getReasonData());
                    reasonAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens a chooser for images with multiple selection allowed on API 18 and above; the
        // result comes back to onActivityResult with PICK_IMAGE.
        binding.bUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                intent.setAction(Intent.ACTION_GET_CONTENT);

                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);

            }
        });

        binding.claimBtn.setOnClickListener(view -> claimSubmit());
    }

    /**
     * Same JPEG settings as the instance method (1280 by 720 at most) but at quality 80 rather
     * than 60; the file is passed in with an explicit Context.
     */
    public static File compressImageFile(Context context, File file) throws IOException {
        // Compress the image using the Compressor library
        return new Compressor(context)
                .setMaxWidth(1280) // Set desired max width
                .setMaxHeight(720) // Set desired max height
                .setQuality(80)    // Set image quality
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // Set the output format
                .compressToFile(file);
    }

    public File compressImageFile(File file) throws IOException {
        return new Compressor(this)
                .setMaxWidth(1280) // Set desired max width
                .setMaxHeight(720) // Set desired max height
                .setQuality(60)    // Set image quality
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // Set the output format
                .compressToFile(file);
    }

    /**
     * Returns the DATA column of the cursor's first row, or "" when the Uri is null or the query
     * returns no cursor.
     */
    public String getRealPathFromURI(Uri contentUri) {
        if (contentUri == null) {
            return "";
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String res = cursor.getString(column_index);
            cursor.close();
            return res;
        }
        return "";
    }
    /**
     * Encodes the bitmap as a JPEG at quality 100 and returns it as Base64 text; the DEFAULT flag
     * inserts line breaks into the output.
     */
    private String compressImage(Bitmap bit) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArrayImage = baos.toByteArray();
        return Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the RC_LOC request is handled, and a denial just shows a toast.
        if (requestCode == PermissionUtil.RC_LOC) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                CommonToast.showToast(this, "Permission Denied");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick or missing data falls to the "not picked"
        // toast.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // A multiple selection arrives as ClipData. For example, with 3 images already held
            // and 4 picked, items 0 and 1 bring list to 5, and items 2 and 3 each show the limit
            // toast.
            if (data.getClipData() != null) {
                int x = data.getClipData().getItemCount();
                for (int i = 0; i < x; i++) {
                    if (list.size() < 5) {
                        imageUri = data.getClipData().getItemAt(i).getUri();
                        // The path is resolved before the Uri is added, so list and imageFiles
                        // grow together.
                        String imagePath = ImagePathUtil.getRealPathFromURI(this, imageUri);
                        list.add(imageUri);

                        // The picked file itself is uploaded; the temp file made in Pictures is deleted
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String imageFileName = "IMG_" + timeStamp + "_";
                        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        try {
                            Log.d("TAG", "IMAGE PATH" + imagePath);
                            File pickedFile = new File(imagePath);
                            imageFiles.add(pickedFile);
                            tempImageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                            tempImageFile.delete();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("cam_image", e.getMessage());
                        }

                    } else {
                        Toast.makeText(this, "Not Allow to pick more than 5 Images ", Toast.LENGTH_LONG).show();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // A single selection arrives through getData instead of ClipData and is subject to
                // the same limit of 5.
                if (list.size() < 5) {
                    imageUri = data.getData();
                    String imagePath = ImagePathUtil.getRealPathFromURI(this, imageUri);
                    list.add(imageUri);

                    // The picked file itself is uploaded; the temp file made in Pictures is deleted
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    String imageFileName = "IMG_" + timeStamp + "_";
                    File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    try {
                        Log.d("TAG", "IMAGE PATH" + imagePath);
                        File pickedFile = new File(imagePath);
                        imageFiles.add(pickedFile);
                        tempImageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                        tempImageFile.delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d("cam_image", e.getMessage());
                    }

                } else {
                    Toast.makeText(this, "Not Allow to pick more than 5 Images ", Toast.LENGTH_LONG).show();
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "You have not Pick any Images ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * getSize is not used. The rebuild relies on the adapter having already removed the Uri from
     * the shared list before it calls this method.
     */
    @Override
    public void clicked(int getSize) {
        // A thumbnail was removed from list: upload only the files of the thumbnails left.
        imageFiles.clear();
        // Each remaining Uri is resolved to a path again, so imageFiles ends up in the same order
        // as list.
        for (Uri uri : list) imageFiles.add(new File(ImagePathUtil.getRealPathFromURI(this, uri)));
    }

    /**
     * Fields are checked in order: product name, reason, description, batch code. Only the first
     * empty one is flagged before returning. Images are not required, so imageFiles may be empty.
     */
    private void claimSubmit() {

        Log.d("TAG", "ALL IMAGE DOC : " + imageFiles);
        Log.d("TAG", "MAP DOC IMG" + fileMap);

        // All four values are read fresh from the views on every submit, so edits made after a
        // failed check are picked up.
        String prodName = binding.tProductName.getText().toString();
        reason = binding.eSelectReason.getText().toString();
        desc = binding.eDscMsg.getText().toString();
        batch = binding.tBatchCode.getText().toString();

            if (TextUtils.isEmpty(prodName)) {
                Toast.makeText(this, "Please enter product name", Toast.LENGTH_SHORT).show();
                binding.tProductName.setError("Please enter product name");
                binding.tProductName.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.tProductName);
                // Scrolls so that the field sits 100 pixels below the top of the visible area,
                // leaving room above it for its error message.
                binding.scrollView.smoothScrollTo(0, binding.tProductName.getTop() - 100);

                return;
            } else if (TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "Please select reason", Toast.LENGTH_SHORT).show();
                binding.eSelectReason.setError("Please select reason");
                binding.eSelectReason.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.eSelectReason);
                binding.scrollView.smoothScrollTo(0, binding.eSelectReason.getTop() - 100);

                return;
            } else if (TextUtils.isEmpty(desc)) {
                Toast.makeText(this, "Please describes issue", Toast.LENGTH_SHORT).show();
                binding.eDscMsg.setError("Please describes issue");
                binding.eDscMsg.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.eDscMsg);
                binding.scrollView.smoothScrollTo(0, binding.eDscMsg.getTop() - 100);

                return;
            }  else if (TextUtils.isEmpty(batch)) {
                Toast.makeText(this, "Please enter batch code", Toast.LENGTH_SHORT).show();
                binding.tBatchCode.setError("Please enter batch code");
                binding.tBatchCode.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.tBatchCode);
                binding.scrollView.smoothScrollTo(0, binding.tBatchCode.getTop() - 100);

                return;
            }



        // Sends the picked image files in imageFiles together with fileMap.
        ApiController.reportAnIssue(binding.tProductName.getText().toString(), reason, desc,"", batch,imageFiles,fileMap, new MyCallback<StandardRes>(this, binding.claimBtn, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(StandardRes res) {
                // A null response shows nothing, and the screen stays open.
                if (res!=null){
                    // Dismissing the dialog calls onBackPressed, so the screen closes only after
                    // the user has seen the server's text.
                    CommonDialog.myDialog(ReportAnIssueActivity.this, "Success", res.getResponseText())
                            .setOnDismissListener(dialog -> onBackPressed());
                }
            }
        });
    }

    /**
     * With predictive item animations off, the RecyclerView does not try to animate where items
     * came from when the whole data set changes on notifyDataSetChanged.
     */
    private static class NpaGridLayoutManager extends GridLayoutManager {
        public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public NpaGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
    
}
