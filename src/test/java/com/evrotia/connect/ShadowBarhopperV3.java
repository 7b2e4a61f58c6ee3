// Host stand-in for ML Kit's native barcode decoder (libbarhopper_v3 behind BarhopperV3): reads QR codes with ZXing.
package com.evrotia.connect;

import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * A Robolectric shadow (see robolectric.properties) of ML Kit's BarhopperV3, the one class of the
 * bundled scanner that reaches native code; its library is built for Android only (Robolectric
 * skips System.loadLibrary in the classes it instruments). The rest of ML Kit runs as it is: the
 * scanner client, its worker thread and Task, the bundled decoder's loading of its models and its
 * turning of the answer into Barcode objects (corner points made upright by the frame's rotation,
 * bounding box). Only the native calls the app's frames reach are answered here: a frame in a byte
 * array (InputImage.fromByteArray) is searched for QR codes in its luminance plane (the first
 * width × height bytes of NV21) with ZXing, and the answer is the serialized BarhopperResponse the
 * library returns: per code the format (QR_CODE), the raw bytes and value, the value type (text)
 * and four corner points (the three finder pattern centres and the fourth corner of their
 * parallelogram).
 */
@Implements(className = "com.google.android.libraries.barhopper.BarhopperV3", isInAndroidSdk = false)
public class ShadowBarhopperV3 {
    // BarhopperResponse: repeated Barcode = 1, status = 2 (required; 0 here). Barcode: format = 1,
    // raw bytes = 2, value = 3, value type = 4, repeated corner Point = 11. Point: x = 1, y = 2.
    private static final int FORMAT_QR_CODE = 9;
    private static final int VALUE_TYPE_TEXT = 7;

    @Implementation
    protected long createNativeWithClientOptions(byte[] options) {
        return 1;
    }

    @Implementation
    protected void closeNative(long nativePointer) {
    }

    @Implementation
    protected byte[] recognizeNative(long nativePointer, int width, int height, byte[] image, RecognitionOptions options) {
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        varintField(response, 2, 0);
        Result[] codes;
        try {
            codes = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(image, width, height, 0, 0, width, height, false))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (NotFoundException e) {
            return response.toByteArray();
        }
        for (Result code : codes) {
            ByteArrayOutputStream barcode = new ByteArrayOutputStream();
            varintField(barcode, 1, FORMAT_QR_CODE);
            bytesField(barcode, 2, code.getText().getBytes(StandardCharsets.UTF_8));
            bytesField(barcode, 3, code.getText().getBytes(StandardCharsets.UTF_8));
            varintField(barcode, 4, VALUE_TYPE_TEXT);
            ResultPoint[] p = code.getResultPoints(); // bottom left, top left, top right finder patterns
            ResultPoint bottomRight = new ResultPoint(p[2].getX() + p[0].getX() - p[1].getX(), p[2].getY() + p[0].getY() - p[1].getY());
            for (ResultPoint corner : new ResultPoint[] {p[1], p[2], bottomRight, p[0]}) {
                ByteArrayOutputStream point = new ByteArrayOutputStream();
                varintField(point, 1, Math.round(corner.getX()));
                varintField(point, 2, Math.round(corner.getY()));
                bytesField(barcode, 11, point.toByteArray());
            }
            bytesField(response, 1, barcode.toByteArray());
        }
        return response.toByteArray();
    }

    private static void varintField(ByteArrayOutputStream out, int number, int value) {
        varint(out, number << 3);
        varint(out, value);
    }

    private static void bytesField(ByteArrayOutputStream out, int number, byte[] value) {
        varint(out, number << 3 | 2);
        varint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
