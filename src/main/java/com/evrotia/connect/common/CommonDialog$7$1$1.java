package com.evrotia.connect.common;

import com.evrotia.connect.common.utils.MyScratchImageView;
import com.evrotia.connect.common.utils.ScratchCardUtil;

/**
 * Reveal listener for the points dialog; revealing the card triggers no further action here.
 */
class CommonDialog$7$1$1 extends ScratchCardUtil.MyIRevealListener {
    final CommonDialog$7$1 callback;

    CommonDialog$7$1$1(final CommonDialog$7$1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onRevealed(MyScratchImageView tv_sample) {
    }
}
