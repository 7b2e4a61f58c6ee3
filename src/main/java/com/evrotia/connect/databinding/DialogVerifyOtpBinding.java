/*
 * Wraps the dialog_verify_otp layout so callers get typed, non-null references to its views
 * without calling findViewById themselves. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an existing view tree straight to bind. bind looks up every
 * required view by ID in a fixed order. Only when all of them are found does it call the private
 * constructor, so a returned binding never holds a null field. The root is kept separately and
 * returned by getRoot, typed as RelativeLayout.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogVerifyOtpBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the supplied root to RelativeLayout, so this is only set
   * when the layout's outer element is that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final TextInputLayout editMobileNumber;

  @NonNull
  public final TextInputEditText editMobileNumberSignIn;

  @NonNull
  public final LinearLayout loginLL;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView noOTP;

  @NonNull
  public final LinearLayout noOTPLL;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendOTP;

  /**
   * First of five EditText fields, signInO1 through signInO5. bind requires all five to be present
   * before any binding is built.
   */
  @NonNull
  public final EditText signInO1;

  @NonNull
  public final EditText signInO2;

  @NonNull
  public final EditText signInO3;

  @NonNull
  public final EditText signInO4;

  @NonNull
  public final EditText signInO5;

  @NonNull
  public final MaterialButton singInSignInBtn;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerTextSignIn;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogVerifyOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton bCancel,
      @NonNull TextInputLayout editMobileNumber, @NonNull TextInputEditText editMobileNumberSignIn,
      @NonNull LinearLayout loginLL, @NonNull TextView loginTv, @NonNull TextView noOTP,
      @NonNull LinearLayout noOTPLL, @NonNull ImageView phoneIv, @NonNull ProgressBar progressBar,
      @NonNull TextView resendOTP, @NonNull EditText signInO1, @NonNull EditText signInO2,
      @NonNull EditText signInO3, @NonNull EditText signInO4, @NonNull EditText signInO5,
      @NonNull MaterialButton singInSignInBtn, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerTextSignIn) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.editMobileNumber = editMobileNumber;
    this.editMobileNumberSignIn = editMobileNumberSignIn;
    this.loginLL = loginLL;
    this.loginTv = loginTv;
    this.noOTP = noOTP;
    this.noOTPLL = noOTPLL;
    this.phoneIv = phoneIv;
    this.progressBar = progressBar;
    this.resendOTP = resendOTP;
    this.signInO1 = signInO1;
    this.signInO2 = signInO2;
    this.signInO3 = signInO3;
    this.signInO4 = signInO4;
    this.signInO5 = signInO5;
    this.singInSignInBtn = singInSignInBtn;
    this.timerLayout = timerLayout;
    this.timerTextSignIn = timerTextSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. Same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only to supply layout parameters, with attachToRoot
   * false. Attaching happens afterwards through addView, so when attachToParent is true, parent
   * must be non-null or the addView call fails.
   */
  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_verify_otp, parent, false);
    // Adding the view here, rather than letting LayoutInflater attach it, keeps root pointing at
    // the layout's own top view, which is what bind needs. With attachToRoot true, LayoutInflater
    // would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with findViewById, which also checks rootView
   * itself. The first lookup that returns null breaks out of the missingId block and skips the
   * constructor. Because id still holds that view's ID, the error names the first missing view in
   * this order. For example, if bCancel is found but editMobileNumber is absent, id equals
   * R.id.editMobileNumber when the block exits, and no later IDs are looked up.
   */
  @NonNull
  public static DialogVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target: any break leaves it early, while falling through to its
    // end means a normal return.
    missingId: {
      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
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

      id = R.id.loginLL;
      LinearLayout loginLL = rootView.findViewById(id);
      if (loginLL == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.noOTP;
      TextView noOTP = rootView.findViewById(id);
      if (noOTP == null) {
        break missingId;
      }

      id = R.id.noOTPLL;
      LinearLayout noOTPLL = rootView.findViewById(id);
      if (noOTPLL == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      TextView resendOTP = rootView.findViewById(id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.signInO1;
      EditText signInO1 = rootView.findViewById(id);
      if (signInO1 == null) {
        break missingId;
      }

      id = R.id.signInO2;
      EditText signInO2 = rootView.findViewById(id);
      if (signInO2 == null) {
        break missingId;
      }

      id = R.id.signInO3;
      EditText signInO3 = rootView.findViewById(id);
      if (signInO3 == null) {
        break missingId;
      }

      id = R.id.signInO4;
      EditText signInO4 = rootView.findViewById(id);
      if (signInO4 == null) {
        break missingId;
      }

      id = R.id.signInO5;
      EditText signInO5 = rootView.findViewById(id);
      if (signInO5 == null) {
        break missingId;
      }

      id = R.id.singInSignInBtn;
      MaterialButton singInSignInBtn = rootView.findViewById(id);
      if (singInSignInBtn == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = rootView.findViewById(id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerTextSignIn;
      TextView timerTextSignIn = rootView.findViewById(id);
      if (timerTextSignIn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child lookup has succeeded.
      return new DialogVerifyOtpBinding((RelativeLayout) rootView, bCancel, editMobileNumber,
          editMobileNumberSignIn, loginLL, loginTv, noOTP, noOTPLL, phoneIv, progressBar, resendOTP,
          signInO1, signInO2, signInO3, signInO4, signInO5, singInSignInBtn, timerLayout,
          timerTextSignIn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the exception message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
