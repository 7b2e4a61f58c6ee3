/*
 * Binds the forgot-id dialog layout R.layout.dialog_forgot_id, with a RelativeLayout root. bind
 * looks up a proceed button, a TextInputLayout, a TextInputEditText, a LinearLayout and two
 * TextViews, and it binds the included progress view through ProgressLayoutBinding. All of these
 * become public final fields. inflate always routes through bind, so a tree from either path is
 * checked the same way. The first missing id stops the process with an exception.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class DialogForgotIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bProceed;

  /**
   * The outer text-input container, kept separately from the edit field so callers can set errors
   * or hints on the container itself.
   */
  @NonNull
  public final TextInputLayout editMobileNumber;

  /**
   * Found by its own id from the root, not obtained through editMobileNumber, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final TextInputEditText editMobileNumberSignIn;

  @NonNull
  public final LinearLayout ll;

  /**
   * Nested binding over the included progress layout, built by ProgressLayoutBinding.bind from the
   * view with id progressRL.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView tMessage;

  @NonNull
  public final TextView tTitle;

  private DialogForgotIdBinding(@NonNull RelativeLayout rootView, @NonNull Button bProceed,
      @NonNull TextInputLayout editMobileNumber,
      @NonNull TextInputEditText editMobileNumberSignIn, @NonNull LinearLayout ll,
      @NonNull ProgressLayoutBinding progressRL, @NonNull TextView tMessage,
      @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bProceed = bProceed;
    this.editMobileNumber = editMobileNumber;
    this.editMobileNumberSignIn = editMobileNumberSignIn;
    this.ll = ll;
    this.progressRL = progressRL;
    this.tMessage = tMessage;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The addView call below does that only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_forgot_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotIdBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the constructor call, with id naming the view that
    // findViewById could not find.
    missingId: {
      id = R.id.bProceed;
      Button bProceed = rootView.findViewById(id);
      if (bProceed == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      TextInputLayout editMobileNumber = rootView.findViewById(id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.editMobileNumberSignIn;
      TextInputEditText editMobileNumberSignIn = rootView.findViewById(id);
      if (editMobileNumberSignIn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Typed as View because only the include's root is needed here. Its own children are
      // resolved by ProgressLayoutBinding.bind on the next line.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.tMessage;
      TextView tMessage = rootView.findViewById(id);
      if (tMessage == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw progressRL view, into the constructor. The root
      // must be a RelativeLayout for the cast to succeed.
      return new DialogForgotIdBinding((RelativeLayout) rootView, bProceed, editMobileNumber,
          editMobileNumberSignIn, ll, binding_progressRL, tMessage, tTitle);
    }
    // Builds a readable resource name from the failed id so the exception identifies which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
