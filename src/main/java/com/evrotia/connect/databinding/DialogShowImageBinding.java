/*
 * Binds the image dialog layout, exposing an animation view and a zoomable image view as fields.
 * inflate creates the tree and passes it to bind, which finds both views by id and builds the
 * object only when both exist; a missing one ends in a NullPointerException that names it.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evrotia.connect.R;
import com.jsibbold.zoomage.ZoomageView;

public final class DialogShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.animation_view, so the field name differs from the layout id, and an
   * error message would show the id rather than the field name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ZoomageView myZoomageView;

  private DialogShowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ZoomageView myZoomageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.myZoomageView = myZoomageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag is honoured by the explicit addView below, and
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.myZoomageView;
      ZoomageView myZoomageView = rootView.findViewById(R.id.myZoomageView);
      if (myZoomageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since the cast throws ClassCastException for any other
      // root type.
      return new DialogShowImageBinding((RelativeLayout) rootView, animationView, myZoomageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
