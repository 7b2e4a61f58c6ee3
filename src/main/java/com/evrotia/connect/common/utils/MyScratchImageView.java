/*
 * Keeps a bitmap the size of the view as the scratch layer and erases it with touch strokes.
 * onSizeChanged builds the layer, grey unless already revealed, and onDraw paints it over the
 * image. onTouchEvent draws each stroke onto the layer with a clearing paint, and on finger lift
 * onStrokeFinished counts the fully transparent pixels. The revealed flag, set only by reveal(),
 * ends touch handling.
 */
package com.evrotia.connect.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image under a grey scratch layer. Finger strokes wipe the layer away; after each stroke the
 * listener hears which share (0 to 1) of the layer is gone, and reveal() clears the rest.
 */
public class MyScratchImageView extends AppCompatImageView {

    /**
     * onRevealed comes only from reveal(); the percent callback comes only at the end of a stroke
     * whose share differs from the last one reported.
     */
    public interface IRevealListener {
        void onRevealed(MyScratchImageView scratchImageView);

        void onRevealPercentChangedListener(MyScratchImageView scratchImageView, float percent);
    }

    private static final int SCRATCH_COLOR = Color.parseColor("#9E9E9E");
    /**
     * Converted to pixels by screen density in init: at density 2 a stroke is 48 px wide.
     */
    private static final float STROKE_WIDTH_DP = 24f;

    /**
     * The CLEAR mode sets every pixel the stroke covers to alpha 0, which is exactly what
     * onStrokeFinished counts.
     */
    private final Paint erasePaint = new Paint();
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path erasePath = new Path();
    /**
     * Null until the view first gets a non-zero size; replaced on every later size change, which
     * drops earlier scratches.
     */
    private Bitmap scratchBitmap;
    private Canvas scratchCanvas;
    private float lastX, lastY;
    /**
     * Last share sent to the listener, so an unchanged share is not sent again; reveal() sets it
     * to 1.
     */
    private float revealedPercent = 0f;
    private boolean revealed = false;
    private IRevealListener revealListener;

    public MyScratchImageView(Context context) {
        super(context);
        init();
    }

    public MyScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyScratchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        erasePaint.setAntiAlias(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    /**
     * Clears the whole scratch layer. The listener's onRevealed runs once, on the first call.
     */
    public void reveal() {
        // Before layout there is no layer yet; the flag set below then makes onSizeChanged skip
        // the grey fill.
        if (scratchBitmap != null) {
            scratchBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
        if (!revealed) {
            revealed = true;
            revealedPercent = 1f;
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height.
        if (w <= 0 || h <= 0) return;
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);
        if (!revealed) {
            scratchBitmap.eraseColor(SCRATCH_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the layer covers it.
        super.onDraw(canvas);
        if (scratchBitmap != null) {
            canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once revealed, or before a layer exists, the view behaves like a plain image view.
        if (revealed || scratchCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                erasePath.reset();
                erasePath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint with the previous point as control: from (10,10) a move
                // to (20,30) ends the curve at (15,20). The whole path is redrawn each move;
                // clearing an already clear pixel changes nothing.
                erasePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                scratchCanvas.drawPath(erasePath, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                erasePath.lineTo(x, y);
                scratchCanvas.drawPath(erasePath, erasePaint);
                erasePath.reset();
                invalidate();
                // Counting reads every pixel, so it runs once per stroke rather than on each move.
                onStrokeFinished();
                break;
            // Other actions, such as cancel, are not consumed; the path stays until the next down
            // resets it.
            default:
                return false;
        }
        return true;
    }

    private void onStrokeFinished() {
        int width = scratchBitmap.getWidth();
        int height = scratchBitmap.getHeight();
        int[] pixels = new int[width * height];
        scratchBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int cleared = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) cleared++;
        }
        // A 400 x 300 view copies 120000 pixels; 30000 of them clear gives 0.25.
        float percent = cleared / (float) pixels.length;
        if (percent != revealedPercent) {
            revealedPercent = percent;
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, percent);
            }
        }
    }
}
