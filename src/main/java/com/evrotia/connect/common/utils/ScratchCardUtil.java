/*
 * Provides a base reveal listener for MyScratchImageView: once the scratched fraction reaches 0.5,
 * it reveals the card fully and removes the view from layout.
 */
package com.evrotia.connect.common.utils;

import android.view.View;

public class ScratchCardUtil {
    public static abstract class MyIRevealListener implements MyScratchImageView.IRevealListener {

        @Override
        public void onRevealPercentChangedListener(MyScratchImageView scratchImageView, float percent) {
            if (percent >= 0.5) {
                scratchImageView.reveal();
                scratchImageView.setVisibility(View.GONE);
            }
        }
    }
}
