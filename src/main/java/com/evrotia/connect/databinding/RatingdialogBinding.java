/*
 * Holds typed references to the rating dialog's views, including a nested ProgressLayoutBinding
 * for the included progress layout. inflate builds the view tree and hands it to bind, which looks
 * up each id in turn and fails on the first one missing.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.hsalf.smilerating.SmileRating;

/**
 * Binds ratingdialog: a RelativeLayout root holding the smiley rating, its two texts and the
 * included progress layout.
 */
public final class RatingdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productRatingHint;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final SmileRating smileRating;

  @NonNull
  public final TextView tellUsTextView;

  private RatingdialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView productRatingHint,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull SmileRating smileRating,
      @NonNull TextView tellUsTextView) {
    this.rootView = rootView;
    this.productRatingHint = productRatingHint;
    this.progressLayout = progressLayout;
    this.smileRating = smileRating;
    this.tellUsTextView = tellUsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and added only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ratingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingdialogBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the missing view's id, so the error below names
    // it.
    missingId: {
      id = R.id.productRatingHint;
      TextView productRatingHint = rootView.findViewById(id);
      if (productRatingHint == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Kept as a plain View: it is the included layout's root, and the nested bind casts it to
      // RelativeLayout, throwing ClassCastException if it is another type.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a wrong included root fails
      // even when a later id is missing too.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.smileRating;
      SmileRating smileRating = rootView.findViewById(id);
      if (smileRating == null) {
        break missingId;
      }

      id = R.id.tellUsTextView;
      TextView tellUsTextView = rootView.findViewById(id);
      if (tellUsTextView == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException.
      return new RatingdialogBinding((RelativeLayout) rootView, productRatingHint,
          binding_progressLayout, smileRating, tellUsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
