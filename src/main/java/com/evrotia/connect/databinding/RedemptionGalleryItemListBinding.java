/*
 * Holds typed references to a redemption gallery card's image and two texts. inflate builds the
 * view tree and hands its root to bind, which casts the root and then looks up img, tvDate and
 * tvRewardName in that order, building the binding only if all three are found.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

/**
 * Binds redemption_gallery_item_list. The root is the CardView cvCard itself, so cvCard and
 * getRoot refer to the same view.
 */
public final class RedemptionGalleryItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRewardName;

  private RedemptionGalleryItemListBinding(@NonNull CardView rootView, @NonNull CardView cvCard,
      @NonNull ImageView img, @NonNull TextView tvDate, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.img = img;
    this.tvDate = tvDate;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedemptionGalleryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedemptionGalleryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and added only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.redemption_gallery_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedemptionGalleryItemListBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the id that failed.
    int id;
    missingId: {
      // The root itself; a root that is not a CardView throws ClassCastException here.
      CardView cvCard = (CardView) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      return new RedemptionGalleryItemListBinding((CardView) rootView, cvCard, img, tvDate,
          tvRewardName);
    }
    // A missing view becomes a NullPointerException naming the resource, such as the name of
    // R.id.tvDate when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
