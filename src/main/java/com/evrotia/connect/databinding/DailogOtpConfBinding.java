/*
 * Gives typed access to the twenty views of the dailog_otp_conf layout under a LinearLayout root.
 * They are the editMobile TextInputLayout and the editMobileNumber TextInputEditText, five
 * EditTexts signInO1 to signInO5, buttons, several TextViews and the LinearLayouts loginLL,
 * noOTPLL and timerLayout. Either inflate overload produces the tree and calls bind, which looks
 * up each view by id in the order the fields are declared. One missing id stops the lookups at
 * once and raises NullPointerException with that id's resource name, so a returned instance never
 * holds a null field.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private; each instance wraps one
 * inflated tree.
 */
public final class DailogOtpConfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelBtn;

  /**
   * editMobile and editMobileNumber are looked up separately by id; the code does not check that
   * one sits inside the other.
   */
  @NonNull
  public final TextInputLayout editMobile;

  @NonNull
  public final TextInputEditText editMobileNumber;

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
  public final TextView resendOTP;

  @NonNull
  public final TextView sendOtp;

  @NonNull
  public final Button signInBtn1;

  /**
   * signInO1 to signInO5 are five separate EditText fields, looked up in ascending order; a layout
   * missing signInO3 fails there even if signInO4 and signInO5 exist.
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
  public final Button skipBtn;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerSignIn;

  @NonNull
  public final TextView timerTextSignIn;

  /**
   * Takes every view already resolved; being private, it is reached only from bind, which has
   * checked that no argument is null.
   */
  private DailogOtpConfBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cancelBtn,
      @NonNull TextInputLayout editMobile, @NonNull TextInputEditText editMobileNumber,
      @NonNull LinearLayout loginLL, @NonNull TextView loginTv, @NonNull TextView noOTP,
      @NonNull LinearLayout noOTPLL, @NonNull ImageView phoneIv, @NonNull TextView resendOTP,
      @NonNull TextView sendOtp, @NonNull Button signInBtn1, @NonNull EditText signInO1,
      @NonNull EditText signInO2, @NonNull EditText signInO3, @NonNull EditText signInO4,
      @NonNull EditText signInO5, @NonNull Button skipBtn, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerSignIn, @NonNull TextView timerTextSignIn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.editMobile = editMobile;
    this.editMobileNumber = editMobileNumber;
    this.loginLL = loginLL;
    this.loginTv = loginTv;
    this.noOTP = noOTP;
    this.noOTPLL = noOTPLL;
    this.phoneIv = phoneIv;
    this.resendOTP = resendOTP;
    this.sendOtp = sendOtp;
    this.signInBtn1 = signInBtn1;
    this.signInO1 = signInO1;
    this.signInO2 = signInO2;
    this.signInO3 = signInO3;
    this.signInO4 = signInO4;
    this.signInO5 = signInO5;
    this.skipBtn = skipBtn;
    this.timerLayout = timerLayout;
    this.timerSignIn = timerSignIn;
    this.timerTextSignIn = timerTextSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static DailogOtpConfBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogOtpConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent reaches parent.addView below and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dailog_otp_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogOtpConfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The block label and the local String after it share the name missingId; Java keeps labels
    // and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.cancelBtn;
      ImageButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.editMobile;
      TextInputLayout editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      TextInputEditText editMobileNumber = rootView.findViewById(id);
      if (editMobileNumber == null) {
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

      id = R.id.resendOTP;
      TextView resendOTP = rootView.findViewById(id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.sendOtp;
      TextView sendOtp = rootView.findViewById(id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.signInBtn1;
      Button signInBtn1 = rootView.findViewById(id);
      if (signInBtn1 == null) {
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

      id = R.id.skipBtn;
      Button skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = rootView.findViewById(id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerSignIn;
      TextView timerSignIn = rootView.findViewById(id);
      if (timerSignIn == null) {
        break missingId;
      }

      id = R.id.timerTextSignIn;
      TextView timerTextSignIn = rootView.findViewById(id);
      if (timerTextSignIn == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException at this point, after the lookups
      // have run.
      return new DailogOtpConfBinding((LinearLayout) rootView, cancelBtn, editMobile,
          editMobileNumber, loginLL, loginTv, noOTP, noOTPLL, phoneIv, resendOTP, sendOtp,
          signInBtn1, signInO1, signInO2, signInO3, signInO4, signInO5, skipBtn, timerLayout,
          timerSignIn, timerTextSignIn);
    }
    // Example: with everything present except skipBtn, the first sixteen lookups succeed, id is
    // R.id.skipBtn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
