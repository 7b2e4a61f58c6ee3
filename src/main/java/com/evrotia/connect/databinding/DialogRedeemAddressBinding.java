/*
 * Wraps the redeem-address dialog. It holds a back image, two material buttons, a nested progress
 * binding and thirteen text views under a FrameLayout root. Six of those text views have a
 * tv-prefixed counterpart, such as city and tvCity, and each member of a pair is looked up under
 * its own ID, so both must exist in the layout. inflate builds the tree from
 * R.layout.dialog_redeem_address and delegates to bind. bind walks seventeen IDs in a fixed order,
 * wraps the included progressRL view in ProgressLayoutBinding and throws on the first missing
 * view, so a returned instance has all seventeen public fields set.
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

public final class DialogRedeemAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final MaterialButton bSubmit;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView pinCode;

  /**
   * This is a nested binding for an included layout; bind creates it from the view found under
   * R.id.progressRL.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView tCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvPinCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStreet;

  /**
   * Private; the parameter order matches the lookup order in bind. Swapping two TextView arguments
   * would still compile but would bind the wrong views.
   */
  private DialogRedeemAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull ImageView bBack, @NonNull MaterialButton bSubmit,
      @NonNull MaterialButton btnAddNewAddress, @NonNull TextView city, @NonNull TextView district,
      @NonNull TextView pinCode, @NonNull ProgressLayoutBinding progressRL,
      @NonNull TextView state, @NonNull TextView street, @NonNull TextView tCount,
      @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvPinCode, @NonNull TextView tvState, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.address = address;
    this.bBack = bBack;
    this.bSubmit = bSubmit;
    this.btnAddNewAddress = btnAddNewAddress;
    this.city = city;
    this.district = district;
    this.pinCode = pinCode;
    this.progressRL = progressRL;
    this.state = state;
    this.street = street;
    this.tCount = tCount;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvPinCode = tvPinCode;
    this.tvState = tvState;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_redeem_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Seventeen lookups run in declaration order and the first that returns null breaks out, so a
    // layout missing both address and tvStreet reports address.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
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

      id = R.id.btnAddNewAddress;
      MaterialButton btnAddNewAddress = rootView.findViewById(id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = rootView.findViewById(id);
      if (district == null) {
        break missingId;
      }

      id = R.id.pinCode;
      TextView pinCode = rootView.findViewById(id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Found as a plain View, then handed to ProgressLayoutBinding.bind only after the null check
      // has passed.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = rootView.findViewById(id);
      if (street == null) {
        break missingId;
      }

      id = R.id.tCount;
      TextView tCount = rootView.findViewById(id);
      if (tCount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      TextView tvPinCode = rootView.findViewById(id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the progressRL binding is passed in place of the raw
      // view.
      return new DialogRedeemAddressBinding((FrameLayout) rootView, address, bBack, bSubmit,
          btnAddNewAddress, city, district, pinCode, binding_progressRL, state, street, tCount,
          tvAddress, tvCity, tvDistrict, tvPinCode, tvState, tvStreet);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
