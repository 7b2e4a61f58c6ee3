/*
 * Binds the dialog_verify_product layout to typed fields, using the same flow as the other
 * bindings: inflate creates the view tree, and bind checks every required ID before building the
 * object. It differs in one place. progressLayout is not kept as a raw View; its subtree is passed
 * to ProgressLayoutBinding.bind, and that nested binding is stored instead.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogVerifyProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText eVerificationCode;

  @NonNull
  public final TextInputLayout editMobileNumber;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button proceedBtn;

  /**
   * Nested binding for the view with ID progressLayout. Its inner views are reached through this
   * object rather than through fields on this class.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  private DialogVerifyProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText eVerificationCode, @NonNull TextInputLayout editMobileNumber,
      @NonNull LinearLayout ll, @NonNull Button proceedBtn,
      @NonNull ProgressLayoutBinding progressLayout) {
    this.rootView = rootView;
    this.eVerificationCode = eVerificationCode;
    this.editMobileNumber = editMobileNumber;
    this.ll = ll;
    this.proceedBtn = proceedBtn;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView call
    // below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_verify_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eVerificationCode;
      TextInputEditText eVerificationCode = rootView.findViewById(id);
      if (eVerificationCode == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      TextInputLayout editMobileNumber = rootView.findViewById(id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = rootView.findViewById(id);
      if (proceedBtn == null) {
        break missingId;
      }

      // Looked up as a plain View because only the ID's presence is checked at this step. The
      // typed inner views come from the nested bind call that follows.
      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. If it throws, that
      // exception leaves this method directly instead of going through the missingId report.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      return new DialogVerifyProductBinding((RelativeLayout) rootView, eVerificationCode,
          editMobileNumber, ll, proceedBtn, binding_progressLayout);
    }
    // Reached only by a break, with id holding the first ID in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
