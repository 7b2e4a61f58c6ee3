/*
 * Builds a rounded variant of the titled text field, with the same CmEditText XML attributes and
 * the same parts: a title, an EditText, optional start and end icons, and a read-only mode. As in
 * CmEditText, setOnClickListener routes taps on the row or the text to one listener. It differs in
 * its defaults, in hiding the title when none is given, and in having no underline, IME option or
 * read-only touch background.
 */
package com.evrotia.connect.views.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.CmEdittextRoundBinding;

public class CmEditTextRound extends RelativeLayout {

    private CmEdittextRoundBinding binding;
    public EditText editText;

    public CmEditTextRound(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the CmEditText styleable, so both field classes accept the same attribute names;
        // the array is recycled in the finally block.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CmEditText,
                0, 0);

        try {

            // Inflated without a parent; the root is added as a child only after the attributes
            // have been recycled.
            binding = CmEdittextRoundBinding.inflate(LayoutInflater.from(context));
            editText = binding.editText;
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            binding.linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            String editTextTxt = attributes.getString(R.styleable.CmEditText_cmText);
            String hintTxt = attributes.getString(R.styleable.CmEditText_cmHint);
            String titleTxt = attributes.getString(R.styleable.CmEditText_cmTitle);

            int maxCharsLimit = attributes.getInt(R.styleable.CmEditText_cmMaxLength, 1000);
            // Defaults here are the trans_black color for text and icons, black for the hint, 1000
            // characters and plain text input; cmImeOptions is not read.
            int textColor = attributes.getColor(R.styleable.CmEditText_cmTextColor, context.getResources().getColor(R.color.trans_black));
            int iconColor = attributes.getColor(R.styleable.CmEditText_cmIconColor, context.getResources().getColor(R.color.trans_black));
            int hintColor = attributes.getColor(R.styleable.CmEditText_cmHintColor, context.getResources().getColor(R.color.black));
            int startIcon = attributes.getResourceId(R.styleable.CmEditText_cmStartIcon, 0);
            int endIcon = attributes.getResourceId(R.styleable.CmEditText_cmEndIcon, 0);
            boolean isReadOnly = attributes.getBoolean(R.styleable.CmEditText_cmReadOnly, false);

            int inputType = attributes.getInt(R.styleable.CmEditText_cmInputType, InputType.TYPE_CLASS_TEXT);

            // The "Title" placeholder is set but not shown: with no cmTitle, the label is GONE and
            // takes no space.
            binding.textView.setText(TextUtils.isEmpty(titleTxt) ? "Title" : titleTxt);
            binding.textView.setVisibility(TextUtils.isEmpty(titleTxt) ? View.GONE : View.VISIBLE);
            binding.editText.setHint(TextUtils.isEmpty(hintTxt) ? "Hint" : hintTxt);
            // Any filters already on the field are replaced by this single length filter.
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharsLimit)});

            if (!TextUtils.isEmpty(editTextTxt)) {
                binding.editText.setText(editTextTxt);
            }

            // Turns off focus, clicks and keyboard input on the text; unlike CmEditText, the row
            // gets no selectable background here.
            if (isReadOnly) {
                binding.editText.setFocusable(false);
                binding.editText.setOnClickListener(null);
                binding.editText.setClickable(false);
                binding.editText.setZ(-1);
                binding.editText.setInputType(InputType.TYPE_NULL);
            }

            // A zero resource id means no icon was set, so that icon is hidden.
            if (startIcon == 0) {
                binding.startIcon.setVisibility(View.GONE);
            } else {
                binding.startIcon.setImageResource(startIcon);
            }

            if (endIcon == 0) {
                binding.endIcon.setVisibility(View.GONE);
            } else {
                binding.endIcon.setImageResource(endIcon);
            }

            binding.textView.setTextColor(textColor);
            binding.editText.setTextColor(textColor);
            binding.editText.setHintTextColor(hintColor);
            // Repeats the read-only choice so that both paths end with the input type decided
            // here: TYPE_NULL when read-only, cmInputType otherwise.
            binding.editText.setInputType(isReadOnly ? InputType.TYPE_NULL : inputType);

            binding.startIcon.setImageTintList(ColorStateList.valueOf(iconColor));
            binding.endIcon.setImageTintList(ColorStateList.valueOf(iconColor));

        } finally {
            attributes.recycle();
        }

        addView(binding.getRoot());
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {

        // Taps on the text are forwarded to the row by performClick, so the listener fires for
        // either. This call also makes the text clickable again, even in read-only mode.
        binding.ll2.setOnClickListener(l);

        binding.editText.setOnClickListener(v -> binding.ll2.performClick());

    }
}
