/*
 * Gives callers typed access to the views of the address-editing dialog layout, so they read
 * fields instead of repeating lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id and wraps the three dropdown includes in
 * their own WidgetDropdownProgressbarBinding objects. It then builds the instance through the
 * private constructor. A binding only exists with all fields set, because bind throws when any
 * view is absent. getRoot returns the top FrameLayout, which is the view to attach or show as
 * dialog content.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the private constructor. The references are fixed, though
 * the views they point to stay mutable.
 */
public final class DialogRedeemEditAddressConfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout addressField;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final MaterialButton bSubmit;

  /**
   * citySpinner, districtSpinner and stateSpinner are nested bindings rather than views, so the
   * included layout's own children are reached through them.
   */
  @NonNull
  public final WidgetDropdownProgressbarBinding citySpinner;

  @NonNull
  public final WidgetDropdownProgressbarBinding districtSpinner;

  @NonNull
  public final TextInputEditText eAddress;

  @NonNull
  public final TextInputEditText ePincode;

  @NonNull
  public final WidgetDropdownProgressbarBinding stateSpinner;

  @NonNull
  public final TextView tCount;

  /**
   * Private, so every instance has passed through bind's null checks first.
   */
  private DialogRedeemEditAddressConfBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout addressField, @NonNull ImageView bBack,
      @NonNull MaterialButton bSubmit, @NonNull WidgetDropdownProgressbarBinding citySpinner,
      @NonNull WidgetDropdownProgressbarBinding districtSpinner,
      @NonNull TextInputEditText eAddress, @NonNull TextInputEditText ePincode,
      @NonNull WidgetDropdownProgressbarBinding stateSpinner, @NonNull TextView tCount) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.bBack = bBack;
    this.bSubmit = bSubmit;
    this.citySpinner = citySpinner;
    this.districtSpinner = districtSpinner;
    this.eAddress = eAddress;
    this.ePincode = ePincode;
    this.stateSpinner = stateSpinner;
    this.tCount = tCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemEditAddressConfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemEditAddressConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true it would return parent instead. Attaching is done afterwards by addView. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_redeem_edit_address_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemEditAddressConfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still on the view that was
    // missing. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.addressField;
      TextInputLayout addressField = rootView.findViewById(id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.bBack;
      ImageView bBack = rootView.findViewById(id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.bSubmit;
      MaterialButton bSubmit = rootView.findViewById(id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      // Looked up as a plain View because it is the root of an included layout. It is then passed
      // to WidgetDropdownProgressbarBinding.bind to get a typed binding.
      View citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }
      WidgetDropdownProgressbarBinding bindingCitySpinner = WidgetDropdownProgressbarBinding.bind(citySpinner);

      id = R.id.districtSpinner;
      View districtSpinner = rootView.findViewById(id);
      if (districtSpinner == null) {
        break missingId;
      }
      WidgetDropdownProgressbarBinding bindingDistrictSpinner = WidgetDropdownProgressbarBinding.bind(districtSpinner);

      id = R.id.eAddress;
      TextInputEditText eAddress = rootView.findViewById(id);
      if (eAddress == null) {
        break missingId;
      }

      id = R.id.ePincode;
      TextInputEditText ePincode = rootView.findViewById(id);
      if (ePincode == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      View stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }
      WidgetDropdownProgressbarBinding bindingStateSpinner = WidgetDropdownProgressbarBinding.bind(stateSpinner);

      id = R.id.tCount;
      TextView tCount = rootView.findViewById(id);
      if (tCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with a
      // ClassCastException.
      return new DialogRedeemEditAddressConfBinding((FrameLayout) rootView, addressField, bBack,
          bSubmit, bindingCitySpinner, bindingDistrictSpinner, eAddress, ePincode,
          bindingStateSpinner, tCount);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing ePincode
    // yields a name of the form package:id/ePincode instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
