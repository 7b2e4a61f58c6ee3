/*
 * Binds the cash-back redeem layout: a close image, a redeem MaterialButton, an info text, an
 * included progress area, a container, a title and two text views for amount and points. Typed,
 * non-null references are kept in final fields. Either inflate overload builds the tree and passes
 * it to bind, which also accepts a tree from elsewhere. bind looks up the eight views in order and
 * throws on the first one missing. Otherwise it returns an instance through the private
 * constructor, with the progress area wrapped as a nested ProgressLayoutBinding.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCashBackRedeemBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPoints;

  /**
   * Private, so every instance comes from bind with all eight references already checked.
   */
  private ActivityCashBackRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bCancel, @NonNull MaterialButton btnRedeem, @NonNull TextView info,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull RelativeLayout rr,
      @NonNull TextView title, @NonNull TextView tvAmount, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.btnRedeem = btnRedeem;
    this.info = info;
    this.progressLayout = progressLayout;
    this.rr = rr;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBackRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself for bind to search. The
    // parent, when given, still supplies layout params, and the addView below needs it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_back_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackRedeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view. For example, a
    // tree with bCancel, btnRedeem and info but no tvAmount passes five checks and reports
    // tvAmount.
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      MaterialButton btnRedeem = rootView.findViewById(id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is created only once the included view is known to exist; any exception
      // it throws propagates from here.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast expects the bound view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityCashBackRedeemBinding((RelativeLayout) rootView, bCancel, btnRedeem, info,
          binding_progressLayout, rr, title, tvAmount, tvPoints);
    }
    // getResourceName yields a package:id/entry name for the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
