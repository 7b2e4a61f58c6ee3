/*
 * Gives callers typed access to the views of the bank-redeem dialog layout, whose root is a
 * RelativeLayout. inflate builds the tree from dialog_select_bank_redeem and passes its root to
 * bind. bind resolves ten required children by id, wraps the progressRL include in a
 * ProgressLayoutBinding and calls the private constructor. If any child is absent, no instance is
 * built and a NullPointerException names the first missing view, so holders of a binding can use
 * every field without null checks.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class DialogSelectBankRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final MaterialButton bChange;

  @NonNull
  public final MaterialButton bProceed;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView mLogo;

  /**
   * A ProgressLayoutBinding for an included layout; its inner views are reached through it.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tBankName;

  @NonNull
  public final TextView tDesc;

  @NonNull
  public final TextView title;

  private DialogSelectBankRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bCancel, @NonNull MaterialButton bChange,
      @NonNull MaterialButton bProceed, @NonNull LinearLayout ll, @NonNull ImageView mLogo,
      @NonNull ProgressLayoutBinding progressRL, @NonNull ScrollView scrollView,
      @NonNull TextView tBankName, @NonNull TextView tDesc, @NonNull TextView title) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bChange = bChange;
    this.bProceed = bProceed;
    this.ll = ll;
    this.mLogo = mLogo;
    this.progressRL = progressRL;
    this.scrollView = scrollView;
    this.tBankName = tBankName;
    this.tDesc = tDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBankRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are ignored and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBankRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the return value is the layout root for bind.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_bank_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBankRedeemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // For example, with mLogo absent, bCancel through ll are found, id is then set to mLogo, that
    // lookup returns null, and the break carries that id out to the error path.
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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mLogo;
      ImageView mLogo = rootView.findViewById(id);
      if (mLogo == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Found as a plain View because it is an included layout's root, then given its typed
      // binding on the next line.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding bindingProgressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tBankName;
      TextView tBankName = rootView.findViewById(id);
      if (tBankName == null) {
        break missingId;
      }

      id = R.id.tDesc;
      TextView tDesc = rootView.findViewById(id);
      if (tDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires a RelativeLayout root or
      // throws a ClassCastException.
      return new DialogSelectBankRedeemBinding((RelativeLayout) rootView, bCancel, bChange, bProceed,
          ll, mLogo, bindingProgressRL, scrollView, tBankName, tDesc, title);
    }
    // Converts the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
