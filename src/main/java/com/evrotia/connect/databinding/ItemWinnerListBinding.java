/*
 * Holds typed references to the root card and nine views of the item_winner_list layout: two
 * images, a LinearLayout, a RelativeLayout and five text views, so a row can be filled without
 * searching its tree again. Both inflate overloads build the layout and hand it to bind, which
 * resolves each id in a fixed order and throws with the resource name of the first one missing.
 * bind can also wrap a view inflated elsewhere.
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

public final class ItemWinnerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView giftimg;

  /**
   * Looked up with the id ll_list; the field name is the camel-case form without the underscore.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ImageView pointsImg;

  @NonNull
  public final RelativeLayout rrP;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftUsed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTrack;

  private ItemWinnerListBinding(@NonNull CardView rootView, @NonNull ImageView giftimg,
      @NonNull LinearLayout llList, @NonNull ImageView pointsImg, @NonNull RelativeLayout rrP,
      @NonNull TextView tvDate, @NonNull TextView tvGift, @NonNull TextView tvGiftUsed,
      @NonNull TextView tvPoints, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.giftimg = giftimg;
    this.llList = llList;
    this.pointsImg = pointsImg;
    this.rrP = rrP;
    this.tvDate = tvDate;
    this.tvGift = tvGift;
    this.tvGiftUsed = tvGiftUsed;
    this.tvPoints = tvPoints;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only informs the root's layout params. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup below sets id before searching, so a break always leaves id equal to the view
    // that was not found. With giftimg and tvTrack both missing, only giftimg is reported.
    missingId: {
      id = R.id.giftimg;
      ImageView giftimg = rootView.findViewById(id);
      if (giftimg == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.pointsImg;
      ImageView pointsImg = rootView.findViewById(id);
      if (pointsImg == null) {
        break missingId;
      }

      id = R.id.rrP;
      RelativeLayout rrP = rootView.findViewById(id);
      if (rrP == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftUsed;
      TextView tvGiftUsed = rootView.findViewById(id);
      if (tvGiftUsed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = rootView.findViewById(id);
      if (tvTrack == null) {
        break missingId;
      }

      // Built only after all nine views are found; the cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new ItemWinnerListBinding((CardView) rootView, giftimg, llList, pointsImg, rrP, tvDate,
          tvGift, tvGiftUsed, tvPoints, tvTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
