/*
 * Gives callers typed access to the views of the redeem-partition dialog layout. inflate creates
 * the view tree from dialog_redeem_partiton and hands the root to bind. bind resolves all eleven
 * required children by id, wraps the progressRL include in a ProgressLayoutBinding, then calls the
 * private constructor. A missing view aborts with a NullPointerException naming it, so no instance
 * ever holds a null field. getRoot returns the RelativeLayout at the top of the tree.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are public and final, set once in the private constructor; only the references are fixed,
 * not the views' state.
 */
public final class DialogRedeemPartitonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final MaterialButton bChange;

  @NonNull
  public final MaterialButton bProceed;

  @NonNull
  public final TextInputEditText etPoints;

  @NonNull
  public final LinearLayout ll;

  /**
   * A ProgressLayoutBinding wrapping an included layout, so its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView remainBal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tDesc;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  private DialogRedeemPartitonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bCancel, @NonNull MaterialButton bChange,
      @NonNull MaterialButton bProceed, @NonNull TextInputEditText etPoints,
      @NonNull LinearLayout ll, @NonNull ProgressLayoutBinding progressRL,
      @NonNull TextView remainBal, @NonNull ScrollView scrollView, @NonNull TextView tDesc,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bChange = bChange;
    this.bProceed = bProceed;
    this.etPoints = etPoints;
    this.ll = ll;
    this.progressRL = progressRL;
    this.remainBal = remainBal;
    this.scrollView = scrollView;
    this.tDesc = tDesc;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemPartitonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller must add it or set it as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemPartitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root even when a parent is given. The
    // manual addView then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_redeem_partiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemPartitonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if etPoints is missing, the first three lookups succeed, the fourth breaks, and the
    // message names etPoints.
    missingId: {
      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bChange;
      MaterialButton bChange = rootView.findViewById(id);
      if (bChange == null) {
        break missingId;
      }

      id = R.id.bProceed;
      MaterialButton bProceed = rootView.findViewById(id);
      if (bProceed == null) {
        break missingId;
      }

      id = R.id.etPoints;
      TextInputEditText etPoints = rootView.findViewById(id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Kept as a View because only the included layout's root is found here; its typed children
      // come from ProgressLayoutBinding.bind.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding bindingProgressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.remainBal;
      TextView remainBal = rootView.findViewById(id);
      if (remainBal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tDesc;
      TextView tDesc = rootView.findViewById(id);
      if (tDesc == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the root to be a
      // RelativeLayout.
      return new DialogRedeemPartitonBinding((RelativeLayout) rootView, bCancel, bChange, bProceed,
          etPoints, ll, bindingProgressRL, remainBal, scrollView, tDesc, textInputLayout, title);
    }
    // Builds the error text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
