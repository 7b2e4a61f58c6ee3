/*
 * Binds the dialog_change_pass layout: three TextInputEditText fields, a button, a title text
 * view, a LinearLayout and the nested progress binding. inflate creates the tree and hands it to
 * bind. bind finds each view in a fixed order and returns a binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first missing id. The root is
 * exposed through getRoot as a RelativeLayout.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogChangePassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bProceed;

  /**
   * conPass, newPass and oldPass are all TextInputEditText, so they can only be told apart by
   * field name, not by type.
   */
  @NonNull
  public final TextInputEditText conPass;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextInputEditText newPass;

  @NonNull
  public final TextInputEditText oldPass;

  /**
   * This field holds the included progress layout's binding, not a View.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView tTitle;

  private DialogChangePassBinding(@NonNull RelativeLayout rootView, @NonNull Button bProceed,
      @NonNull TextInputEditText conPass, @NonNull LinearLayout ll,
      @NonNull TextInputEditText newPass, @NonNull TextInputEditText oldPass,
      @NonNull ProgressLayoutBinding progressRL, @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bProceed = bProceed;
    this.conPass = conPass;
    this.ll = ll;
    this.newPass = newPass;
    this.oldPass = oldPass;
    this.progressRL = progressRL;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and its layout_ attributes unresolved until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the parent must not
    // be null, because addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePassBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups follow field-name order, not on-screen order. With oldPass and tTitle both missing,
    // the message names oldPass, because the block is left at the first miss.
    missingId: {
      id = R.id.bProceed;
      Button bProceed = rootView.findViewById(id);
      if (bProceed == null) {
        break missingId;
      }

      id = R.id.conPass;
      TextInputEditText conPass = rootView.findViewById(id);
      if (conPass == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.newPass;
      TextInputEditText newPass = rootView.findViewById(id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.oldPass;
      TextInputEditText oldPass = rootView.findViewById(id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // The nested binding is created before tTitle is checked, so a missing title still throws
      // after this object exists.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all seven child lookups have passed.
      return new DialogChangePassBinding((RelativeLayout) rootView, bProceed, conPass, ll, newPass,
          oldPass, binding_progressRL, tTitle);
    }
    // The name has the form package:type/entry, e.g. com.evrotia.connect:id/newPass.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a caller gets either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
