// Stand-in for com.hsalf.smilerating.SmileRating (smile-rating view): a row of five tappable choices, worst (0) to best (4), each showing its name.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class SmileRating extends LinearLayout {
    private static final int COUNT = 5;
    private static final int NO_SMILE = -1;
    private static final int COLOR_IDLE = Color.rgb(0xE0, 0xE0, 0xE0);
    private static final int COLOR_SELECTED = Color.rgb(0xFF, 0xC1, 0x07);

    private final TextView[] choices = new TextView[COUNT];
    private int selected = NO_SMILE;
    private OnSmileySelectionListener listener;

    public interface OnSmileySelectionListener {
        /** smiley is 0 (worst) to 4 (best); reselected is true when it was already the chosen one. */
        void onSmileySelected(int smiley, boolean reselected);
    }

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < COUNT; i++) {
            TextView choice = new TextView(context);
            // Each choice here is a plain text box labelled 1 to 5 until setNameForSmile renames
            // it, unlike the library, which draws a smiley face for each choice.
            choice.setText(String.valueOf(i + 1));
            choice.setGravity(Gravity.CENTER);
            choice.setTextColor(Color.BLACK);
            choice.setBackgroundColor(COLOR_IDLE);
            choice.setPadding(padding / 2, padding, padding / 2, padding);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(padding / 4, 0, padding / 4, 0);
            final int smiley = i;
            choice.setOnClickListener(v -> select(smiley));
            addView(choice, params);
            choices[i] = choice;
        }
    }

    public void setNameForSmile(int smile, String title) {
        choices[smile].setText(title);
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    /** 0 until a choice is picked, then 1 (worst) to 5 (best). */
    public int getRating() {
        return selected + 1;
    }

    private void select(int smiley) {
        boolean reselected = smiley == selected;
        selected = smiley;
        for (int i = 0; i < COUNT; i++) {
            choices[i].setBackgroundColor(i == smiley ? COLOR_SELECTED : COLOR_IDLE);
        }
        if (listener != null) {
            listener.onSmileySelected(smiley, reselected);
        }
    }
}
