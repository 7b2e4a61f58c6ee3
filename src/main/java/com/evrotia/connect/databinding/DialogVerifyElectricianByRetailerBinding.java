/*
 * Binds the dialog_verify_electrician_by_retailer layout: a CardView root with an ImageButton, two
 * Buttons, a TextInputLayout, a TextInputEditText, a LinearLayout and an included progress
 * sub-layout. inflate builds the tree and calls bind, which finds each view by ID in a fixed
 * order, wraps the included view in a ProgressLayoutBinding and throws on the first ID it cannot
 * find. Once an instance exists every field is non-null, and the instance holds no other state.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogVerifyElectricianByRetailerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final Button bProceed;

  @NonNull
  public final Button bSkip;

  /**
   * The TextInputLayout and the TextInputEditText are looked up separately by their own IDs, so
   * both must be present, even if one is nested in the other.
   */
  @NonNull
  public final TextInputLayout editMobileNumber;

  @NonNull
  public final TextInputEditText editMobileNumberSignIn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressLayoutBinding progressRL;

  private DialogVerifyElectricianByRetailerBinding(@NonNull CardView rootView,
      @NonNull ImageButton bCancel, @NonNull Button bProceed, @NonNull Button bSkip,
      @NonNull TextInputLayout editMobileNumber,
      @NonNull TextInputEditText editMobileNumberSignIn, @NonNull LinearLayout ll,
      @NonNull ProgressLayoutBinding progressRL) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bProceed = bProceed;
    this.bSkip = bSkip;
    this.editMobileNumber = editMobileNumber;
    this.editMobileNumberSignIn = editMobileNumberSignIn;
    this.ll = ll;
    this.progressRL = progressRL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyElectricianByRetailerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyElectricianByRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with attach false and addView is called separately, a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_verify_electrician_by_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyElectricianByRetailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bProceed;
      Button bProceed = rootView.findViewById(id);
      if (bProceed == null) {
        break missingId;
      }

      id = R.id.bSkip;
      Button bSkip = rootView.findViewById(id);
      if (bSkip == null) {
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
      // The include's root is found as a plain View and must be non-null before
      // ProgressLayoutBinding.bind wraps it.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      // Throws ClassCastException if the root being bound is not a CardView.
      return new DialogVerifyElectricianByRetailerBinding((CardView) rootView, bCancel, bProceed,
          bSkip, editMobileNumber, editMobileNumberSignIn, ll, binding_progressRL);
    }
    // Only the first missing ID is reported, because lookups stop at the first break: if both
    // bSkip and ll are absent, the message names bSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
