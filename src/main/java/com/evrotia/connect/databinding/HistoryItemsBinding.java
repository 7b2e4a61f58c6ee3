/*
 * Gives typed access to the views of the history_items layout, a CardView root holding five
 * required TextViews. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each child by resource id and fails on the first one it cannot find. An instance can only
 * come from bind, so every public field is non-null once a binding exists. getRoot hands back the
 * same root that bind received.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class HistoryItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  /**
   * Private, so bind is the only place a binding is built, and only after every lookup has
   * returned a view.
   */
  private HistoryItemsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the inflater size the root's layout params
    // against parent without attaching it. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast once and stored as both rootView and cardView, so the two fields are the
      // same object. A root of any other type fails here with ClassCastException, before any child
      // is looked up.
      CardView cardView = (CardView) rootView;

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = (TextView) rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = (TextView) rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = (TextView) rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      return new HistoryItemsBinding((CardView) rootView, cardView, t1, t2, t3, t4, t5);
    }
    // id still holds the last id tried. If t3 is absent, the break leaves id equal to R.id.t3, so
    // the message names that resource and t4 and t5 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
