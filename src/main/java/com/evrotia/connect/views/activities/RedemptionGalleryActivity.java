/*
 * Collects a name and up to five picked images and submits them as a redemption gallery entry. The
 * upload button opens a content chooser that allows multiple selection. onActivityResult appends
 * each picked Uri to list, which feeds the thumbnail grid, and appends the file at its resolved
 * path to imageFiles, which claimSubmit uploads. When the adapter reports a removal through
 * clicked, imageFiles is rebuilt from list so the two stay in step. claimSubmit requires a name
 * and at least one file before calling ApiController.redemptionGallery, and a successful reply
 * shows a dialog whose dismissal leaves the screen.
 */
package com.evrotia.connect.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.utils.ImagePathUtil;
import com.evrotia.connect.common.utils.KeyBoardUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityRedemptionGalleryBinding;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.MultipleImagerAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedemptionGalleryActivity extends AppCompatActivity implements MultipleImagerAdapter.CountOfImageWhenRemoved {
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    private static final int CAPTURE_PANCARD_IMAGE = 300, CAPTURE_AADHAR_IMAGE = 400;
    /**
     * Request code for the picker; onActivityResult acts on results only when they carry this
     * code.
     */
    private static final int PICK_IMAGE = 1;
    Uri imageUri;
    Map<String, File> fileMap;
    MultipleImagerAdapter adapter;
    private String encodedPancardString;
    File tempImageFile;

    private ActivityRedemptionGalleryBinding binding;
    private User user;

    private List<File> selectedFile = new ArrayList<>();
    /**
     * Uris of the picked images, in pick order, passed to the thumbnail adapter. The adapter is
     * notified after every addition.
     */
    private ArrayList<Uri> list = new ArrayList<>();
    /**
     * Files resolved from the Uris in list, kept in the same order; this is the set sent with the
     * claim.
     */
    ArrayList<File> imageFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_gallery);
        binding = ActivityRedemptionGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        user = Prefs.getUser();

        binding.bCancel.setOnClickListener(v -> onBackPressed());
        fileMap = new HashMap<>();
        // Four thumbnails per row.
        NpaGridLayoutManager layoutManager = new NpaGridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MultipleImagerAdapter(list, this, this);
        binding.recyclerView.setAdapter(adapter);


        // PICK FILE
        binding.bUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                // Multiple selection is requested only on API 18 and above; older devices return a
                // single image through getData.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser lets the user pick which app supplies the images, and the result
                // returns under PICK_IMAGE.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
            }
        });

        binding.btnUpdateProfile.setOnClickListener(v -> {
            claimSubmit();
        });

    }

    /**
     * Scales the image to fit within 1280x720 and re-encodes it as JPEG at quality 80. It returns
     * the file that Compressor writes and throws IOException if that fails.
     */
    public static File compressImageFile(Context context, File actualImage) throws IOException {
        return new Compressor(context)
                .setMaxWidth(1280)
                .setMaxHeight(720)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(actualImage);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a null Intent shows only a toast.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && null != data) {
            // if multiple images are selected
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    // The cap of five is checked per item. For example, with 3 images already held
                    // and 4 picked, the first two are added and each of the other two shows the
                    // toast.
                    if (list.size() < 5) {
                        imageUri = data.getClipData().getItemAt(i).getUri();
                        // list holds the Uris shown as thumbnails. imageFiles holds the files at the
                        // resolved paths, which are what gets uploaded.
                        String path = ImagePathUtil.getRealPathFromURI(this, imageUri);
                        list.add(imageUri);
                        Date date = new Date();
                        String imageFileName = "IMG_"
                                + new SimpleDateFormat("yyyyMMdd_HHmmss").format(date) + "_";
                        File storageDir =
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        try {
                            Log.d("TAG", "IMAGE PATH" + path);
                            File pickedFile = new File(path);
                            imageFiles.add(pickedFile);
                            tempImageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                            tempImageFile.delete();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("cam_image", e.getMessage());
                        }
                    } else Toast.makeText(this, "Not Allow to pick more than 5 Images ", Toast.LENGTH_LONG).show();
                }
                adapter.notifyDataSetChanged();
            } else if (list.size() < 5) {
                // if single image is selected
                imageUri = data.getData();
                // A single pick follows the same steps as one multi-pick item, after the same
                // five-image check.
                String path = ImagePathUtil.getRealPathFromURI(this, imageUri);
                list.add(imageUri);
                Date date = new Date();
                String imageFileName = "IMG_"
                        + new SimpleDateFormat("yyyyMMdd_HHmmss").format(date) + "_";
                File storageDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                try {
                    Log.d("TAG", "IMAGE PATH" + path);
                    File pickedFile = new File(path);
                    imageFiles.add(pickedFile);
                    tempImageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                    tempImageFile.delete();

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("cam_image", e.getMessage());
                }
            } else Toast.makeText(this, "Not Allow to pick more than 5 Images ", Toast.LENGTH_LONG).show();
            adapter.notifyDataSetChanged();
        } else Toast.makeText(this, "You have not Pick any Images ", Toast.LENGTH_LONG).show();
    }

    /**
     * Checks run in order: an empty name sets a field error, focuses the field and opens the
     * keyboard. With a name but no files, a dialog asks for an image. Only when both are present
     * is the upload started.
     */
    private void claimSubmit() {
        String mName = binding.eName.getText().toString();
        if (TextUtils.isEmpty(mName)) {
            Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
            binding.eName.setError("Please enter name");
            binding.eName.requestFocus();
            KeyBoardUtil.showKeyboard(RedemptionGalleryActivity.this, binding.eName);
        } else if (imageFiles.isEmpty()){
            CommonDialog.myDialog(RedemptionGalleryActivity.this, "", "Please upload image");
        } else {
            // MyCallback is given the submit button and the progress overlay along with this
            // activity.
            ApiController.redemptionGallery(mName, imageFiles, new MyCallback<StandardRes>(this, binding.btnUpdateProfile, binding.progressLayout.progressRL) {
                @Override
                public void onSuccess(StandardRes res) {
                    if (res != null) {
                        // The success dialog appears only for a non-null response, and dismissing
                        // it calls onBackPressed to leave the screen.
                        CommonDialog.myDialog(RedemptionGalleryActivity.this, "Success", res.getResponseText()).setOnDismissListener(dialog -> onBackPressed());
                    }
                }

            });
        }
    }

    @Override
    public void clicked(int getSize) {
        // A thumbnail was removed from list: upload only the files of the thumbnails left.
        imageFiles.clear();
        // Each path is resolved again through ImagePathUtil, in list order, so imageFiles matches
        // the remaining thumbnails one for one.
        for (Uri uri : list) imageFiles.add(new File(ImagePathUtil.getRealPathFromURI(this, uri)));
    }
    /**
     * Used for the four-column thumbnail grid; its constructors only pass their arguments through
     * to GridLayoutManager.
     */
    private static class NpaGridLayoutManager extends GridLayoutManager {

        public NpaGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Disable predictive animations.
         */
        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Returning false makes RecyclerView lay out changes to the grid without predictive
            // item animations.
            return false;
        }
    }
}
