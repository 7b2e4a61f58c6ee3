package com.evrotia.connect.common.ml_kit;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.evrotia.connect.common.ml_kit.framework.barcodescanner2.BarcodeScannerProcessor2;

import java.io.IOException;
import java.util.List;

/**
 * Runs the back camera: shows its preview on a surface and hands every NV21 preview frame, with
 * its rotation, to the frame processor. A stopped source can be started again.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private static final String TAG = "CameraSource";
    private static final int REQUESTED_PREVIEW_WIDTH = 1280;
    private static final int REQUESTED_PREVIEW_HEIGHT = 720;
    /**
     * Frames in flight at once: one being processed while the camera fills the other.
     */
    private static final int FRAME_BUFFERS = 2;

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    private Camera camera;
    private BarcodeScannerProcessor2 frameProcessor;
    /**
     * Frame size as the sensor delivers it, before rotation.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Clockwise rotation that makes a frame upright on the current display.
     */
    private int rotationDegrees;

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        this.activity = activity;
        this.graphicOverlay = overlay;
        graphicOverlay.clear();
    }

    /**
     * Replaces the processor; the previous one is stopped.
     */
    public void setMachineLearningFrameProcessor(BarcodeScannerProcessor2 processor) {
        if (frameProcessor != null && frameProcessor != processor) {
            frameProcessor.stop();
        }
        frameProcessor = processor;
    }

    /**
     * Opens the back camera and starts its preview on the holder's surface. Does nothing while
     * already running.
     */
    public void start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) return;

        int cameraId = getBackCameraId();
        if (cameraId < 0) {
            throw new IOException("Could not find a back camera.");
        }
        Camera newCamera;
        try {
            newCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Could not open camera " + cameraId, e);
        }
        if (newCamera == null) {
            throw new IOException("Could not open camera " + cameraId);
        }

        try {
            Camera.Parameters parameters = newCamera.getParameters();
            Camera.Size size = choosePreviewSize(parameters);
            if (size == null) {
                throw new IOException("Camera has no preview size.");
            }
            previewWidth = size.width;
            previewHeight = size.height;
            parameters.setPreviewSize(previewWidth, previewHeight);
            parameters.setPreviewFormat(ImageFormat.NV21);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            newCamera.setParameters(parameters);

            rotationDegrees = computeRotation(cameraId);
            newCamera.setDisplayOrientation(rotationDegrees);

            int bufferSize = previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
            newCamera.setPreviewCallbackWithBuffer(this::onPreviewFrame);
            for (int i = 0; i < FRAME_BUFFERS; i++) {
                newCamera.addCallbackBuffer(new byte[bufferSize]);
            }
            newCamera.setPreviewDisplay(surfaceHolder);
            newCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            newCamera.release();
            if (e instanceof IOException) throw (IOException) e;
            throw new IOException("Could not start camera preview.", e);
        }
        camera = newCamera;
        graphicOverlay.setImageSourceInfo(getImageWidth(), getImageHeight());
        graphicOverlay.clear();
    }

    /**
     * Stops the preview and frees the camera; the processor is kept for the next start.
     */
    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallbackWithBuffer(null);
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Log.e(TAG, "Failed to clear camera preview: " + e);
            }
            camera.release();
            camera = null;
        }
        graphicOverlay.clear();
    }

    /**
     * Stops the camera and the processor for good.
     */
    public void release() {
        stop();
        if (frameProcessor != null) {
            frameProcessor.stop();
            frameProcessor = null;
        }
    }

    /**
     * Width of a frame once turned upright.
     */
    public int getImageWidth() {
        return rotationDegrees == 90 || rotationDegrees == 270 ? previewHeight : previewWidth;
    }

    /**
     * Height of a frame once turned upright.
     */
    public int getImageHeight() {
        return rotationDegrees == 90 || rotationDegrees == 270 ? previewWidth : previewHeight;
    }

    /**
     * Runs on the main thread (the camera was opened there). The buffer goes back to the camera
     * once the processor is done with it, or at once when there is no processor.
     */
    private void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (frameCamera != camera) return;
        Runnable returnBuffer = () -> {
            if (camera == frameCamera) {
                frameCamera.addCallbackBuffer(data);
            }
        };
        if (frameProcessor == null) {
            returnBuffer.run();
            return;
        }
        frameProcessor.processFrame(data, previewWidth, previewHeight, rotationDegrees, graphicOverlay, returnBuffer);
    }

    private static int getBackCameraId() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The supported size nearest to 1280x720; the camera's current size when it lists none.
     */
    private static Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return parameters.getPreviewSize();
        }
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - REQUESTED_PREVIEW_WIDTH) + Math.abs(size.height - REQUESTED_PREVIEW_HEIGHT);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Sensor orientation less the display's rotation, as the back camera needs it.
     */
    private int computeRotation(int cameraId) {
        int degrees = 0;
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        return (cameraInfo.orientation - degrees + 360) % 360;
    }
}
