/*
 * Holds typed references to the root card and the views of the item_similar_product layout: an
 * image, a RatingBar and four text views. Both inflate overloads create the layout and pass it to
 * bind, which resolves every id in a fixed order. bind either returns the binding or throws naming
 * the first id it could not find.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemSimilarProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView like;

  /**
   * The field named points is a RatingBar, not a text view, so values go through its rating
   * methods rather than setText.
   */
  @NonNull
  public final RatingBar points;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView title;

  private ItemSimilarProductBinding(@NonNull CardView rootView, @NonNull TextView brand,
      @NonNull ImageView image, @NonNull TextView like, @NonNull RatingBar points,
      @NonNull TextView quality, @NonNull TextView title) {
    this.rootView = rootView;
    this.brand = brand;
    this.image = image;
    this.like = like;
    this.points = points;
    this.quality = quality;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root and uses parent only for layout params. The addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_similar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.brand;
      TextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.points;
      RatingBar points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = rootView.findViewById(id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemSimilarProductBinding((CardView) rootView, brand, image, like, points, quality,
          title);
    }
    // id holds the value set just before the failing lookup. For example, if only quality is
    // missing, brand through points pass and the message names quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
