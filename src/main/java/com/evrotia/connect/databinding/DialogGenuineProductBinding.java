/*
 * Binds the genuine-product dialog layout R.layout.dialog_genuine_product, a RelativeLayout
 * holding an animated GifImageView and an ImageView. inflate builds the tree and bind finds both
 * views by id, returning a binding only when both exist and throwing otherwise.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("ALL")
public final class DialogGenuineProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView animImg;

  @NonNull
  public final ImageView img;

  private DialogGenuineProductBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView animImg, @NonNull ImageView img) {
    this.rootView = rootView;
    this.animImg = animImg;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenuineProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenuineProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached. attachToParent triggers addView on parent, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_genuine_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenuineProductBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked. If animImg is absent, id stays R.id.animImg at the break and img
    // is never searched.
    missingId: {
      id = R.id.animImg;
      GifImageView animImg = rootView.findViewById(id);
      if (animImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogGenuineProductBinding((RelativeLayout) rootView, animImg, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
