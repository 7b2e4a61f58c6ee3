/*
 * Binds the dynamic_form_edittext layout, whose root is a TextInputLayout wrapping a
 * TextInputEditText with id edittext. The inflate overloads inflate detached, optionally add the
 * root to the parent, and hand it to bind, which checks the child and builds the immutable holder.
 * The textInputLayout field and getRoot return the same object.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DynamicFormEdittextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DynamicFormEdittextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edittext, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFormEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFormEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_form_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFormEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only edittext is looked up; if it is absent the method throws a NullPointerException
      // naming the resource id, so a layout edit that drops or renames this view fails at bind
      // time rather than later.
      TextInputEditText edittext = rootView.findViewById(R.id.edittext);
      if (edittext == null) {
        id = R.id.edittext;
        break missingId;
      }

      // The root itself serves as textInputLayout, so no lookup can fail here, but a root of
      // another type throws ClassCastException.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new DynamicFormEdittextBinding((TextInputLayout) rootView, edittext, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
