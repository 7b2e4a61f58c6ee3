/*
 * Holds typed references to the root card and eight views of the item_reward_redeem_list layout:
 * an image, a LinearLayout, a RelativeLayout and five text views, so a list row can be filled
 * without repeated tree searches. Both inflate overloads create the layout and hand it to bind,
 * which resolves every id in a fixed order and throws naming the first absent one. bind can also
 * wrap a view inflated elsewhere.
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

public final class ItemRewardRedeemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView giftImg;

  /**
   * Resolved from the id ll_list; the field name drops the underscore, so a search for the id will
   * not find this name.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout llWarrantyStatus;

  @NonNull
  public final TextView myProductTitle;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCoinPoints;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryStatus;

  private ItemRewardRedeemListBinding(@NonNull CardView rootView, @NonNull ImageView giftImg,
      @NonNull LinearLayout llList, @NonNull RelativeLayout llWarrantyStatus,
      @NonNull TextView myProductTitle, @NonNull TextView tvBatch, @NonNull TextView tvCoinPoints,
      @NonNull TextView tvDate, @NonNull TextView tvDeliveryStatus) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.llList = llList;
    this.llWarrantyStatus = llWarrantyStatus;
    this.myProductTitle = myProductTitle;
    this.tvBatch = tvBatch;
    this.tvCoinPoints = tvCoinPoints;
    this.tvDate = tvDate;
    this.tvDeliveryStatus = tvDeliveryStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRedeemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRedeemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which lets parent serve only for the root's layout params. The
    // manual addView below attaches instead and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_reward_redeem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRedeemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.giftImg;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llWarrantyStatus;
      RelativeLayout llWarrantyStatus = rootView.findViewById(id);
      if (llWarrantyStatus == null) {
        break missingId;
      }

      id = R.id.myProductTitle;
      TextView myProductTitle = rootView.findViewById(id);
      if (myProductTitle == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCoinPoints;
      TextView tvCoinPoints = rootView.findViewById(id);
      if (tvCoinPoints == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = rootView.findViewById(id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast to CardView throws
      // ClassCastException if the layout's root is some other view type.
      return new ItemRewardRedeemListBinding((CardView) rootView, giftImg, llList, llWarrantyStatus,
          myProductTitle, tvBatch, tvCoinPoints, tvDate, tvDeliveryStatus);
    }
    // A null lookup leaves id set to that view's id, which becomes the resource name in the
    // message. For example, a missing tvDate produces an error naming tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
