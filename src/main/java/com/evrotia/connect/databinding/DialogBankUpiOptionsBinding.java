/*
 * Binds the dialog_bank_upi_options layout, whose root is a CardView holding two material buttons.
 * inflate creates the tree and passes it to bind, which finds both buttons or throws a
 * NullPointerException naming the first one missing.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBankUpiOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton bBank;

  @NonNull
  public final MaterialButton bUpi;

  private DialogBankUpiOptionsBinding(@NonNull CardView rootView, @NonNull MaterialButton bBank,
      @NonNull MaterialButton bUpi) {
    this.rootView = rootView;
    this.bBank = bBank;
    this.bUpi = bUpi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is narrowed to CardView, so callers can use card methods without casting.
    return rootView;
  }

  @NonNull
  public static DialogBankUpiOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankUpiOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_bank_upi_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankUpiOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // bBank is checked before bUpi, so if both are missing only bBank is reported.
    missingId: {
      id = R.id.bBank;
      MaterialButton bBank = rootView.findViewById(id);
      if (bBank == null) {
        break missingId;
      }

      id = R.id.bUpi;
      MaterialButton bUpi = rootView.findViewById(id);
      if (bUpi == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails at this cast.
      return new DialogBankUpiOptionsBinding((CardView) rootView, bBank, bUpi);
    }
    // The name has the form package:type/entry, e.g. com.evrotia.connect:id/bUpi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
