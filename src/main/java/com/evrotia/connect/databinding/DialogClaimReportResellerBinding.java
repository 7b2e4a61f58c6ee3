/*
 * Binds the reseller claim-report dialog. inflate builds R.layout.dialog_claim_report_reseller and
 * passes it to bind, which resolves a back image, a claim button and a message field, then wraps
 * an included progress layout in its own ProgressLayoutBinding. The result exposes these views as
 * public final fields. Any missing id aborts with an exception naming that id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogClaimReportResellerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final Button claimBtn;

  @NonNull
  public final EditText eMessage;

  /**
   * Stores a nested binding rather than a raw view, so the progress layout's children are reached
   * through progressLayout's own fields.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  private DialogClaimReportResellerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bBack,
      @NonNull Button claimBtn, @NonNull EditText eMessage,
      @NonNull ProgressLayoutBinding progressLayout) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.claimBtn = claimBtn;
    this.eMessage = eMessage;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimReportResellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimReportResellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually. This keeps parent-based layout params while
    // letting attachToParent decide whether the root joins the parent.
    View root = inflater.inflate(R.layout.dialog_claim_report_reseller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimReportResellerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.bBack;
      ImageView bBack = rootView.findViewById(id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.claimBtn;
      Button claimBtn = rootView.findViewById(id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.eMessage;
      EditText eMessage = rootView.findViewById(id);
      if (eMessage == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // This lookup is typed as a plain View because it is the root of an included layout.
      // ProgressLayoutBinding.bind then resolves that layout's own children.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      // Reached only when all four lookups succeeded. The root must be a FrameLayout or this cast
      // throws.
      return new DialogClaimReportResellerBinding((FrameLayout) rootView, bBack, claimBtn, eMessage,
          binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
