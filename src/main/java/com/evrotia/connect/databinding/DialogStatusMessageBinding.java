/*
 * Binds the status message dialog layout to an animation view, an OK button and a text view.
 * inflate builds the tree and passes it to bind. bind looks each id up in order and constructs the
 * object only when all three exist, so the public fields are non-null for the object's whole life.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evrotia.connect.R;

public final class DialogStatusMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as a plain Button, so any Button subclass placed under this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final Button bOk;

  @NonNull
  public final TextView txt;

  private DialogStatusMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button bOk, @NonNull TextView txt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bOk = bOk;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go animationView, bOk, then txt; the first id missing in this order is the one
      // named in the exception.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bOk;
      Button bOk = rootView.findViewById(R.id.bOk);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      return new DialogStatusMessageBinding((RelativeLayout) rootView, animationView, bOk, txt);
    }
    // getResourceName turns the stored id into a package:type/entry name, so the message reads by
    // name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
