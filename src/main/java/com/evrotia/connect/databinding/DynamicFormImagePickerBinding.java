/*
 * Holds references to the dynamic_form_image_picker layout: a LinearLayout root with an ImageView,
 * a Button with id pickImgBtn and a TextView with id title. Either inflate overload inflates
 * detached, optionally attaches to the given parent, and calls bind. bind resolves children in a
 * fixed order and stops at the first missing one; the linearLayout field is the root view itself.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DynamicFormImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button pickImgBtn;

  @NonNull
  public final TextView title;

  private DynamicFormImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull Button pickImgBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.pickImgBtn = pickImgBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFormImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFormImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root get layout parameters from
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dynamic_form_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFormImagePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order imageView, pickImgBtn, title; if both pickImgBtn and title are
      // missing, only pickImgBtn is named in the exception because the block exits at the first
      // null.
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot yield null; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      Button pickImgBtn = rootView.findViewById(R.id.pickImgBtn);
      if (pickImgBtn == null) {
        id = R.id.pickImgBtn;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new DynamicFormImagePickerBinding((LinearLayout) rootView, imageView, linearLayout,
          pickImgBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
