/*
 * Gives typed access to every required view of the activity_electrician_login layout. inflate
 * builds the tree and passes its root to bind. bind looks up each id in a fixed order, stops at
 * the first null, and throws with that id's resource name. The progress include is wrapped in its
 * own nested binding. All others are stored as the view types they are cast to. A built instance
 * just hands out these references; any behaviour is attached by the code that uses it.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityElectricianLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout editMobileNumber;

  @NonNull
  public final TextInputEditText editMobileNumberSignIn;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailID;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final MaterialButton getOtpBtn;

  @NonNull
  public final LinearLayout loginLL;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView noOTP;

  @NonNull
  public final LinearLayout noOTPLL;

  @NonNull
  public final TextInputLayout pinCode;

  @NonNull
  public final TextInputEditText pinCodeET;

  /**
   * Nested binding built by bind from the view with id progressRL, using
   * ProgressLayoutBinding.bind.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final MaterialButton resendOTP;

  /**
   * signInO1 through signInO5 are five separate required EditText fields, each found by its own
   * id. Removing any of them from the layout makes bind fail with that id.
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

  @NonNull
  public final TextView tvAccount;

  /**
   * Private; bind calls it only after all twenty-six lookups succeed, so no field can hold null.
   */
  private ActivityElectricianLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout editMobileNumber,
      @NonNull TextInputEditText editMobileNumberSignIn, @NonNull TextInputEditText emailET,
      @NonNull TextInputLayout emailID, @NonNull TextInputLayout firstName,
      @NonNull MaterialButton getOtpBtn, @NonNull LinearLayout loginLL, @NonNull TextView loginTv,
      @NonNull ImageView logoIV, @NonNull TextInputEditText nameET, @NonNull TextView nameTitle,
      @NonNull TextView noOTP, @NonNull LinearLayout noOTPLL, @NonNull TextInputLayout pinCode,
      @NonNull TextInputEditText pinCodeET, @NonNull ProgressLayoutBinding progressRL,
      @NonNull MaterialButton resendOTP, @NonNull EditText signInO1, @NonNull EditText signInO2,
      @NonNull EditText signInO3, @NonNull EditText signInO4, @NonNull EditText signInO5,
      @NonNull MaterialButton singInSignInBtn, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerTextSignIn, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.editMobileNumber = editMobileNumber;
    this.editMobileNumberSignIn = editMobileNumberSignIn;
    this.emailET = emailET;
    this.emailID = emailID;
    this.firstName = firstName;
    this.getOtpBtn = getOtpBtn;
    this.loginLL = loginLL;
    this.loginTv = loginTv;
    this.logoIV = logoIV;
    this.nameET = nameET;
    this.nameTitle = nameTitle;
    this.noOTP = noOTP;
    this.noOTPLL = noOTPLL;
    this.pinCode = pinCode;
    this.pinCodeET = pinCodeET;
    this.progressRL = progressRL;
    this.resendOTP = resendOTP;
    this.signInO1 = signInO1;
    this.signInO2 = signInO2;
    this.signInO3 = signInO3;
    this.signInO4 = signInO4;
    this.signInO5 = signInO5;
    this.singInSignInBtn = singInSignInBtn;
    this.timerLayout = timerLayout;
    this.timerTextSignIn = timerTextSignIn;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricianLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricianLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater take layout params from
    // the parent, while attaching is left to the addView below. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_electrician_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricianLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block and skips every later lookup. id still holds the
    // failed one. For example, if signInO3 is absent, the lookups for signInO4 onward never run,
    // and the message ends in id/signInO3.
    missingId: {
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

      id = R.id.emailET;
      TextInputEditText emailET = rootView.findViewById(id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailID;
      TextInputLayout emailID = rootView.findViewById(id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputLayout firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.getOtpBtn;
      MaterialButton getOtpBtn = rootView.findViewById(id);
      if (getOtpBtn == null) {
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

      id = R.id.logoIV;
      ImageView logoIV = rootView.findViewById(id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.nameET;
      TextInputEditText nameET = rootView.findViewById(id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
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

      id = R.id.pinCode;
      TextInputLayout pinCode = rootView.findViewById(id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinCodeET;
      TextInputEditText pinCodeET = rootView.findViewById(id);
      if (pinCodeET == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // The include is bound only after its null check passes. Any exception from the nested bind
      // leaves this method directly, without the missing-id message.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.resendOTP;
      MaterialButton resendOTP = rootView.findViewById(id);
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

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The five EditText values and the
      // several TextView values share types, so a reordering would compile but attach fields to
      // the wrong views. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityElectricianLoginBinding((ConstraintLayout) rootView, editMobileNumber,
          editMobileNumberSignIn, emailET, emailID, firstName, getOtpBtn, loginLL, loginTv, logoIV,
          nameET, nameTitle, noOTP, noOTPLL, pinCode, pinCodeET, binding_progressRL, resendOTP,
          signInO1, signInO2, signInO3, signInO4, signInO5, singInSignInBtn, timerLayout,
          timerTextSignIn, tvAccount);
    }
    // getResourceName turns the last assigned id into its package:type/entry form, so the
    // exception names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
