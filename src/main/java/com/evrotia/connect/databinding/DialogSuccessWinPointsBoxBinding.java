/*
 * Binds the win-points success dialog layout: a submit button, an image, five text views and an
 * included progress section wrapped in a nested ProgressLayoutBinding. inflate builds the tree and
 * passes it to bind, and bind finds eight ids in a fixed order, stopping at the first missing one.
 * The root here is a LinearLayout, unlike the RelativeLayout roots of the other dialog bindings,
 * so getRoot and the final cast use that type.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSuccessWinPointsBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView imgSpin;

  /**
   * The nested binding made from the view under R.id.progressRL; only that wrapper is kept, not
   * the raw view.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final TextView tvWonMsg;

  @NonNull
  public final TextView tvWonPoints;

  @NonNull
  public final TextView tvmsg;

  private DialogSuccessWinPointsBoxBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ImageView imgSpin,
      @NonNull ProgressLayoutBinding progressRL, @NonNull TextView tv, @NonNull TextView tvWon,
      @NonNull TextView tvWonMsg, @NonNull TextView tvWonPoints, @NonNull TextView tvmsg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgSpin = imgSpin;
    this.progressRL = progressRL;
    this.tv = tv;
    this.tvWon = tvWon;
    this.tvWonMsg = tvWonMsg;
    this.tvWonPoints = tvWonPoints;
    this.tvmsg = tvmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessWinPointsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessWinPointsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_success_win_points_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessWinPointsBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgSpin;
      ImageView imgSpin = rootView.findViewById(R.id.imgSpin);
      if (imgSpin == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Found as a plain View because it only feeds the nested binding; a null is reported like
      // any other missing id.
      View progressRL = rootView.findViewById(R.id.progressRL);
      if (progressRL == null) {
        break missingId;
      }
      // Built before the five text views are checked, so a later missing id such as tvmsg causes
      // this nested binding to be discarded when the exception is thrown.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvWon;
      TextView tvWon = rootView.findViewById(R.id.tvWon);
      if (tvWon == null) {
        break missingId;
      }

      id = R.id.tvWonMsg;
      TextView tvWonMsg = rootView.findViewById(R.id.tvWonMsg);
      if (tvWonMsg == null) {
        break missingId;
      }

      id = R.id.tvWonPoints;
      TextView tvWonPoints = rootView.findViewById(R.id.tvWonPoints);
      if (tvWonPoints == null) {
        break missingId;
      }

      id = R.id.tvmsg;
      TextView tvmsg = rootView.findViewById(R.id.tvmsg);
      if (tvmsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; with any other root type, a
      // ClassCastException is thrown here even though every lookup succeeded.
      return new DialogSuccessWinPointsBoxBinding((LinearLayout) rootView, btnSubmit, imgSpin,
          binding_progressRL, tv, tvWon, tvWonMsg, tvWonPoints, tvmsg);
    }
    // id holds the first id that failed; for example, with tv found but tvWon missing, the message
    // names tvWon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
