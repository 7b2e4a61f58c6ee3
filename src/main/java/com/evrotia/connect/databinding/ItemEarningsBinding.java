/*
 * Binds the item_earnings layout, a CardView root holding a LinearLayout and six TextViews.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds the seven children by id, one after another, and builds the binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemEarningsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tDatetime;

  @NonNull
  public final TextView tPoint;

  @NonNull
  public final TextView tRupee;

  @NonNull
  public final TextView tSNo;

  @NonNull
  public final TextView tStatus;

  @NonNull
  public final TextView tTxnId;

  private ItemEarningsBinding(@NonNull CardView rootView, @NonNull LinearLayout ll,
      @NonNull TextView tDatetime, @NonNull TextView tPoint, @NonNull TextView tRupee,
      @NonNull TextView tSNo, @NonNull TextView tStatus, @NonNull TextView tTxnId) {
    this.rootView = rootView;
    this.ll = ll;
    this.tDatetime = tDatetime;
    this.tPoint = tPoint;
    this.tRupee = tRupee;
    this.tSNo = tSNo;
    this.tStatus = tStatus;
    this.tTxnId = tTxnId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves for layout params even when attachToParent is false. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is ll, tDatetime, tPoint, tRupee, tSNo, tStatus, tTxnId. A failure at tRupee
      // leaves id at R.id.tRupee, and tSNo onward are never searched.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tDatetime;
      TextView tDatetime = (TextView) rootView.findViewById(id);
      if (tDatetime == null) {
        break missingId;
      }

      id = R.id.tPoint;
      TextView tPoint = (TextView) rootView.findViewById(id);
      if (tPoint == null) {
        break missingId;
      }

      id = R.id.tRupee;
      TextView tRupee = (TextView) rootView.findViewById(id);
      if (tRupee == null) {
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

      // The root is cast to CardView only here, so a root of the wrong type is reported only when
      // every child exists.
      return new ItemEarningsBinding((CardView) rootView, ll, tDatetime, tPoint, tRupee, tSNo,
          tStatus, tTxnId);
    }
    // The name comes from id as it stood at the break, which is always the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
