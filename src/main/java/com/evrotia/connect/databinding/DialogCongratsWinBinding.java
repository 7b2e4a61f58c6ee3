/*
 * Binds the win dialog layout R.layout.dialog_congrats_win, with a RelativeLayout root. bind finds
 * an animated image, a MaterialButton, an image, a LinearLayout and three TextViews, and it wraps
 * the included progress view in a ProgressLayoutBinding. All of these become public final fields.
 * The nested binding is built partway through the lookups, before the last three TextViews are
 * checked. A missing view at any point aborts with an exception instead of returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("ALL")
public final class DialogCongratsWinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView animImg;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll;

  /**
   * Nested binding for the included progress layout. Its children are reached through this object,
   * not directly on this class.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final TextView tvWonMsg;

  @NonNull
  public final TextView tvWonPoints;

  private DialogCongratsWinBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView animImg, @NonNull MaterialButton btnSubmit, @NonNull ImageView img,
      @NonNull LinearLayout ll, @NonNull ProgressLayoutBinding progressRL,
      @NonNull TextView tvWon, @NonNull TextView tvWonMsg, @NonNull TextView tvWonPoints) {
    this.rootView = rootView;
    this.animImg = animImg;
    this.btnSubmit = btnSubmit;
    this.img = img;
    this.ll = ll;
    this.progressRL = progressRL;
    this.tvWon = tvWon;
    this.tvWonMsg = tvWonMsg;
    this.tvWonPoints = tvWonPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratsWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratsWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation. Whether the root joins it
    // depends solely on attachToParent, which calls addView on parent.
    View root = inflater.inflate(R.layout.dialog_congrats_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratsWinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order animImg, btnSubmit, img, ll, progressRL, tvWon, tvWonMsg,
    // tvWonPoints. Only the first absent id is ever reported.
    missingId: {
      id = R.id.animImg;
      GifImageView animImg = rootView.findViewById(id);
      if (animImg == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // Runs before tvWon, tvWonMsg and tvWonPoints are checked. If one of those is missing
      // afterwards, this nested binding is simply discarded when the exception is thrown.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.tvWon;
      TextView tvWon = rootView.findViewById(id);
      if (tvWon == null) {
        break missingId;
      }

      id = R.id.tvWonMsg;
      TextView tvWonMsg = rootView.findViewById(id);
      if (tvWonMsg == null) {
        break missingId;
      }

      id = R.id.tvWonPoints;
      TextView tvWonPoints = rootView.findViewById(id);
      if (tvWonPoints == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws for any other type.
      return new DialogCongratsWinBinding((RelativeLayout) rootView, animImg, btnSubmit, img, ll,
          binding_progressRL, tvWon, tvWonMsg, tvWonPoints);
    }
    // Turns id into a readable name for the message, such as "com.evrotia.connect:id/tvWonMsg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields, even though the fields
    // carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
