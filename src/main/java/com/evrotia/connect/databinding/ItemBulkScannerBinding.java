/*
 * Binds the item_bulk_scanner layout, whose CardView root holds a CheckBox, a LinearLayout, a
 * RelativeLayout, a ProgressBar and four TextViews. inflate builds the tree and bind resolves each
 * child by id, in a fixed order. A binding exists only when all eight children were found, so
 * callers can use the public fields without null checks. The root appears twice, as the private
 * rootView and as the public cardView.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemBulkScannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tError;

  @NonNull
  public final TextView tProDesc;

  @NonNull
  public final TextView tProName;

  @NonNull
  public final TextView tSNo;

  /**
   * Takes every view ready-made. bind alone calls it, once all eight lookups have succeeded.
   */
  private ItemBulkScannerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout ll, @NonNull RelativeLayout progressRL,
      @NonNull ProgressBar progressbar, @NonNull TextView tError, @NonNull TextView tProDesc,
      @NonNull TextView tProName, @NonNull TextView tSNo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.ll = ll;
    this.progressRL = progressRL;
    this.progressbar = progressbar;
    this.tError = tError;
    this.tProDesc = tProDesc;
    this.tProName = tProName;
    this.tSNo = tSNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulkScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as
    // attaching in the inflater. It also keeps the returned root equal to the item's own CardView
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_bulk_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root itself, cast before the lookups, so a root that is not a CardView
      // throws ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;

      // Children are checked in the order checkbox, ll, progressRL, progressbar, tError, tProDesc,
      // tProName, tSNo. For example, if progressbar is absent, the break leaves id at
      // R.id.progressbar, and tError onward are not searched.
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = (RelativeLayout) rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tError;
      TextView tError = (TextView) rootView.findViewById(id);
      if (tError == null) {
        break missingId;
      }

      id = R.id.tProDesc;
      TextView tProDesc = (TextView) rootView.findViewById(id);
      if (tProDesc == null) {
        break missingId;
      }

      id = R.id.tProName;
      TextView tProName = (TextView) rootView.findViewById(id);
      if (tProName == null) {
        break missingId;
      }

      id = R.id.tSNo;
      TextView tSNo = (TextView) rootView.findViewById(id);
      if (tSNo == null) {
        break missingId;
      }

      return new ItemBulkScannerBinding((CardView) rootView, cardView, checkbox, ll, progressRL,
          progressbar, tError, tProDesc, tProName, tSNo);
    }
    // getResourceName turns the integer id into its qualified resource name, so the exception text
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
