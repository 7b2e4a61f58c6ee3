/*
 * Gives callers typed access to the views of the bank-account selection dialog: a RecyclerView,
 * add and cancel buttons, a title, a LinearLayout and an included progress layout. inflate creates
 * the view tree and hands its root to bind. bind finds all six required children by id, wraps
 * progressRL in a ProgressLayoutBinding and builds the instance. A missing child ends in a
 * NullPointerException naming that view's resource.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogSelectBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageButton bCancel;

  /**
   * bind only finds this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bankRecycler;

  @NonNull
  public final LinearLayout ll;

  /**
   * A nested binding for an included layout rather than a view.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView title;

  private DialogSelectBankAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button addBtn,
      @NonNull ImageButton bCancel, @NonNull RecyclerView bankRecycler, @NonNull LinearLayout ll,
      @NonNull ProgressLayoutBinding progressRL, @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bCancel = bCancel;
    this.bankRecycler = bankRecycler;
    this.ll = ll;
    this.progressRL = progressRL;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root. Attaching, when asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBankAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Lookups stop at the first null and leave id on it for the message below. All six must
    // succeed to reach the constructor.
    missingId: {
      id = R.id.addBtn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bankRecycler;
      RecyclerView bankRecycler = rootView.findViewById(id);
      if (bankRecycler == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding bindingProgressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogSelectBankAccountBinding((RelativeLayout) rootView, addBtn, bCancel,
          bankRecycler, ll, bindingProgressRL, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
