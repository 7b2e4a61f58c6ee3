package com.evrotia.connect.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a given view.
 */
public class KeyBoardUtil {

    /**
     * Focuses the view and opens the keyboard on it.
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Closes the keyboard of the view's window. Callers pass getCurrentFocus(), which is null when
     * nothing has focus; the Activity's own window is used then.
     */
    public static void hideKeyboard(Context context, View view) {
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
