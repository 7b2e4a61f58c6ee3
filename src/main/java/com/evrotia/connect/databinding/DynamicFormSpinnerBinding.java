/*
 * Binds the dynamic_form_spinner layout: a TextInputLayout root around an AutoCompleteTextView
 * with id autoCompleteTextView. The inflate overloads inflate detached, attach by hand when asked,
 * and end in bind. bind resolves the child and stores the root twice, as rootView and as
 * textInputLayout.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DynamicFormSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DynamicFormSpinnerBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters but attachment is deferred to addView below; true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dynamic_form_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFormSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the AutoCompleteTextView is absent, the block exits and a NullPointerException names
      // its resource; no other child is required.
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
      if (autoCompleteTextView == null) {
        id = R.id.autoCompleteTextView;
        break missingId;
      }

      // textInputLayout is the root cast, so textInputLayout and getRoot always return the same
      // instance.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new DynamicFormSpinnerBinding((TextInputLayout) rootView, autoCompleteTextView,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
