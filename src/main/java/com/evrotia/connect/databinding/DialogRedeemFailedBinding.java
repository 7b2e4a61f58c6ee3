/*
 * Gives callers typed access to the views of the redeem-failure dialog layout. The inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id,
 * wraps the progressLayout include in a ProgressLayoutBinding, and calls the private constructor.
 * It either returns a fully populated instance or throws, naming the first missing view, so
 * callers never see a null field.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRedeemFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bBank;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final MaterialButton bProfile;

  @NonNull
  public final LinearLayout ll;

  /**
   * A nested binding for the included progress layout, not a view; its children are reached
   * through it.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final TextView tMessage;

  @NonNull
  public final TextView tTitle;

  private DialogRedeemFailedBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton bBank,
      @NonNull ImageButton bCancel, @NonNull MaterialButton bProfile, @NonNull LinearLayout ll,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull TextView tMessage,
      @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bBank = bBank;
    this.bCancel = bCancel;
    this.bProfile = bProfile;
    this.ll = ll;
    this.progressLayout = progressLayout;
    this.tMessage = tMessage;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root for bind.
    // When attachToParent is set, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_redeem_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemFailedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view for the error
    // below. All seven must be found to reach the constructor.
    missingId: {
      id = R.id.bBank;
      MaterialButton bBank = rootView.findViewById(id);
      if (bBank == null) {
        break missingId;
      }

      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bProfile;
      MaterialButton bProfile = rootView.findViewById(id);
      if (bProfile == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The include is found as a plain View, then given its own typed binding.
      ProgressLayoutBinding bindingProgressLayout = ProgressLayoutBinding.bind(progressLayout);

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

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws a
      // ClassCastException.
      return new DialogRedeemFailedBinding((RelativeLayout) rootView, bBank, bCancel, bProfile, ll,
          bindingProgressLayout, tMessage, tTitle);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
