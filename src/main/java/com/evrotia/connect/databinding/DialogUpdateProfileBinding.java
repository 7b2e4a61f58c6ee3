/*
 * Binds the dialog_update_profile layout, whose RelativeLayout root holds plain views (an
 * ImageView, four TextInputEditTexts, a MaterialButton, a ScrollView and a Spinner) alongside six
 * included sub-layouts. For each included sub-layout, bind finds the include's root by ID as a
 * plain View and wraps it with the matching child binding class's bind. The field then stores that
 * child binding rather than the view. All lookups run in a fixed order with one labeled failure
 * exit, so a returned instance has every field set. The fields are the only state, and getRoot
 * exposes the root.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetInputPickerImgBinding aadhar;

  @NonNull
  public final ImageView bCancel;

  /**
   * citySpinner, districtSpinner and stateSpinner share one binding type, but each holds its own
   * binding over a different view found under a different ID.
   */
  @NonNull
  public final WidgetDropdownProgressbarBinding citySpinner;

  @NonNull
  public final WidgetDropdownProgressbarBinding districtSpinner;

  @NonNull
  public final TextInputEditText eDob;

  @NonNull
  public final TextInputEditText eEmail;

  @NonNull
  public final TextInputEditText eName;

  @NonNull
  public final TextInputEditText ePincode;

  @NonNull
  public final WidgetInputPickerImgBinding pancard;

  @NonNull
  public final MaterialButton proceedBtn;

  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WidgetDropdownProgressbarBinding stateSpinner;

  @NonNull
  public final Spinner title;

  private DialogUpdateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetInputPickerImgBinding aadhar, @NonNull ImageView bCancel,
      @NonNull WidgetDropdownProgressbarBinding citySpinner,
      @NonNull WidgetDropdownProgressbarBinding districtSpinner, @NonNull TextInputEditText eDob,
      @NonNull TextInputEditText eEmail, @NonNull TextInputEditText eName,
      @NonNull TextInputEditText ePincode, @NonNull WidgetInputPickerImgBinding pancard,
      @NonNull MaterialButton proceedBtn, @NonNull ProgressLayoutBinding progressRL,
      @NonNull ScrollView scrollView, @NonNull WidgetDropdownProgressbarBinding stateSpinner,
      @NonNull Spinner title) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.bCancel = bCancel;
    this.citySpinner = citySpinner;
    this.districtSpinner = districtSpinner;
    this.eDob = eDob;
    this.eEmail = eEmail;
    this.eName = eName;
    this.ePincode = ePincode;
    this.pancard = pancard;
    this.proceedBtn = proceedBtn;
    this.progressRL = progressRL;
    this.scrollView = scrollView;
    this.stateSpinner = stateSpinner;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aadhar;
      // The include's root is fetched as a plain View and checked for null here before it is
      // handed to the child binding's bind.
      View aadhar = rootView.findViewById(id);
      if (aadhar == null) {
        break missingId;
      }
      // The child bind runs at once, before the remaining lookups, so if it throws, later IDs such
      // as bCancel are never checked.
      WidgetInputPickerImgBinding binding_aadhar = WidgetInputPickerImgBinding.bind(aadhar);

      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      View citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }
      // The three dropdown includes use the same child binding class, each applied to the view
      // under its own ID.
      WidgetDropdownProgressbarBinding binding_citySpinner = WidgetDropdownProgressbarBinding.bind(citySpinner);

      id = R.id.districtSpinner;
      View districtSpinner = rootView.findViewById(id);
      if (districtSpinner == null) {
        break missingId;
      }
      WidgetDropdownProgressbarBinding binding_districtSpinner = WidgetDropdownProgressbarBinding.bind(districtSpinner);

      id = R.id.eDob;
      TextInputEditText eDob = rootView.findViewById(id);
      if (eDob == null) {
        break missingId;
      }

      id = R.id.eEmail;
      TextInputEditText eEmail = rootView.findViewById(id);
      if (eEmail == null) {
        break missingId;
      }

      id = R.id.eName;
      TextInputEditText eName = rootView.findViewById(id);
      if (eName == null) {
        break missingId;
      }

      id = R.id.ePincode;
      TextInputEditText ePincode = rootView.findViewById(id);
      if (ePincode == null) {
        break missingId;
      }

      id = R.id.pancard;
      View pancard = rootView.findViewById(id);
      if (pancard == null) {
        break missingId;
      }
      WidgetInputPickerImgBinding binding_pancard = WidgetInputPickerImgBinding.bind(pancard);

      id = R.id.proceedBtn;
      MaterialButton proceedBtn = rootView.findViewById(id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // progressRL is bound the same way in the verify-electrician dialog, so each of the two
      // dialogs has a ProgressLayoutBinding over its own included view.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.scrollView;
      // This ScrollView is a descendant, not the root; the root is the RelativeLayout cast below.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      View stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }
      WidgetDropdownProgressbarBinding binding_stateSpinner = WidgetDropdownProgressbarBinding.bind(stateSpinner);

      id = R.id.title;
      Spinner title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Binding fields receive the wrapped child bindings and plain fields receive the found
      // views; the cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new DialogUpdateProfileBinding((RelativeLayout) rootView, binding_aadhar, bCancel,
          binding_citySpinner, binding_districtSpinner, eDob, eEmail, eName, ePincode,
          binding_pancard, proceedBtn, binding_progressRL, scrollView, binding_stateSpinner, title);
    }
    // id still holds the ID of the first view not found, including an include's root such as
    // pancard, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
