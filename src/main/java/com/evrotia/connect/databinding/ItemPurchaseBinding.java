/*
 * Holds typed references to the root card and the views of the item_purchase layout, among them a
 * Lottie animation view, a progress bar and a custom VerticalTextView, so callers can update them
 * without repeated searches. Both inflate overloads inflate the layout and pass the result to
 * bind, which resolves the ids one by one and builds the binding only when none is missing. Unlike
 * the other fields, cardView is not looked up by id: it is the root itself, so cardView and
 * getRoot() return the same object.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evrotia.connect.R;
import com.evrotia.connect.views.custom.VerticalTextView;

public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by an id
   * lookup, so changes made through either reference affect one card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout colorLL;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout reqLL;

  @NonNull
  public final VerticalTextView tColor;

  @NonNull
  public final TextView tR1C1;

  @NonNull
  public final TextView tR1C2;

  @NonNull
  public final TextView tR2C1;

  @NonNull
  public final TextView tR2C2;

  @NonNull
  public final TextView tReqTxt;

  @NonNull
  public final TextView tSNo;

  @NonNull
  public final TextView tTitle;

  @NonNull
  public final TextView tType;

  private ItemPurchaseBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
      @NonNull RelativeLayout colorLL, @NonNull LinearLayout ll, @NonNull RelativeLayout mainRl,
      @NonNull RelativeLayout progressRL, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout reqLL,
      @NonNull VerticalTextView tColor, @NonNull TextView tR1C1, @NonNull TextView tR1C2,
      @NonNull TextView tR2C1, @NonNull TextView tR2C2, @NonNull TextView tReqTxt,
      @NonNull TextView tSNo, @NonNull TextView tTitle, @NonNull TextView tType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.colorLL = colorLL;
    this.ll = ll;
    this.mainRl = mainRl;
    this.progressRL = progressRL;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.reqLL = reqLL;
    this.tColor = tColor;
    this.tR1C1 = tR1C1;
    this.tR1C2 = tR1C2;
    this.tR2C1 = tR2C1;
    this.tR2C2 = tR2C2;
    this.tReqTxt = tReqTxt;
    this.tSNo = tSNo;
    this.tTitle = tTitle;
    this.tType = tType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for the root's layout params.
    // Attaching happens below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order below and the first id not found ends the block, so only that one
    // id is reported even when several views are absent. For example, if both colorLL and tType
    // are missing, the error names colorLL.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast before any further lookup, so a root that is not a CardView throws
      // ClassCastException here, after only animationView has been checked.
      CardView cardView = (CardView) rootView;

      id = R.id.colorLL;
      RelativeLayout colorLL = rootView.findViewById(id);
      if (colorLL == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mainRl;
      RelativeLayout mainRl = rootView.findViewById(id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.reqLL;
      LinearLayout reqLL = rootView.findViewById(id);
      if (reqLL == null) {
        break missingId;
      }

      id = R.id.tColor;
      VerticalTextView tColor = rootView.findViewById(id);
      if (tColor == null) {
        break missingId;
      }

      id = R.id.tR1C1;
      TextView tR1C1 = rootView.findViewById(id);
      if (tR1C1 == null) {
        break missingId;
      }

      id = R.id.tR1C2;
      TextView tR1C2 = rootView.findViewById(id);
      if (tR1C2 == null) {
        break missingId;
      }

      id = R.id.tR2C1;
      TextView tR2C1 = rootView.findViewById(id);
      if (tR2C1 == null) {
        break missingId;
      }

      id = R.id.tR2C2;
      TextView tR2C2 = rootView.findViewById(id);
      if (tR2C2 == null) {
        break missingId;
      }

      id = R.id.tReqTxt;
      TextView tReqTxt = rootView.findViewById(id);
      if (tReqTxt == null) {
        break missingId;
      }

      id = R.id.tSNo;
      TextView tSNo = rootView.findViewById(id);
      if (tSNo == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tType;
      TextView tType = rootView.findViewById(id);
      if (tType == null) {
        break missingId;
      }

      // The root is cast a second time here for the private root field; it is the same object
      // already held in cardView.
      return new ItemPurchaseBinding((CardView) rootView, animationView, cardView, colorLL, ll,
          mainRl, progressRL, progressbar, relativeLayout, reqLL, tColor, tR1C1, tR1C2, tR2C1, tR2C2,
          tReqTxt, tSNo, tTitle, tType);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null. getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
