/*
 * Holds typed references to the views of one scanned item card. inflate builds the view tree and
 * passes its root to bind, which casts the root to CardView and then finds seven child views by
 * id, building the binding only if each is present.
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

/**
 * Binds scanned_item. The root is the CardView itself, so cardView and getRoot refer to the same
 * view.
 */
public final class ScannedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView d3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView tSno;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tyreCount;

  private ScannedItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView d3, @NonNull LinearLayout ll, @NonNull TextView quantity,
      @NonNull TextView tSno, @NonNull TextView title, @NonNull TextView tvDate,
      @NonNull TextView tyreCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.d3 = d3;
    this.ll = ll;
    this.quantity = quantity;
    this.tSno = tSno;
    this.title = title;
    this.tvDate = tvDate;
    this.tyreCount = tyreCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and added only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.scanned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedItemBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the code after it can read whichever id was being
    // looked up when the block was left.
    int id;
    missingId: {
      // The root itself; a root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      // Lookups run in the order d3, ll, quantity, tSno, title, tvDate, tyreCount; only the first
      // missing one is reported, so a layout lacking both ll and title names ll.
      id = R.id.d3;
      TextView d3 = rootView.findViewById(id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.ll;
      // findViewById is generic, so a view of another type here fails with ClassCastException at
      // this assignment rather than with the missing-view error.
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.tSno;
      TextView tSno = rootView.findViewById(id);
      if (tSno == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tyreCount;
      TextView tyreCount = rootView.findViewById(id);
      if (tyreCount == null) {
        break missingId;
      }

      return new ScannedItemBinding((CardView) rootView, cardView, d3, ll, quantity, tSno, title,
          tvDate, tyreCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
