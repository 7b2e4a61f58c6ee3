/*
 * Binds the item_earnings_list layout, a CardView root holding two ImageViews, a LinearLayout, a
 * RelativeLayout and six TextViews. The inflate overloads build the tree and call bind. bind
 * resolves the ten children by id in a fixed order and stops at the first one missing with a
 * NullPointerException naming it. A binding therefore exists only when the layout supplies all ten
 * views, each of its declared class.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemEarningsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView giftimg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final ImageView pointsImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftUsed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTrack;

  /**
   * Receives all ten children plus the root. bind calls it only after every lookup has returned a
   * view.
   */
  private ItemEarningsListBinding(@NonNull CardView rootView, @NonNull ImageView giftimg,
      @NonNull LinearLayout llImg, @NonNull RelativeLayout llName, @NonNull ImageView pointsImg,
      @NonNull TextView tvDate, @NonNull TextView tvGift, @NonNull TextView tvGiftUsed,
      @NonNull TextView tvPoints, @NonNull TextView tvProduct, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.giftimg = giftimg;
    this.llImg = llImg;
    this.llName = llName;
    this.pointsImg = pointsImg;
    this.tvDate = tvDate;
    this.tvGift = tvGift;
    this.tvGiftUsed = tvGiftUsed;
    this.tvPoints = tvPoints;
    this.tvProduct = tvProduct;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs only for attachToParent true, and a null parent then
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_earnings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run giftimg, llImg, llName, pointsImg, tvDate, tvGift, tvGiftUsed, tvPoints,
      // tvProduct, tvTrack. If pointsImg is absent, id stays R.id.pointsImg, and the six text
      // views after it are not searched.
      id = R.id.giftimg;
      ImageView giftimg = (ImageView) rootView.findViewById(id);
      if (giftimg == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = (LinearLayout) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.llName;
      // The result is cast to RelativeLayout, so the layout must declare this id on a
      // RelativeLayout or a subclass, or the cast throws ClassCastException.
      RelativeLayout llName = (RelativeLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.pointsImg;
      ImageView pointsImg = (ImageView) rootView.findViewById(id);
      if (pointsImg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = (TextView) rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftUsed;
      TextView tvGiftUsed = (TextView) rootView.findViewById(id);
      if (tvGiftUsed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = (TextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = (TextView) rootView.findViewById(id);
      if (tvTrack == null) {
        break missingId;
      }

      // The root is cast to CardView after all ten lookups succeed. A root of any other type fails
      // here with ClassCastException.
      return new ItemEarningsListBinding((CardView) rootView, giftimg, llImg, llName, pointsImg,
          tvDate, tvGift, tvGiftUsed, tvPoints, tvProduct, tvTrack);
    }
    // This is reached only through a break, so id is the resource that findViewById could not
    // find. getResourceName gives its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
