/*
 * Binds the bank_items layout, whose root is a CardView, to typed references for its buttons, logo
 * image and text views. inflate builds the tree from that layout and calls bind, which checks the
 * required children in order. bind then builds the holder, or throws naming the first absent id.
 * The root is stored twice: once as the private root and once as the public cardView field.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class BankItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton bMarkPrimary;

  @NonNull
  public final MaterialButton bSelect;

  @NonNull
  public final MaterialButton bVerify;

  /**
   * Same object as the root: bind takes it from rootView by a cast, not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final ImageView mLogo;

  @NonNull
  public final TextView tApprovedAcc;

  @NonNull
  public final TextView tBankName;

  @NonNull
  public final TextView tDesc;

  @NonNull
  public final TextView tPrimaryAcc;

  private BankItemsBinding(@NonNull CardView rootView, @NonNull MaterialButton bMarkPrimary,
      @NonNull MaterialButton bSelect, @NonNull MaterialButton bVerify,
      @NonNull CardView cardView, @NonNull MaterialButton editBtn, @NonNull ImageView mLogo,
      @NonNull TextView tApprovedAcc, @NonNull TextView tBankName, @NonNull TextView tDesc,
      @NonNull TextView tPrimaryAcc) {
    this.rootView = rootView;
    this.bMarkPrimary = bMarkPrimary;
    this.bSelect = bSelect;
    this.bVerify = bVerify;
    this.cardView = cardView;
    this.editBtn = editBtn;
    this.mLogo = mLogo;
    this.tApprovedAcc = tApprovedAcc;
    this.tBankName = tBankName;
    this.tDesc = tDesc;
    this.tPrimaryAcc = tPrimaryAcc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the card's layout parameters be built against it; attaching, when asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.bMarkPrimary;
      MaterialButton bMarkPrimary = rootView.findViewById(id);
      if (bMarkPrimary == null) {
        break missingId;
      }

      id = R.id.bSelect;
      MaterialButton bSelect = rootView.findViewById(id);
      if (bSelect == null) {
        break missingId;
      }

      id = R.id.bVerify;
      MaterialButton bVerify = rootView.findViewById(id);
      if (bVerify == null) {
        break missingId;
      }

      // No id is checked for cardView, so it cannot trigger the missing-view path. The cast throws
      // ClassCastException if the root is not a CardView, and that happens before editBtn is even
      // searched for.
      CardView cardView = (CardView) rootView;

      id = R.id.editBtn;
      MaterialButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.mLogo;
      ImageView mLogo = rootView.findViewById(id);
      if (mLogo == null) {
        break missingId;
      }

      id = R.id.tApprovedAcc;
      TextView tApprovedAcc = rootView.findViewById(id);
      if (tApprovedAcc == null) {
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

      id = R.id.tPrimaryAcc;
      TextView tPrimaryAcc = rootView.findViewById(id);
      if (tPrimaryAcc == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts give the same CardView.
      return new BankItemsBinding((CardView) rootView, bMarkPrimary, bSelect, bVerify, cardView,
          editBtn, mLogo, tApprovedAcc, tBankName, tDesc, tPrimaryAcc);
    }
    // For example, if only tDesc is absent, the eight earlier steps pass and the message names
    // tDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
