/*
 * Runs a camera screen that collects many product QR codes and submits them together as a bulk
 * return. Each code goes through getQrData, which adds a blank Product at the top of the parallel
 * validQrList and productList and looks the code up on the server. When the answer arrives, the
 * row is filled, dropped, or recorded as already scanned. No location is needed before a lookup;
 * the current coordinates, 0 until a location arrives, are sent along. Proceed sends the whole
 * code list in one request, and the screen closes after the result dialog is closed.
 */
package com.evrotia.connect.views.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.DetectBarcodeListener;
import com.evrotia.connect.common.listners.ProductRemovedListener;
import com.evrotia.connect.common.ml_kit.CameraSource;
import com.evrotia.connect.common.ml_kit.framework.barcodescanner2.BarcodeScannerProcessor2;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityBulkScanReturnBinding;
import com.evrotia.connect.models.BulkScanRes;
import com.evrotia.connect.models.Product;
import com.evrotia.connect.models.single_qr_detail.SingleQrDetailRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.ScannedQrListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BulkScanReturnActivity extends AppCompatActivity implements DetectBarcodeListener, ProductRemovedListener {

    private static final String TAG = "BulkQrScanActivity";
    private static final String QRCODE_SCANNING = "QRCode Scanning";
    /**
     * Scanned codes, newest first, index-aligned with productList; this is the list the return
     * request submits.
     */
    private List<String> validQrList = new ArrayList<>();
    private CameraSource cameraSource = null;
    private BarcodeScannerProcessor2 barcodeScannerProcessor2;
    private ActivityBulkScanReturnBinding binding;
    /**
     * Products for those codes; a row stays a blank Product until its lookup answers.
     */
    private List<Product> productList = new ArrayList<>();
    private ScannedQrListAdapter adapter;
    private double latitude = 0D, longitude = 0D;
    private String action;
    private Toast lastToast;
    /**
     * Server codes reported as already scanned; later scans equal to one of them are rejected
     * locally without another request.
     */
    private List<String> alreadyClaimQr = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBulkScanReturnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        // The label depends on action, but proceed submits a return whatever its value.
        action = getIntent().getStringExtra("key");
        if (action == null) {
            Toast.makeText(this, "Invalid Action", Toast.LENGTH_SHORT).show();
        } else if (action.equals("purchase")) {
            binding.scanType.setText("Scan Multiple QR Codes to CHECK-IN");
        } else {
            binding.scanType.setText("Scan Multiple QR Codes to SELL");
        }
        binding.recyclerViewQr.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScannedQrListAdapter(this, productList, validQrList);
        binding.recyclerViewQr.setAdapter(adapter);

        barcodeScannerProcessor2 = new BarcodeScannerProcessor2(this);
        createCameraSource();

        // Coordinates fill in asynchronously and are only passed along with lookups; a failure
        // leaves them at 0.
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


        binding.proceedBtn.setOnClickListener(view -> {
            // An empty list shows a prompt instead of sending an empty return.
            if (productList.isEmpty()) {
                CommonDialog.myDialog(this, "", "Please Scan Product Qr Code");
            } else {
                List<Product> products = new ArrayList<>();
                List<String> qrDetected = new ArrayList<>();
                StringBuilder qrList = new StringBuilder("");
                for (Product one : productList) {
                    products.add(one);
                    String qr = validQrList.get(productList.indexOf(one));
                    qrDetected.add(qr);
                    qrList.append(qr).append("\n");
                }

                // Submits validQrList as it stands, so rows still waiting for a lookup are sent
                // with their scanned codes.
                doPurchase();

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


    private void startCameraSource() {
        if (cameraSource != null) {
            try {
                binding.previewView.start(cameraSource, binding.graphicOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                // Releasing and nulling the source lets the next createCameraSource build a new
                // one.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Create comes before start, because the source may be null after a permission grant or a
        // failed start.
        createCameraSource();
        startCameraSource();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview stops; the source is kept for onResume.
        binding.previewView.stop();
    }

    private void createCameraSource() {
        if (!PermissionUtil.hasCameraPermission(this)) {
            Toast.makeText(this, "Camera permission Required", Toast.LENGTH_SHORT).show();
            return;
        }
        if (cameraSource == null) {
            cameraSource = new CameraSource(this, binding.graphicOverlay);
        }
        barcodeScannerProcessor2 = new BarcodeScannerProcessor2(this);
        cameraSource.setMachineLearningFrameProcessor(barcodeScannerProcessor2);
    }

    @Override
    public void onQrCodeDetected(String qrCode) {
        Handler handler = new Handler(getMainLooper());
        // Runs the lookup on the main thread 200 ms later; the duplicate check happens then, so
        // repeated frames of a code added by that time are rejected.
        handler.postDelayed(() -> getQrData(qrCode, "QR_CODE"), 200);
    }

    @Override
    public void onProductRemoved(String qr, Product product) {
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
        // Pending and confirmed codes count as present, and so do codes the server already
        // reported as scanned.
        if (validQrList.contains(qr) || alreadyClaimQr.contains(qr)) {
            if (lastToast != null)
                lastToast.cancel();
            lastToast = Toast.makeText(this, "Already Added", Toast.LENGTH_SHORT);
            lastToast.show();
            return;
        }
        // The placeholder goes into both lists at index 0 before the request, so the duplicate
        // check sees it.
        validQrList.add(0, qr);
        Product product = new Product();
        productList.add(0, product);
        adapter.notifyDataSetChanged();

        MyCallback<SingleQrDetailRes> callback = new MyCallback<SingleQrDetailRes>(this) {
            @Override
            public void onSuccess(SingleQrDetailRes standardRes) {
                // A missing product removes the row only when the dialog closes, and the checks
                // below are skipped.
                if (standardRes.getProduct() == null) {
                    DialogInterface.OnDismissListener dismissListener = dialogInterface -> {
                        validQrList.remove(qr);
                        productList.remove(product);
                        adapter.notifyDataSetChanged();
                    };
                    CommonDialog.dismissDialog(BulkScanReturnActivity.this, "Product data is null", dismissListener);
                    return;
                }

                // An already-scanned product is removed without a message and its server code is
                // remembered. Because the server's code is stored, a later rescan is blocked only
                // when its text equals that code.
                if (standardRes.getProduct().getIs_scaned().equalsIgnoreCase("1")) {

                    validQrList.remove(qr);
                    productList.remove(product);
                    adapter.notifyDataSetChanged();
                    alreadyClaimQr.add(standardRes.getProduct().getQrcode());
                } else {
                    // Fills the placeholder in place and swaps the scanned code, at its own index,
                    // for the server's code.
                    product.copy(standardRes.getProduct());
                    // If the server resolves this scan to a code another row already holds, the
                    // new row is dropped.
                    if (!qr.equals(product.getQrcode()) && validQrList.contains(product.getQrcode())) {
                        validQrList.remove(qr);
                        productList.remove(product);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(BulkScanReturnActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Collections.replaceAll(validQrList, qr, product.getQrcode());
                    adapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onFailed(SingleQrDetailRes standardRes) {
                // A rejected lookup removes the placeholder at once.
                validQrList.remove(qr);
                productList.remove(product);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                // Transport failures also remove the placeholder, after the base handler runs.
                super.somethingWentWrong(t);
                validQrList.remove(qr);
                productList.remove(product);
                adapter.notifyDataSetChanged();
            }
        };

        // The same lookup call is used whatever the action.
        ApiController.getQrData(qr, latitude + "", longitude + "", inputType, callback);

    }

    private void doPurchase() {
        // The callback also receives the proceed button and the progress layout; the second
        // argument is sent as an empty string.
        ApiController.bulkScanReturn(validQrList, "", new MyCallback<BulkScanRes>(this, binding.proceedBtn, binding.progressRL) {

            @Override
            public void onSuccess(BulkScanRes res) {
                // Disabled on success so the same codes cannot be returned twice.
                binding.proceedBtn.setEnabled(false);
                CommonDialog.dismissDialog(BulkScanReturnActivity.this, res.getResponseText(),
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Closing the result dialog leaves the screen.
                                onBackPressed();
                                finish();
                            }
                        });
            }
        });
    }

}
