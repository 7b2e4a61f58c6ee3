/*
 * Binds the congratulations dialog layout R.layout.dialog_congrates, whose root is a
 * ConstraintLayout. It exposes a cancel image button, an animated GifImageView and two ImageViews
 * as public final fields. Both inflate overloads end in bind, which checks the four ids in a fixed
 * order and throws on the first one that is absent.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("ALL")
public final class DialogCongratesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView tPoints;

  private DialogCongratesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bCancel, @NonNull GifImageView gifImageView,
      @NonNull ImageView imageView2, @NonNull ImageView tPoints) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.gifImageView = gifImageView;
    this.imageView2 = imageView2;
    this.tPoints = tPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by inflate itself. With attachToParent true, addView runs on
    // parent, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.dialog_congrates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bCancel, gifImageView, imageView2, tPoints. If, say, imageView2 is
    // absent, id equals R.id.imageView2 at the break and tPoints is never searched.
    missingId: {
      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tPoints;
      // tPoints is declared as an ImageView here, so a view with this id of another class makes
      // the assignment throw ClassCastException.
      ImageView tPoints = rootView.findViewById(id);
      if (tPoints == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the bound tree's root to be of that type.
      return new DialogCongratesBinding((ConstraintLayout) rootView, bCancel, gifImageView,
          imageView2, tPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
