/*
 * Binds the bank_items_list layout: a RelativeLayout root holding a select button, edit and delete
 * image buttons, and three text views. inflate builds the tree and calls bind, which looks up
 * those six children in order. bind returns the holder or throws naming the first absent id. The
 * root also serves as the public cardView field.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class BankItemsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bSelect;

  /**
   * Refers to the root RelativeLayout itself, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final TextView tBankName;

  @NonNull
  public final TextView tDesc;

  @NonNull
  public final TextView tPrimaryAcc;

  private BankItemsListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton bSelect,
      @NonNull RelativeLayout cardView, @NonNull ImageButton deleteBtn,
      @NonNull ImageButton editBtn, @NonNull TextView tBankName, @NonNull TextView tDesc,
      @NonNull TextView tPrimaryAcc) {
    this.rootView = rootView;
    this.bSelect = bSelect;
    this.cardView = cardView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.tBankName = tBankName;
    this.tDesc = tDesc;
    this.tPrimaryAcc = tPrimaryAcc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent must be non-null when attachToParent is true for the
    // addView below.
    View root = inflater.inflate(R.layout.bank_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemsListBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the exception can name the absent view.
    int id;
    missingId: {
      id = R.id.bSelect;
      MaterialButton bSelect = rootView.findViewById(id);
      if (bSelect == null) {
        break missingId;
      }

      // Taken from the root by a cast, so no id is checked and this step cannot cause the
      // missing-view exception; a root of another type throws ClassCastException here.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.deleteBtn;
      ImageButton deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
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

      // The root field and cardView both receive the same RelativeLayout instance.
      return new BankItemsListBinding((RelativeLayout) rootView, bSelect, cardView, deleteBtn,
          editBtn, tBankName, tDesc, tPrimaryAcc);
    }
    // For example, a layout missing both deleteBtn and tDesc reports only deleteBtn, because the
    // lookups stop at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
