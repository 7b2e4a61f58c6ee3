package com.evrotia.connect.common.listners;

/**
 * Gets the name title picked in the title popup ("Mr.", "Ms." or "Mrs.").
 */
public interface OnTitleChosedListener {
    void onTitleChosed(String title);
}
