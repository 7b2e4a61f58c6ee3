/*
 * Binds the item_cash_transaction layout, a LinearLayout root holding the LinearLayout llBg and
 * seven TextViews. The inflate overloads create the tree and defer to bind. bind looks up all
 * eight children by id and stops at the first absent one with a NullPointerException that names
 * its resource. getRoot returns the LinearLayout that bind was given.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemCashTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tSNo;

  @NonNull
  public final TextView tStatus;

  @NonNull
  public final TextView tTxnId;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTransDate;

  /**
   * All nine references are fixed at construction, and bind calls this only after every lookup has
   * returned a view.
   */
  private ItemCashTransactionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tSNo, @NonNull TextView tStatus, @NonNull TextView tTxnId,
      @NonNull TextView tvAccountType, @NonNull TextView tvAmount, @NonNull TextView tvMode,
      @NonNull TextView tvTransDate) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tSNo = tSNo;
    this.tStatus = tStatus;
    this.tTxnId = tTxnId;
    this.tvAccountType = tvAccountType;
    this.tvAmount = tvAmount;
    this.tvMode = tvMode;
    this.tvTransDate = tvTransDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and, when attachToParent is true, for addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also tests rootView's own id. If the root itself carries R.id.llBg, llBg is
      // the root object.
      id = R.id.llBg;
      LinearLayout llBg = (LinearLayout) rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tSNo;
      TextView tSNo = (TextView) rootView.findViewById(id);
      if (tSNo == null) {
        break missingId;
      }

      id = R.id.tStatus;
      TextView tStatus = (TextView) rootView.findViewById(id);
      if (tStatus == null) {
        break missingId;
      }

      id = R.id.tTxnId;
      TextView tTxnId = (TextView) rootView.findViewById(id);
      if (tTxnId == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = (TextView) rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = (TextView) rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      // tvTransDate is the last check. If it alone is missing, seven successful lookups are thrown
      // away, and id equals R.id.tvTransDate when control reaches the throw.
      id = R.id.tvTransDate;
      TextView tvTransDate = (TextView) rootView.findViewById(id);
      if (tvTransDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only on this success path. A root of another type
      // therefore throws ClassCastException only after all eight children are found.
      return new ItemCashTransactionBinding((LinearLayout) rootView, llBg, tSNo, tStatus, tTxnId,
          tvAccountType, tvAmount, tvMode, tvTransDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
