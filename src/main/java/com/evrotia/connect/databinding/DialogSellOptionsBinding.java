/*
 * Binds the sell-options dialog layout to typed fields, so callers reach its two buttons without
 * their own lookups. Callers either use an inflate overload, which builds the view tree and hands
 * it to bind, or call bind directly on a tree they already hold. bind checks that every required
 * view exists before the object is built, so its public fields are never null.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSellOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bBulkSell;

  @NonNull
  public final MaterialButton bSingleSell;

  private DialogSellOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton bBulkSell, @NonNull MaterialButton bSingleSell) {
    this.rootView = rootView;
    this.bBulkSell = bBulkSell;
    this.bSingleSell = bSingleSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked to, so parent only supplies
    // layout parameters; the attach is done by hand on the next step.
    View root = inflater.inflate(R.layout.dialog_sell_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bBulkSell;
      MaterialButton bBulkSell = rootView.findViewById(R.id.bBulkSell);
      if (bBulkSell == null) {
        break missingId;
      }

      id = R.id.bSingleSell;
      MaterialButton bSingleSell = rootView.findViewById(R.id.bSingleSell);
      if (bSingleSell == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new DialogSellOptionsBinding((RelativeLayout) rootView, bBulkSell, bSingleSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
