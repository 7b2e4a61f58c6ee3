/*
 * Holds typed references to the views of the dialog_transaction layout: a ScrollView root with one
 * ImageButton, one ImageView, one LinearLayout and sixteen TextViews. inflate builds the view tree
 * and passes it to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up each child by ID in a fixed order and throws on the first one it cannot find, so
 * every public field is set and non-null once an instance exists. The root is kept private and is
 * reached only through getRoot.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogTransactionBinding implements ViewBinding {
  /**
   * The root of the inflated tree, which getRoot returns typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tAccHName;

  @NonNull
  public final TextView tAccNo;

  @NonNull
  public final TextView tAccountType;

  @NonNull
  public final TextView tAmt;

  @NonNull
  public final TextView tBRrrn;

  @NonNull
  public final TextView tBankName;

  @NonNull
  public final TextView tBranchName;

  @NonNull
  public final TextView tClaimId;

  @NonNull
  public final TextView tDateTime;

  @NonNull
  public final TextView tIfsc;

  @NonNull
  public final TextView tMsg;

  @NonNull
  public final TextView tPanelName;

  @NonNull
  public final TextView tScheme;

  @NonNull
  public final TextView tStatus;

  @NonNull
  public final TextView tTnxId;

  @NonNull
  public final TextView tUpi;

  /**
   * The constructor is private, so bind is the only caller, and bind runs it only after it has
   * found every argument in the tree.
   */
  private DialogTransactionBinding(@NonNull ScrollView rootView, @NonNull ImageButton bCancel,
      @NonNull ImageView img, @NonNull LinearLayout llBank, @NonNull TextView tAccHName,
      @NonNull TextView tAccNo, @NonNull TextView tAccountType, @NonNull TextView tAmt,
      @NonNull TextView tBRrrn, @NonNull TextView tBankName, @NonNull TextView tBranchName,
      @NonNull TextView tClaimId, @NonNull TextView tDateTime, @NonNull TextView tIfsc,
      @NonNull TextView tMsg, @NonNull TextView tPanelName, @NonNull TextView tScheme,
      @NonNull TextView tStatus, @NonNull TextView tTnxId, @NonNull TextView tUpi) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.img = img;
    this.llBank = llBank;
    this.tAccHName = tAccHName;
    this.tAccNo = tAccNo;
    this.tAccountType = tAccountType;
    this.tAmt = tAmt;
    this.tBRrrn = tBRrrn;
    this.tBankName = tBankName;
    this.tBranchName = tBranchName;
    this.tClaimId = tClaimId;
    this.tDateTime = tDateTime;
    this.tIfsc = tIfsc;
    this.tMsg = tMsg;
    this.tPanelName = tPanelName;
    this.tScheme = tScheme;
    this.tStatus = tStatus;
    this.tTnxId = tTnxId;
    this.tUpi = tUpi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attach is
    // always false here and attachment is done by hand below, so both cases share one path.
    View root = inflater.inflate(R.layout.dialog_transaction, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogTransactionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup breaks out of the labeled block it still
    // holds the ID of the view that was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor and falls
    // through to the exception below.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both bCancel and tUpi were
      // absent, only bCancel would be reported.
      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.tAccHName;
      TextView tAccHName = rootView.findViewById(id);
      if (tAccHName == null) {
        break missingId;
      }

      id = R.id.tAccNo;
      TextView tAccNo = rootView.findViewById(id);
      if (tAccNo == null) {
        break missingId;
      }

      id = R.id.tAccountType;
      TextView tAccountType = rootView.findViewById(id);
      if (tAccountType == null) {
        break missingId;
      }

      id = R.id.tAmt;
      TextView tAmt = rootView.findViewById(id);
      if (tAmt == null) {
        break missingId;
      }

      id = R.id.tBRrrn;
      TextView tBRrrn = rootView.findViewById(id);
      if (tBRrrn == null) {
        break missingId;
      }

      id = R.id.tBankName;
      TextView tBankName = rootView.findViewById(id);
      if (tBankName == null) {
        break missingId;
      }

      id = R.id.tBranchName;
      TextView tBranchName = rootView.findViewById(id);
      if (tBranchName == null) {
        break missingId;
      }

      id = R.id.tClaimId;
      TextView tClaimId = rootView.findViewById(id);
      if (tClaimId == null) {
        break missingId;
      }

      id = R.id.tDateTime;
      TextView tDateTime = rootView.findViewById(id);
      if (tDateTime == null) {
        break missingId;
      }

      id = R.id.tIfsc;
      TextView tIfsc = rootView.findViewById(id);
      if (tIfsc == null) {
        break missingId;
      }

      id = R.id.tMsg;
      TextView tMsg = rootView.findViewById(id);
      if (tMsg == null) {
        break missingId;
      }

      id = R.id.tPanelName;
      TextView tPanelName = rootView.findViewById(id);
      if (tPanelName == null) {
        break missingId;
      }

      id = R.id.tScheme;
      TextView tScheme = rootView.findViewById(id);
      if (tScheme == null) {
        break missingId;
      }

      id = R.id.tStatus;
      TextView tStatus = rootView.findViewById(id);
      if (tStatus == null) {
        break missingId;
      }

      id = R.id.tTnxId;
      TextView tTnxId = rootView.findViewById(id);
      if (tTnxId == null) {
        break missingId;
      }

      id = R.id.tUpi;
      TextView tUpi = rootView.findViewById(id);
      if (tUpi == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ScrollView; any other root type throws
      // ClassCastException here even when all children are present.
      return new DialogTransactionBinding((ScrollView) rootView, bCancel, img, llBank, tAccHName,
          tAccNo, tAccountType, tAmt, tBRrrn, tBankName, tBranchName, tClaimId, tDateTime, tIfsc,
          tMsg, tPanelName, tScheme, tStatus, tTnxId, tUpi);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in id/tAmt when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
