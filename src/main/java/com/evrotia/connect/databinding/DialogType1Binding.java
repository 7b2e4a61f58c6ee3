/*
 * Binds the dialog_type1 layout, a LinearLayout root with two AppCompatButtons and one TextView,
 * to typed fields. inflate builds the tree and hands it to bind, which looks up each child in
 * order and throws on the first one it cannot find, so a returned instance always has all three
 * fields non-null.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatButton editBtn;

  @NonNull
  public final TextView text;

  private DialogType1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton continueBtn,
      @NonNull AppCompatButton editBtn, @NonNull TextView text) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.editBtn = editBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the layout is inflated with attach false and attached by
    // hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the exception after the block name the first missing
      // view, for example editBtn when continueBtn exists but editBtn does not.
      id = R.id.continueBtn;
      AppCompatButton continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      AppCompatButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogType1Binding((LinearLayout) rootView, continueBtn, editBtn, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
