/*
 * Binds the dialog_add_paytm layout under a RelativeLayout root. It holds a bCancel ImageButton,
 * bNo and bYes MaterialButtons, a CheckBox, the ePaytm TextInputEditText and the editBankName
 * TextInputLayout, an imgValid ImageView, tMsg and title TextViews, a ScrollView and an included
 * progress layout. inflate creates the tree and calls bind. bind runs the lookups in field order,
 * wraps progressRL in a ProgressLayoutBinding midway, and returns only when all eleven lookups
 * succeed.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are public and final, so callers read views directly and cannot replace them after bind.
 */
public final class DialogAddPaytmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  /**
   * bNo and bYes share the MaterialButton type, so bind checks only that each id exists with that
   * type, not which button is which.
   */
  @NonNull
  public final MaterialButton bNo;

  @NonNull
  public final MaterialButton bYes;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText ePaytm;

  @NonNull
  public final TextInputLayout editBankName;

  @NonNull
  public final ImageView imgValid;

  /**
   * Holds a ProgressLayoutBinding built from the view with id progressRL, not that view itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tMsg;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes through bind with all twelve arguments checked or built
   * there.
   */
  private DialogAddPaytmBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton bCancel,
      @NonNull MaterialButton bNo, @NonNull MaterialButton bYes, @NonNull CheckBox checkbox,
      @NonNull TextInputEditText ePaytm, @NonNull TextInputLayout editBankName,
      @NonNull ImageView imgValid, @NonNull ProgressLayoutBinding progressRL,
      @NonNull ScrollView scrollView, @NonNull TextView tMsg, @NonNull TextView title) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bNo = bNo;
    this.bYes = bYes;
    this.checkbox = checkbox;
    this.ePaytm = ePaytm;
    this.editBankName = editBankName;
    this.imgValid = imgValid;
    this.progressRL = progressRL;
    this.scrollView = scrollView;
    this.tMsg = tMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload giving a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_paytm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPaytmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The lookups run in the order listed and stop at the first failure, so only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bNo;
      MaterialButton bNo = rootView.findViewById(id);
      if (bNo == null) {
        break missingId;
      }

      id = R.id.bYes;
      MaterialButton bYes = rootView.findViewById(id);
      if (bYes == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ePaytm;
      TextInputEditText ePaytm = rootView.findViewById(id);
      if (ePaytm == null) {
        break missingId;
      }

      id = R.id.editBankName;
      TextInputLayout editBankName = rootView.findViewById(id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.imgValid;
      ImageView imgValid = rootView.findViewById(id);
      if (imgValid == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // Built right after the progressRL check, so a missing scrollView, tMsg or title is detected
      // only after the nested binding has been created.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tMsg;
      TextView tMsg = rootView.findViewById(id);
      if (tMsg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups; a root of another type
      // throws ClassCastException.
      return new DialogAddPaytmBinding((RelativeLayout) rootView, bCancel, bNo, bYes, checkbox,
          ePaytm, editBankName, imgValid, binding_progressRL, scrollView, tMsg, title);
    }
    // Example message: "Missing required view with ID: com.evrotia.connect:id/ePaytm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
