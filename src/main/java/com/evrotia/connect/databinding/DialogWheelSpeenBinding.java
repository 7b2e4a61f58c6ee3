/*
 * Binds the dialog_wheel_speen layout, whose top element is a RelativeLayout, to eleven typed view
 * fields. inflate creates the view tree and passes it to bind. bind looks up each ID in a fixed
 * order and only builds the binding once all have been found, so no field of a returned instance
 * is null. It matches DialogWheelConsumerBinding except for the extra imgSpinC, which is checked
 * right after imgSpin.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogWheelSpeenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSpin;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSpin;

  /**
   * Present here but not in DialogWheelConsumerBinding. A layout without this ID fails bind even
   * if every other view exists.
   */
  @NonNull
  public final ImageView imgSpinC;

  /**
   * First of four RelativeLayout fields: maskLayout, progressRL, rl and rrIm. Each is a separate
   * required ID.
   */
  @NonNull
  public final RelativeLayout maskLayout;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rrIm;

  @NonNull
  public final TextView tvSpinMsg;

  @NonNull
  public final TextView tvWonPoints;

  @NonNull
  public final TextView tvscan;

  /**
   * Private, so instances only come from bind after every lookup has returned non-null.
   */
  private DialogWheelSpeenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSpin, @NonNull ImageView imgArrow, @NonNull ImageView imgSpin,
      @NonNull ImageView imgSpinC, @NonNull RelativeLayout maskLayout,
      @NonNull RelativeLayout progressRL, @NonNull RelativeLayout rl, @NonNull RelativeLayout rrIm,
      @NonNull TextView tvSpinMsg, @NonNull TextView tvWonPoints, @NonNull TextView tvscan) {
    this.rootView = rootView;
    this.btnSpin = btnSpin;
    this.imgArrow = imgArrow;
    this.imgSpin = imgSpin;
    this.imgSpinC = imgSpinC;
    this.maskLayout = maskLayout;
    this.progressRL = progressRL;
    this.rl = rl;
    this.rrIm = rrIm;
    this.tvSpinMsg = tvSpinMsg;
    this.tvWonPoints = tvWonPoints;
    this.tvscan = tvscan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static DialogWheelSpeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelSpeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_wheel_speen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelSpeenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id set to that view's ID. For example, a
    // layout lacking imgSpinC exits with id equal to R.id.imgSpinC, and maskLayout and every later
    // view are never looked up.
    missingId: {
      id = R.id.btnSpin;
      MaterialButton btnSpin = rootView.findViewById(id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgSpin;
      ImageView imgSpin = rootView.findViewById(id);
      if (imgSpin == null) {
        break missingId;
      }

      // Checked fourth, so its absence is reported before any of the RelativeLayout or TextView
      // lookups run.
      id = R.id.imgSpinC;
      ImageView imgSpinC = rootView.findViewById(id);
      if (imgSpinC == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      RelativeLayout maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rrIm;
      RelativeLayout rrIm = rootView.findViewById(id);
      if (rrIm == null) {
        break missingId;
      }

      id = R.id.tvSpinMsg;
      TextView tvSpinMsg = rootView.findViewById(id);
      if (tvSpinMsg == null) {
        break missingId;
      }

      id = R.id.tvWonPoints;
      TextView tvWonPoints = rootView.findViewById(id);
      if (tvWonPoints == null) {
        break missingId;
      }

      id = R.id.tvscan;
      TextView tvscan = rootView.findViewById(id);
      if (tvscan == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogWheelSpeenBinding((RelativeLayout) rootView, btnSpin, imgArrow, imgSpin,
          imgSpinC, maskLayout, progressRL, rl, rrIm, tvSpinMsg, tvWonPoints, tvscan);
    }
    // Reached only by a break. The ID becomes a resource name so the exception names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
