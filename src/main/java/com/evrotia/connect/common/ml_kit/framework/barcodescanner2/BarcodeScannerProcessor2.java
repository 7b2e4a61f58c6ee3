package com.evrotia.connect.common.ml_kit.framework.barcodescanner2;

import android.content.Context;
import android.util.Log;

import com.evrotia.connect.common.listners.DetectBarcodeListener;
import com.evrotia.connect.common.ml_kit.GraphicOverlay;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

/**
 * Runs camera frames through ML Kit's barcode scanner and hands the raw value of every code found
 * to the context, which must be a DetectBarcodeListener. One frame is scanned at a time; frames
 * that arrive meanwhile are skipped.
 */
public class BarcodeScannerProcessor2 {
    private static final String TAG = "BarcodeProcessor";

    private final BarcodeScanner barcodeScanner;
    private final DetectBarcodeListener detectBarcodeListener;
    private boolean isProcessing = false;
    private boolean isShutdown = false;

    public BarcodeScannerProcessor2(Context context) {
        barcodeScanner = BarcodeScanning.getClient();
        detectBarcodeListener = (DetectBarcodeListener) context;
    }

    /**
     * Scans one NV21 frame. onFrameDone runs once the frame's bytes are no longer needed. Results
     * and onFrameDone arrive on the main thread.
     */
    public void processFrame(byte[] nv21, int width, int height, int rotationDegrees, GraphicOverlay graphicOverlay, Runnable onFrameDone) {
        if (isProcessing || isShutdown) {
            onFrameDone.run();
            return;
        }
        isProcessing = true;
        InputImage image = InputImage.fromByteArray(nv21, width, height, rotationDegrees, InputImage.IMAGE_FORMAT_NV21);
        barcodeScanner.process(image)
                .addOnSuccessListener(barcodes -> {
                    graphicOverlay.clear();
                    for (Barcode barcode : barcodes) {
                        if (barcode.getBoundingBox() != null) {
                            graphicOverlay.add(barcode.getBoundingBox());
                        }
                    }
                    graphicOverlay.postInvalidate();
                    if (isShutdown) return;
                    for (Barcode barcode : barcodes) {
                        String rawValue = barcode.getRawValue();
                        if (rawValue != null) {
                            Log.d(TAG, "detected: " + rawValue);
                            detectBarcodeListener.onQrCodeDetected(rawValue);
                        }
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "Barcode detection failed: " + e.getMessage()))
                .addOnCompleteListener(task -> {
                    isProcessing = false;
                    onFrameDone.run();
                });
    }

    public void stop() {
        isShutdown = true;
        barcodeScanner.close();
    }
}
