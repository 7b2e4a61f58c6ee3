/*
 * Wraps the progress-with-text dialog: a RelativeLayout root that contains a loading group, an
 * error group, a progress bar, an inner RelativeLayout and two text views. inflate builds the tree
 * from R.layout.dialog_progress_txt and always ends in bind. bind looks up the six children by ID
 * and throws with the resource name of the first one absent. Unlike the bindings here that wrap
 * progressRL in ProgressLayoutBinding, this one finds progressRL directly as a plain
 * RelativeLayout.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogProgressTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * A plain view rather than a nested binding, so its own children are not exposed as fields.
   */
  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tError;

  @NonNull
  public final TextView text;

  private DialogProgressTxtBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout progressRL, @NonNull ProgressBar progressbar,
      @NonNull TextView tError, @NonNull TextView text) {
    this.rootView = rootView;
    this.llError = llError;
    this.llLoading = llLoading;
    this.progressRL = progressRL;
    this.progressbar = progressbar;
    this.tError = tError;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressTxtBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out with id set to that view's ID; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.llError;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tError;
      TextView tError = rootView.findViewById(id);
      if (tError == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new DialogProgressTxtBinding((RelativeLayout) rootView, llError, llLoading, progressRL,
          progressbar, tError, text);
    }
    // For example, if tError is missing, id equals R.id.tError and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
