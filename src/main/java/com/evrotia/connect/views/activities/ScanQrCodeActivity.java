/*
 * Checks a product code and opens the matching product screen; the code comes either from a camera
 * scan or from a batch code typed into the search box. The code is looked up through ApiController
 * together with the last known location. onCreate asks for permissions and builds the camera
 * source, and onResume attaches a fresh barcode processor and starts the preview. Scan results
 * arrive through onQrCodeDetected, which passes them to getQrData after a delay. The flags
 * isLookupQueued and isProgressRunning stop a second lookup from starting while one is pending.
 * getQrData stops the camera, and on failure it restarts the camera and clears its flag.
 */
package com.evrotia.connect.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrotia.connect.common.listners.DetectBarcodeListener;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.ml_kit.CameraSource;
import com.evrotia.connect.common.ml_kit.framework.barcodescanner2.BarcodeScannerProcessor2;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityScanQrCodeBinding;
import com.evrotia.connect.models.single_qr_detail.SingleQrDetailRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScanQrCodeActivity extends AppCompatActivity implements DetectBarcodeListener, ProgressListener {

  /**
   * Stays null until createCameraSource runs. startCameraSource releases it and sets it back to
   * null when the camera fails to start, so the next createCameraSource builds a new one.
   */
  CameraSource cameraSource = null;
  private static final String TAG = "ScanQrActivity";
  /**
   * Passed to requestPermissions as the request code; onRequestPermissionsResult does not check
   * it.
   */
  private static final int PERMISSION_REQUESTS = 1;
  private ActivityScanQrCodeBinding binding;
  private BarcodeScannerProcessor2 barcodeScannerProcessor2;
  /**
   * getQrData sets this from the code when the input type is "BATCH_CODE" and sets qrCode when it
   * is "QR_CODE"; the other field becomes null. Both are forwarded to the product screen.
   */
  private String batchCode;
  private String qrCode;
  /**
   * Both coordinates remain 0 until LocationUtil reports a position, and they stay 0 if it fails.
   * An early lookup therefore sends "0.0" for each.
   */
  private double latitude = 0;
  private double longitude = 0;
  /**
   * Set at the start of getQrData and cleared by every callback; while it is true, new lookups
   * return at once.
   */
  private boolean isProgressRunning = false;
  /**
   * True only while a delayed lookup from onQrCodeDetected is waiting to run.
   */
  private boolean isLookupQueued = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityScanQrCodeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    barcodeScannerProcessor2 = new BarcodeScannerProcessor2(this);

    // Every permission declared in the manifest must be granted here, not only camera access.
    if (allPermissionsGranted()) {
      createCameraSource();
    } else {
      getRuntimePermissions();
    }

    // The position is fetched once per creation; onFailed does nothing, so the coordinates keep
    // their 0 defaults.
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

    binding.searchBtn.setOnClickListener(view -> {
      // Leading and trailing spaces are removed, so " AB12 " is sent as "AB12", and a box holding
      // only spaces is rejected as empty.
      String batchCode = Objects.requireNonNull(binding.eQrcode.getText()).toString().trim();
      if (TextUtils.isEmpty(batchCode)) {
        Toast.makeText(this, "Please Enter Valid Batch Code", Toast.LENGTH_SHORT).show();
        return;
      }
      getQrData(batchCode, "BATCH_CODE");
    });

  }

  /**
   * Returns the permissions the app requests in its manifest. If there are none, or the package
   * lookup throws, it returns an empty array, which makes allPermissionsGranted return true.
   */
  private String[] getRequiredPermissions() {
    try {
      PackageInfo info =
          this.getPackageManager()
              .getPackageInfo(this.getPackageName(), PackageManager.GET_PERMISSIONS);
      String[] ps = info.requestedPermissions;
      if (ps != null && ps.length > 0) {
        return ps;
      } else {
        return new String[0];
      }
    } catch (Exception e) {
      return new String[0];
    }
  }

  private boolean allPermissionsGranted() {
    for (String permission : getRequiredPermissions()) {
      if (!isPermissionGranted(this, permission)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only the missing permissions are requested. If none are missing, no dialog is shown and
   * onRequestPermissionsResult is not called.
   */
  private void getRuntimePermissions() {
    List<String> allNeededPermissions = new ArrayList<>();
    for (String permission : getRequiredPermissions()) {
      if (!isPermissionGranted(this, permission)) {
        allNeededPermissions.add(permission);
      }
    }

    if (!allNeededPermissions.isEmpty()) {
      ActivityCompat.requestPermissions(
          this, allNeededPermissions.toArray(new String[0]), PERMISSION_REQUESTS);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    Log.i(TAG, "Permission granted!");
    // The log above runs whatever the result. The camera source is built here only when every
    // permission is now granted; the preview starts through startCameraSource in onResume.
    if (allPermissionsGranted()) {
      createCameraSource();
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private static boolean isPermissionGranted(Context context, String permission) {
    if (ContextCompat.checkSelfPermission(context, permission)
        == PackageManager.PERMISSION_GRANTED) {
      Log.i(TAG, "Permission granted: " + permission);
      return true;
    }
    Log.i(TAG, "Permission NOT granted: " + permission);
    return false;
  }

  /**
   * Does nothing when there is no camera source.
   */
  private void startCameraSource() {
    if (cameraSource != null) {
      try {
        binding.previewView3.start(cameraSource, binding.graphicOverlay3);
      } catch (IOException e) {
        Log.e(TAG, "Unable to start camera source.", e);
        cameraSource.release();
        cameraSource = null;
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    Log.d(TAG, "onResume");

    // A new barcode processor is attached on every resume, just before the preview starts again.
    createCameraSource();
    startCameraSource();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Only the preview is stopped here; the camera source is released in onDestroy.
    binding.previewView3.stop();
  }

  /**
   * An existing camera source is reused, but the frame processor is always replaced. If the
   * processor throws while being created, the source is left with its previous processor.
   */
  private void createCameraSource() {
    // If there's no existing cameraSource, create one.
    if (cameraSource == null) {
      cameraSource = new CameraSource(this, binding.graphicOverlay3);
    }

    try {

      barcodeScannerProcessor2 = new BarcodeScannerProcessor2(this);
      cameraSource.setMachineLearningFrameProcessor(barcodeScannerProcessor2);
    } catch (Exception ex) {
      Toast.makeText(getApplicationContext(), "Can not create image processor: " + ex.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  void vibrate() {
    try {
      Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The one-shot vibration lasts 100 ms at amplitude 2 on a scale of 1 to 255; older API
        // levels take only the duration.
        v.vibrate(VibrationEffect.createOneShot(100, 2));
      } else {
        v.vibrate(100);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onQrCodeDetected(@NonNull String qrCode) {
    // The lookup runs 500 ms later on the main thread. Detections arriving while a lookup is
    // queued or running are dropped.
    if (isLookupQueued || isProgressRunning) return;
    isLookupQueued = true;
    new Handler(getMainLooper()).postDelayed(() -> {
      isLookupQueued = false;
      // If the screen began closing during the 500 ms wait, the lookup is dropped.
      if (isFinishing() || isDestroyed()) return;
      getQrData(qrCode, "QR_CODE");
    }, 500);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (cameraSource != null) {
      cameraSource.stop();
      binding.previewView3.stop();
      cameraSource.release();
    } else {
      Toast.makeText(this, "Camera source null", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The search button and the delayed scan both end here, and the isProgressRunning check makes a
   * second call return at once. The code and location are sent with inputTYpe, which is either
   * "BATCH_CODE" or "QR_CODE".
   */
  private void getQrData(String code, String inputTYpe) {
    if (isProgressRunning) return;
    isProgressRunning = true;
    batchCode = "BATCH_CODE".equals(inputTYpe) ? code : null;
    qrCode = "QR_CODE".equals(inputTYpe) ? code : null;
    // The preview and camera stop before the request so that no new detections arrive during it;
    // each failure callback starts them again.
    binding.previewView3.stop();
    if (cameraSource != null) {
      cameraSource.stop();
    }
    // User types "4" and "2" open ProductGenuineActivity. Any other type, including an unknown
    // one, falls to the last branch, which opens ProductDetailActivity with the same extras.
    if (Prefs.getUserType().equals("4")) {
      // The doubles are turned into strings by concatenation, so 12.5 is sent as "12.5".
      ApiController.getQrData(code, latitude + "", longitude + "", inputTYpe, new MyCallback<SingleQrDetailRes>() {
        @Override
        public void onSuccess(@NonNull SingleQrDetailRes standardRes) {
          Toast.makeText(ScanQrCodeActivity.this, "Success", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent(ScanQrCodeActivity.this, ProductGenuineActivity.class);
          intent.putExtra("product", standardRes.getProduct());
          intent.putExtra("qr_code", standardRes.getProduct().getQrcode());
          intent.putExtra("show_wheel", standardRes.getShow_wheel());
          intent.putExtra("BATCH_CODE", batchCode);
          intent.putExtra("QR_CODE", qrCode);
          intent.putExtra("method", inputTYpe);
          startActivity(intent);
          // finish is called only if the screen is not already closing or destroyed.
          if (!isDestroyed() && !isFinishing()) {
            finish();
          }
          isProgressRunning = false;
        }

        @Override
        public void onFailed(@NonNull SingleQrDetailRes standardRes) {
          // The preview restarts before the flag is cleared, so scanning picks up again and the
          // next detection is accepted.
          startCameraSource();
          isProgressRunning = false;
        }

        @Override
        public void somethingWentWrong(@NonNull Throwable t) {
          // The base class handles the error first; then the camera restarts and the flag is
          // cleared, just as in onFailed.
          super.somethingWentWrong(t);
          startCameraSource();
          isProgressRunning = false;
        }

        @Override
        public Context getContext() {
          return ScanQrCodeActivity.this;
        }
      });
    } else if (Prefs.getUserType().equals("2")) {
      ApiController.getQrData(code, latitude + "", longitude + "", inputTYpe, new MyCallback<SingleQrDetailRes>() {
        @Override
        public void onSuccess(@NonNull SingleQrDetailRes standardRes) {
          Toast.makeText(ScanQrCodeActivity.this, "Success", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent(ScanQrCodeActivity.this, ProductGenuineActivity.class);
          intent.putExtra("product", standardRes.getProduct());
          intent.putExtra("qr_code", standardRes.getProduct().getQrcode());
          intent.putExtra("show_wheel", standardRes.getShow_wheel());
          intent.putExtra("BATCH_CODE", batchCode);
          intent.putExtra("QR_CODE", qrCode);
          intent.putExtra("method", inputTYpe);
          startActivity(intent);
          if (!isDestroyed() && !isFinishing()) {
            finish();
          }
          isProgressRunning = false;
        }

        @Override
        public void onFailed(@NonNull SingleQrDetailRes standardRes) {
          startCameraSource();
          isProgressRunning = false;
        }

        @Override
        public void somethingWentWrong(@NonNull Throwable t) {
          super.somethingWentWrong(t);
          startCameraSource();
          isProgressRunning = false;
        }

        @Override
        public Context getContext() {
          return ScanQrCodeActivity.this;
        }
      });
    } else {
      ApiController.getQrData(code, latitude + "", longitude + "", inputTYpe, new MyCallback<SingleQrDetailRes>() {
        @Override
        public void onSuccess(@NonNull SingleQrDetailRes standardRes) {
          Toast.makeText(ScanQrCodeActivity.this, "Success", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent(ScanQrCodeActivity.this, ProductDetailActivity.class);
          intent.putExtra("product", standardRes.getProduct());
          intent.putExtra("qr_code", standardRes.getProduct().getQrcode());
          intent.putExtra("show_wheel", standardRes.getShow_wheel());
          intent.putExtra("BATCH_CODE", batchCode);
          intent.putExtra("QR_CODE", qrCode);
          intent.putExtra("method", inputTYpe);
          startActivity(intent);
          if (!isDestroyed() && !isFinishing()) {
            finish();
          }
          isProgressRunning = false;
        }

        @Override
        public void onFailed(@NonNull SingleQrDetailRes standardRes) {
          startCameraSource();
          isProgressRunning = false;
        }

        @Override
        public void somethingWentWrong(@NonNull Throwable t) {
          super.somethingWentWrong(t);
          startCameraSource();
          isProgressRunning = false;
        }

        @Override
        public Context getContext() {
          return ScanQrCodeActivity.this;
        }
      });
    }
  }

  @Override
  public void onProgressStart() {
    // Called through ProgressListener to show the progress bar; onProgressStop hides it with GONE
    // so it takes no layout space.
    binding.progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void onProgressStop() {
    binding.progress.setVisibility(View.GONE);
  }
}
