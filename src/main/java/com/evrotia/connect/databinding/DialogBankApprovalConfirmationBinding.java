/*
 * Binds the dialog_bank_approval_confirmation layout and exposes its buttons, text views, logo
 * image, scroll view and the nested progress binding as final fields. inflate builds the tree and
 * hands it to bind. bind looks up each required view in a fixed order and returns a binding only
 * when all are present; otherwise it throws a NullPointerException naming the first id not found.
 * getRoot returns the RelativeLayout that bind received, so a caller can add it to a dialog.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBankApprovalConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final MaterialButton bNo;

  @NonNull
  public final MaterialButton bYes;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final ImageView mLogo;

  /**
   * This is a binding for an included layout, not a plain view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tBankName;

  @NonNull
  public final TextView tDesc;

  @NonNull
  public final TextView tMsg;

  @NonNull
  public final TextView title;

  private DialogBankApprovalConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bCancel, @NonNull MaterialButton bNo, @NonNull MaterialButton bYes,
      @NonNull LinearLayout llTxt, @NonNull ImageView mLogo,
      @NonNull ProgressLayoutBinding progressRL, @NonNull ScrollView scrollView,
      @NonNull TextView tBankName, @NonNull TextView tDesc, @NonNull TextView tMsg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bNo = bNo;
    this.bYes = bYes;
    this.llTxt = llTxt;
    this.mLogo = mLogo;
    this.progressRL = progressRL;
    this.scrollView = scrollView;
    this.tBankName = tBankName;
    this.tDesc = tDesc;
    this.tMsg = tMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankApprovalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to resolve them against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankApprovalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get the parent's layout params, while attachToRoot stays false
    // so addView below decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_bank_approval_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankApprovalConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The lookups run in field-name order. If both tMsg and title are missing, the error names
    // tMsg, because the block is left at the first miss.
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

      id = R.id.llTxt;
      LinearLayout llTxt = rootView.findViewById(id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.mLogo;
      ImageView mLogo = rootView.findViewById(id);
      if (mLogo == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found. A later miss, such as a
      // missing tBankName, still throws, and this object is dropped.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tBankName;
      TextView tBankName = rootView.findViewById(id);
      if (tBankName == null) {
        break missingId;
      }

      id = R.id.tDesc;
      TextView tDesc = rootView.findViewById(id);
      if (tDesc == null) {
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

      // The root is cast to RelativeLayout only after every child lookup has passed, so a wrong
      // root type shows up as a ClassCastException, not as a missing id.
      return new DialogBankApprovalConfirmationBinding((RelativeLayout) rootView, bCancel, bNo, bYes,
          llTxt, mLogo, binding_progressRL, scrollView, tBankName, tDesc, tMsg, title);
    }
    // The name has the form package:type/entry, e.g. com.evrotia.connect:id/tMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only by a break, so callers see either a complete binding or this exception,
    // never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
