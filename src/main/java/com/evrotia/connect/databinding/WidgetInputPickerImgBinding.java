/*
 * Binds a layout whose root is a LinearLayout holding an image picker: cancel and upload buttons,
 * a Material text field with its TextInputLayout, an ImageView and a label. inflate builds the
 * view tree from the layout resource and hands it to bind, which looks up the six children in a
 * fixed order and builds the binding. The first child whose ID is not found ends the lookup with a
 * NullPointerException naming that ID, so later children are not checked.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WidgetInputPickerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final MaterialButton bUpload;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView tUpload;

  private WidgetInputPickerImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bCancel, @NonNull MaterialButton bUpload,
      @NonNull TextInputEditText edittext, @NonNull ImageView imageView,
      @NonNull TextInputLayout inputLayout, @NonNull TextView tUpload) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bUpload = bUpload;
    this.edittext = edittext;
    this.imageView = imageView;
    this.inputLayout = inputLayout;
    this.tUpload = tUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputPickerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInputPickerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while adding
    // the view is left to the next step; passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.widget_input_picker_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInputPickerImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: id is assigned before each
    // search, so after any break it holds the ID that was not found. Example: if bCancel and
    // bUpload are found but edittext is not, id holds R.id.edittext when the block ends.
    missingId: {
      id = R.id.bCancel;
      ImageButton bCancel = (ImageButton) rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bUpload;
      MaterialButton bUpload = (MaterialButton) rootView.findViewById(id);
      if (bUpload == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextInputEditText edittext = (TextInputEditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tUpload;
      TextView tUpload = (TextView) rootView.findViewById(id);
      if (tUpload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a wrong root
      // type shows up as a ClassCastException, not as a missing-view error.
      return new WidgetInputPickerImgBinding((LinearLayout) rootView, bCancel, bUpload, edittext,
          imageView, inputLayout, tUpload);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
