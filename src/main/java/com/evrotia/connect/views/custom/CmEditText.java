/*
 * Builds a titled text field as one compound view: a title label, an EditText, optional start and
 * end icons, and an underline. All of these are configured from the CmEditText XML attributes when
 * the view is inflated from a layout. The constructor reads each attribute, applies defaults for
 * the ones left out, and then adds the inflated binding root as a child. A read-only mode turns
 * the field into a tappable row, and the overridden setOnClickListener routes taps on either the
 * row or the text to one listener.
 */
package com.evrotia.connect.views.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.CmEdittextBinding;

public class CmEditText extends RelativeLayout {

    private CmEdittextBinding binding;
    /**
     * Exposed so callers can read and change the text directly.
     */
    public EditText editText;

    public CmEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray must be recycled once it has been read, which the finally block below
        // guarantees even if setup throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CmEditText,
                0, 0);

        try {

            // Inflated without a parent and attached with addView at the end of the constructor,
            // after the attributes have been recycled.
            binding = CmEdittextBinding.inflate(LayoutInflater.from(context));
            editText = binding.editText;
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            binding.linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            String editTextTxt = attributes.getString(R.styleable.CmEditText_cmText);
            String hintTxt = attributes.getString(R.styleable.CmEditText_cmHint);
            String titleTxt = attributes.getString(R.styleable.CmEditText_cmTitle);

            // Defaults when an attribute is absent are 1000 characters, white text and icons, a
            // black hint, plain text input and the Next IME action.
            int maxCharsLimit = attributes.getInt(R.styleable.CmEditText_cmMaxLength, 1000);
            int textColor = attributes.getColor(R.styleable.CmEditText_cmTextColor, context.getResources().getColor(R.color.white));
            int iconColor = attributes.getColor(R.styleable.CmEditText_cmIconColor, context.getResources().getColor(R.color.white));
            int hintColor = attributes.getColor(R.styleable.CmEditText_cmHintColor, context.getResources().getColor(R.color.black));
            int startIcon = attributes.getResourceId(R.styleable.CmEditText_cmStartIcon, 0);
            int endIcon = attributes.getResourceId(R.styleable.CmEditText_cmEndIcon, 0);
            boolean isReadOnly = attributes.getBoolean(R.styleable.CmEditText_cmReadOnly, false);

            int inputType = attributes.getInt(R.styleable.CmEditText_cmInputType, InputType.TYPE_CLASS_TEXT);
            int imeOptions = attributes.getInt(R.styleable.CmEditText_cmImeOptions, EditorInfo.IME_ACTION_NEXT);

            // An empty or missing title or hint falls back to the literal placeholders "Title" and
            // "Hint".
            binding.textView.setText(TextUtils.isEmpty(titleTxt) ? "Title" : titleTxt);
            binding.editText.setImeOptions(imeOptions);
            binding.editText.setHint(TextUtils.isEmpty(hintTxt) ? "Hint" : hintTxt);
            // This replaces any filters already on the field; with cmMaxLength 10, an eleventh
            // typed or pasted character is cut off.
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharsLimit)});

            if (!TextUtils.isEmpty(editTextTxt)) {
                binding.editText.setText(editTextTxt);
            }

            // Read-only mode turns off focus, clicks and keyboard input on the text so it cannot
            // be edited; setZ(-1) lowers it in drawing order within its parent.
            if (isReadOnly) {
                binding.editText.setFocusable(false);
                binding.editText.setOnClickListener(null);
                binding.editText.setClickable(false);
                binding.editText.setZ(-1);
                binding.editText.setInputType(InputType.TYPE_NULL);

                // On API 23 and later, the row gets the theme's selectable item background, giving
                // touch feedback on the read-only row.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
                    int backgroundResource = styledAttributes.getResourceId(0, 0);
                    styledAttributes.recycle();
                    binding.ll2.setBackgroundResource(backgroundResource);
                }

            }

            // A resource id of 0 means the attribute was not set, so the icon is hidden rather
            // than left empty.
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
            // The input type is set again after the read-only block, so a read-only field always
            // ends as TYPE_NULL and an editable one as cmInputType.
            binding.editText.setInputType(isReadOnly ? InputType.TYPE_NULL : inputType);

            // The underline is drawn in the text color, so cmTextColor also sets its color.
            Drawable colorDrawable = new ColorDrawable(textColor);

            binding.bottomLine.setBackground(colorDrawable);
            // Both icons share cmIconColor as their tint.
            binding.startIcon.setImageTintList(ColorStateList.valueOf(iconColor));
            binding.endIcon.setImageTintList(ColorStateList.valueOf(iconColor));

        } finally {
            attributes.recycle();
        }

        addView(binding.getRoot());
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {

        // The listener goes on the row ll2, and taps on the text are forwarded to it through
        // performClick, so one listener fires for either. Setting a click listener on the EditText
        // also makes it clickable again, even if read-only mode turned clicking off.
        binding.ll2.setOnClickListener(l);

        binding.editText.setOnClickListener(v -> binding.ll2.performClick());

    }
}
