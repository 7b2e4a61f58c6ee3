/*
 * Runs a camera screen that collects many product QR codes in one session and submits them either
 * as a check-in or as a sale, chosen by the "key" intent extra ("purchase" means check-in, any
 * other value means sell). Each code, whether decoded by the camera or typed in as a batch code,
 * goes through getQrData. It puts a blank Product at the top of the list at once, then fills or
 * drops it when the validation request answers. validQrList and productList are parallel lists:
 * index i in each refers to the same scan, and each add or remove in this class touches both.
 */
package com.evrotia.connect.views.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.DetectBarcodeListener;
import com.evrotia.connect.common.listners.OnElectricianVerifyListener;
import com.evrotia.connect.common.listners.ProductRemovedListener;
import com.evrotia.connect.common.ml_kit.CameraSource;
import com.evrotia.connect.common.ml_kit.framework.barcodescanner2.BarcodeScannerProcessor2;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityBulkQrScanBinding;
import com.evrotia.connect.models.CheckInRes;
import com.evrotia.connect.models.Product;
import com.evrotia.connect.models.single_qr_detail.SingleQrDetailRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.ScannedQrListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BulkQrScanActivity extends AppCompatActivity implements DetectBarcodeListener, ProductRemovedListener {

    private static final String TAG = "BulkQrScanActivity";
    private static final String QRCODE_SCANNING = "QRCode Scanning";
    /**
     * Scanned codes, newest first; index-aligned with productList and also handed to the adapter
     * and to the submit dialogs.
     */
    private List<String> validQrList = new ArrayList<>();
    private CameraSource cameraSource = null;
    private BarcodeScannerProcessor2 barcodeScannerProcessor2;
    private ActivityBulkQrScanBinding binding;
    /**
     * Products for the scanned codes, newest first; an entry stays a blank Product until its
     * validation request answers.
     */
    private List<Product> productList = new ArrayList<>();
    private ScannedQrListAdapter adapter;
    /**
     * Both stay 0 until LocationUtil reports a location, and getQrData refuses to scan while
     * latitude is still 0.
     */
    private double latitude = 0D, longitude = 0D;
    private String action;
    /**
     * Kept so a repeated "Already Added" toast cancels the previous one instead of queueing behind
     * it while the camera keeps decoding the same code.
     */
    private Toast lastToast;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBulkQrScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        // A null action only shows a toast here; the rest of the screen is still set up.
        action = getIntent().getStringExtra("key");
        if (action == null) {
            Toast.makeText(this, "Invalid Action", Toast.LENGTH_SHORT).show();
        } else if (action.equals("purchase")) {
            binding.scanType.setText("Scan Multiple QR Codes to CHECK-IN");
        } else {
            binding.scanType.setText("Scan Multiple QR Codes to SELL");
        }
        binding.recyclerViewQr.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same two list objects, so each later in-place change only needs a
        // notify call to appear.
        adapter = new ScannedQrListAdapter(this, productList, validQrList);
        binding.recyclerViewQr.setAdapter(adapter);

        barcodeScannerProcessor2 = new BarcodeScannerProcessor2(this);
        // Returns early without camera permission; the camera is then built from
        // onRequestPermissionsResult or onResume.
        createCameraSource();

        // The location arrives asynchronously; scans that land before it are turned away by
        // getQrData, and a failure leaves both coordinates at 0.
        LocationUtil.getLatLng(this, new LocationUtil.LatLngListener() {
            @Override
            public void onSuccess(double lat, double lng) {
                latitude = lat;
                longitude = lng;
            }

            @Override
            public void onFailed(Exception e) {
            }
        });

        binding.searchBtn2.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.eQrCode2.getText().toString())) {
                Toast.makeText(this, "Please Enter Qr Code", Toast.LENGTH_SHORT).show();
            } else {
                // Typed entries are sent with input type BATCH_CODE; the server may answer with a
                // different QR code, which getQrData then puts in its place.
                getQrData(binding.eQrCode2.getText().toString(), "BATCH_CODE");
            }
        });

        binding.proceedBtn.setOnClickListener(view -> {
            List<Product> products = new ArrayList<>();
            List<String> qrDetected = new ArrayList<>();
            StringBuilder message = new StringBuilder("");
            // Claimed Product List
            for (Product one : productList) {
                // An item is flagged as already used when isRedeemed is "2", or when it is "1" and
                // the stored user type is "2". Example: isRedeemed "1" with user type "1" is not
                // flagged and is submitted.
                if (one.getIsRedeemed() != null) {
                    if (one.getIsRedeemed().equals("1") && Prefs.getUserType().equals("2")){
                        products.add(one);
                        // indexOf finds this product's position, and the parallel list gives its
                        // code at the same index.
                        String qr = validQrList.get(productList.indexOf(one));
                        qrDetected.add(qr);
                        message.append(qr).append("\n");
                    }else if (one.getIsRedeemed().equals("2")) {
                        products.add(one);
                        String qr = validQrList.get(productList.indexOf(one));
                        qrDetected.add(qr);
                        message.append(qr).append("\n");
                    }
                } else {
                    // An item with no redeem status is neither flagged nor blocked; it stays in
                    // the list and goes on to submission.
                    CommonToast.showToast(this, "isRedeemed is NULL");
                }
            }
            // Submission happens only when nothing was flagged; otherwise the user must press
            // proceed again after the removals.
            if (products.size() == 0) {
                if (action == null) {
                    Toast.makeText(this, "Invalid Action", Toast.LENGTH_SHORT).show();
                } else if (action.equals("purchase")) {
                    doPurchase();
                } else {
                    doSell();
                }
            } else {
                message.insert(0, "List contains already used products.\n\n");
                message.append("\n").append("Removing these items");
                // Removal waits for the dialog to close, so the flagged rows are still shown while
                // the message is read.
                DialogInterface.OnDismissListener dismissListener = dialogInterface -> {
                    productList.removeAll(products);
                    validQrList.removeAll(qrDetected);
                    adapter.notifyDataSetChanged();
                };
                CommonDialog.dismissDialog(this, message.toString(), dismissListener);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (PermissionUtil.RC_CAM_PERM == requestCode) {
            // Each denied result before the first granted one shows a toast; the first grant
            // builds the camera and ends the loop.
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    createCameraSource();
                    break;
                } else {
                    CommonToast.showToast(this, "Camera Permission Required");
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * With a null source, because permission was missing or an earlier start failed, this does
     * nothing.
     */
    private void startCameraSource() {
        if (cameraSource != null) {
            try {
                binding.previewView.start(cameraSource, binding.graphicOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                // Releasing and nulling the source makes the next createCameraSource build a new
                // CameraSource instead of reusing the one that failed.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Building before starting matters, because after a permission grant or a failed start the
        // source may be null until this call.
        createCameraSource();
        startCameraSource();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview is stopped; the CameraSource object is kept and started again in
        // onResume.
        binding.previewView.stop();
    }

    private void createCameraSource() {
        if (!PermissionUtil.hasCameraPermission(this)) {
            Toast.makeText(this, "Camera permission Required", Toast.LENGTH_SHORT).show();
            return;
        }
        // An existing source is reused, but a new scanner processor is attached on every call.
        if (cameraSource == null) {
            cameraSource = new CameraSource(this, binding.graphicOverlay);
        }
        barcodeScannerProcessor2 = new BarcodeScannerProcessor2(this);
        cameraSource.setMachineLearningFrameProcessor(barcodeScannerProcessor2);
    }

    @Override
    public void onQrCodeDetected(String qrCode) {
        // Posting to the main looper moves list changes onto the UI thread. The duplicate check
        // runs when the delayed post fires, so repeated frames of a code already added by then are
        // rejected.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> getQrData(qrCode, "QR_CODE"), 200);
    }

    @Override
    public void onProductRemoved(String qr, Product product) {
        // Both entries are removed so the parallel lists stay aligned.
        validQrList.remove(qr);
        productList.remove(product);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.stop();
            binding.previewView.stop();
            cameraSource.release();
        } else {
            Toast.makeText(this, "Camera source null", Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private void getQrData(String qr, String inputType) {

        // Latitude still at its initial 0 is taken as no location yet, so the scan is dropped and
        // the GPS dialog shown; the user must scan again.
        if (latitude == 0D) {
            LocationUtil.showGpsDialog(this);
            return;
        }
        // Codes still waiting for a reply are already in the list, so a code scanned twice in
        // quick succession sends one request.
        if (validQrList.contains(qr)) {
            if (lastToast != null)
                lastToast.cancel();
            lastToast = Toast.makeText(this, "Already Added", Toast.LENGTH_SHORT);
            lastToast.show();
            return;
        }
        // Placeholder rows go in at index 0 of both lists before the request, which keeps them
        // aligned and lets the duplicate check above see pending codes.
        validQrList.add(0, qr);
        Product product = new Product();
        productList.add(0, product);
        adapter.notifyDataSetChanged();

        MyCallback<SingleQrDetailRes> callback = new MyCallback<SingleQrDetailRes>(this) {
            @Override
            public void onSuccess(SingleQrDetailRes standardRes) {
                // A successful response without a product removes the placeholder, but only once
                // the user closes the dialog.
                if (standardRes.getProduct() == null) {
                    DialogInterface.OnDismissListener dismissListener = dialogInterface -> {
                        validQrList.remove(qr);
                        productList.remove(product);
                        adapter.notifyDataSetChanged();
                    };
                    CommonDialog.dismissDialog(BulkQrScanActivity.this, "Product data is null", dismissListener);
                } else {
                    // The placeholder is filled in place, so later removals by reference still
                    // find it. The scanned code is swapped, at its own index, for the code the server returns.
                    product.copy(standardRes.getProduct());
                    // If the server maps this scan to a code another row already holds, for
                    // example a batch code resolving to a QR scanned earlier, the new row is
                    // dropped.
                    if (!qr.equals(product.getQrcode()) && validQrList.contains(product.getQrcode())) {
                        validQrList.remove(qr);
                        productList.remove(product);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(BulkQrScanActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Collections.replaceAll(validQrList, qr, product.getQrcode());
                    adapter.notifyDataSetChanged();

                    // A child is checked only against rows without a parent id; the first row
                    // whose id equals its parent id opens the dialog, and the loop stops there.
                    if (product.getParentId() != null) {
                        for (Product oldProduct : productList) {
                            if (!(oldProduct.getParentId() == null)) continue;

                            if (product.getParentId().equals(oldProduct.getId())) {
                                String msg = "Item: " + product.toString() + "\n\n\n" + "you already added a Parent of it which is " + oldProduct.toString() + ".\n\n" + "You need to remove any of These two.";
                                // The dialog cannot be cancelled, so the user must remove either
                                // the new child or the earlier parent; each button removes by that
                                // row's current code to keep both lists aligned.
                                CommonDialog.myDialog(BulkQrScanActivity.this, "Current Item is a Child", msg, "Remove Child", "Remove Parent", (di, i) -> {
                                    validQrList.remove(product.getQrcode());
                                    productList.remove(product);
                                    adapter.notifyDataSetChanged();
                                }, (di, i) -> {
                                    validQrList.remove(oldProduct.getQrcode());
                                    productList.remove(oldProduct);
                                    adapter.notifyDataSetChanged();
                                }).setCancelable(false);
                                break;
                            }
                        }
                    } else {
                        // A product without a parent id is treated as a possible parent, and every
                        // listed row whose parent id equals its id is gathered.
                        List<Product> related = new ArrayList<>();
                        List<String> relatedQr = new ArrayList<>();
                        for (Product oldProduct : productList) {
                            if (oldProduct.getParentId() == null) continue;
                            if (oldProduct.getParentId().equals(product.getId())) {
                                related.add(oldProduct);
                                relatedQr.add(oldProduct.getQrcode());
                            }
                        }
                        if (related.size() > 0) {
                            String msg = product.toString() + "\n\n\n" + "You already added " + related.size() + " Child of it.\n\n" + "You need to remove Parent or Children";
                            // Removing the children clears all gathered rows at once; removing the
                            // parent drops only the new row.
                            CommonDialog.myDialog(BulkQrScanActivity.this, "Current Item is a Parent", msg, "Remove Parent", "Remove Child", (di, i) -> {
                                validQrList.remove(product.getQrcode());
                                productList.remove(product);
                                adapter.notifyDataSetChanged();
                            }, (di, i) -> {
                                validQrList.removeAll(relatedQr);
                                productList.removeAll(related);
                                adapter.notifyDataSetChanged();
                            }).setCancelable(false);
                        }
                    }
                }

            }


            @Override
            public void onFailed(SingleQrDetailRes standardRes) {
                // A rejected validation removes the placeholder at once, without a dialog.
                validQrList.remove(qr);
                productList.remove(product);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                // Transport or parsing errors also remove the placeholder, after the base handler
                // runs.
                super.somethingWentWrong(t);
                validQrList.remove(qr);
                productList.remove(product);
                adapter.notifyDataSetChanged();
            }
        };
        // The "purchase" action validates for check-in and any other value for checkout; the
        // coordinates are sent as their decimal string form.
        if (action.equals("purchase")) {
            ApiController.validateCheckin(qr, latitude + "", longitude + "", inputType, callback);
        } else {
            ApiController.validateCheckout(qr, latitude + "", longitude + "", inputType, callback);
        }
    }

    private void doSell() {
        // Scanning stops while the sell dialogs are open, so no new codes are added to the lists
        // those dialogs receive.
        binding.previewView.stop();
        if (cameraSource != null)
            cameraSource.stop();

        CommonDialog.showElectricianMobVerifyDialog(this, new OnElectricianVerifyListener() {
            @Override
            public void onSuccess(String mob) {
                // A verified mobile number is passed to the form, while onSkip passes null;
                // closing the form starts the camera again.
                CommonDialog.showBulkPointCollectionDataForm(BulkQrScanActivity.this, mob, latitude + "", longitude + "", productList, validQrList, dialogInterface -> startCameraSource());
            }

            @Override
            public void onSkip() {
                CommonDialog.showBulkPointCollectionDataForm(BulkQrScanActivity.this, null, latitude + "", longitude + "", productList, validQrList, dialogInterface -> startCameraSource());
            }

            @Override
            public void onCancel() {
                // Do Nothing
            }

            @Override
            public void onFailed(String s) {
                // Do Nothing
            }
        }, dialogInterface -> {
            // When the verify dialog closes, the camera is rebuilt if needed and started again.
            createCameraSource();
            startCameraSource();
        });
    }

    private void doPurchase() {
        // The check-in dialog receives the live code list. This MyCallback is built without a
        // context, so getContext supplies the activity.
        CommonDialog.showCheckInDialog(this, latitude + "", longitude + "", validQrList, new MyCallback<CheckInRes>() {

            @Override
            public Context getContext() {
                return BulkQrScanActivity.this;
            }

            @Override
            public void onSuccess(CheckInRes standardRes) {
                // Disabled at once so the same list cannot be submitted again while the 3000 ms
                // animation plays.
                binding.proceedBtn.setEnabled(false);
                CommonDialog.showAnimationDialog(BulkQrScanActivity.this, R.raw.green_check_iii, 3000, dialogInterface -> {
                    // Closing the result dialog finishes the activity.
                    CommonDialog.dismissDialog(BulkQrScanActivity.this, standardRes.getResponseText(), dialogInterface1 -> finish());
                    Toast.makeText(BulkQrScanActivity.this, standardRes.getResponseText(), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onFailed(CheckInRes checkInRes) {

            }

        }, dialogInterface -> {
        });
    }

}
