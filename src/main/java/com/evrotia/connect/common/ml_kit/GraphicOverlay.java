package com.evrotia.connect.common.ml_kit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lies over the camera preview and outlines the codes found in the latest frame. Boxes are in
 * the upright frame's pixels and are scaled the way CameraSourcePreview crops the frame to fill
 * the view.
 */
public class GraphicOverlay extends View {
    private final List<Rect> boxes = new ArrayList<>();
    private final Paint boxPaint = new Paint();
    private int imageWidth;
    private int imageHeight;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setColor(Color.GREEN);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Size of the upright camera frame the boxes belong to.
     */
    public void setImageSourceInfo(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        postInvalidate();
    }

    public void clear() {
        boxes.clear();
        postInvalidate();
    }

    public void add(Rect box) {
        boxes.add(new Rect(box));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageWidth <= 0 || imageHeight <= 0) return;
        float scale = Math.max(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
        float offsetX = (getWidth() - imageWidth * scale) / 2f;
        float offsetY = (getHeight() - imageHeight * scale) / 2f;
        for (Rect box : boxes) {
            canvas.drawRect(offsetX + box.left * scale, offsetY + box.top * scale,
                    offsetX + box.right * scale, offsetY + box.bottom * scale, boxPaint);
        }
    }
}
