/*
 * Binds the win-points dialog layout, whose root is a CardView. It exposes seven child views,
 * including a MyScratchImageView from the app's utils and two TextViews, as public final fields.
 * inflate builds R.layout.dialog_congrates_win_point and hands it to bind. bind searches the whole
 * tree by id and returns a binding only if all seven are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.MyScratchImageView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogCongratesWinPointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView message;

  /**
   * Typed as the app's own MyScratchImageView, so the layout must use that class for this id, not
   * a plain ImageView.
   */
  @NonNull
  public final MyScratchImageView scratchView;

  @NonNull
  public final TextView tPoints;

  private DialogCongratesWinPointBinding(@NonNull CardView rootView,
      @NonNull ImageButton bCancel, @NonNull GifImageView gifImageView,
      @NonNull ImageView imageView2, @NonNull LinearLayout ll, @NonNull TextView message,
      @NonNull MyScratchImageView scratchView, @NonNull TextView tPoints) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.gifImageView = gifImageView;
    this.imageView2 = imageView2;
    this.ll = ll;
    this.message = message;
    this.scratchView = scratchView;
    this.tPoints = tPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratesWinPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratesWinPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent-based layout params.
    // The actual attach happens only through addView when requested.
    View root = inflater.inflate(R.layout.dialog_congrates_win_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratesWinPointBinding bind(@NonNull View rootView) {
    int id;
    // Every branch that breaks out of this block leaves id set to the most recently searched view,
    // and that id feeds the exception message below.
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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scratchView;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // of another class raises ClassCastException rather than breaking to the missing-id path.
      MyScratchImageView scratchView = rootView.findViewById(id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.tPoints;
      TextView tPoints = rootView.findViewById(id);
      if (tPoints == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a CardView for this cast
      // to pass.
      return new DialogCongratesWinPointBinding((CardView) rootView, bCancel, gifImageView,
          imageView2, ll, message, scratchView, tPoints);
    }
    // getResourceName converts the numeric id into a package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
