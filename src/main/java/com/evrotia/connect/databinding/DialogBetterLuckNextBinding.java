/*
 * Binds the dialog_better_luck_next layout: a submit button, a LinearLayout, three text views and
 * the nested progress binding. inflate builds the view tree and hands it to bind. bind finds each
 * view in order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException with the first missing id. All fields are final and set once in the private
 * constructor, so a binding always refers to the views of one tree.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBetterLuckNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout ll;

  /**
   * This field holds the included progress layout's own binding rather than its container View.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final TextView tvWonMsg;

  @NonNull
  public final TextView tvWonPoints;

  private DialogBetterLuckNextBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull LinearLayout ll,
      @NonNull ProgressLayoutBinding progressRL, @NonNull TextView tvWon,
      @NonNull TextView tvWonMsg, @NonNull TextView tvWonPoints) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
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
  public static DialogBetterLuckNextBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false), so the result is a detached tree with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetterLuckNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_better_luck_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetterLuckNextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Setting id before each lookup is what lets the code after this block name the missing view.
    // For example, without tvWonMsg the message names tvWonMsg, and tvWonPoints is never looked
    // up.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // The nested binding is built before the three text views are checked, so it can be created
      // and then dropped if one of them is missing.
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

      // The RelativeLayout cast is the last check, after every required child has been found.
      return new DialogBetterLuckNextBinding((RelativeLayout) rootView, btnSubmit, ll,
          binding_progressRL, tvWon, tvWonMsg, tvWonPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
