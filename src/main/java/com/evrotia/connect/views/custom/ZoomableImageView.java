package com.evrotia.connect.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.jsibbold.zoomage.ZoomageView;

/**
 * An image view that zooms with a pinch or a double tap and pans with a drag. ZoomageView does the
 * gesture and Matrix work.
 */
public class ZoomableImageView extends ZoomageView {

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
