package com.evrotia.connect.common.listners;

/**
 * Receives the raw value of each QR code or barcode the camera detects.
 */
public interface DetectBarcodeListener {
    void onQrCodeDetected(String qrCode);
}
