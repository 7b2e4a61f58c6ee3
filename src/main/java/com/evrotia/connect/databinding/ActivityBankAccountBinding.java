/*
 * Holds typed, non-null references to the views of the bank-account layout, so callers look each
 * one up once. Both inflate overloads build the view tree and pass it to bind, which callers can
 * also use on a tree inflated elsewhere. bind checks each required id in a fixed order and either
 * builds the instance or throws, naming the first id it cannot find. The included progress area is
 * exposed as a nested ProgressLayoutBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final RecyclerView bankRecycler;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only builder and no instance can exist with a field that skipped its
   * null check.
   */
  private ActivityBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addBtn, @NonNull ImageView bCancel,
      @NonNull RecyclerView bankRecycler, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RelativeLayout rr,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bCancel = bCancel;
    this.bankRecycler = bankRecycler;
    this.progressLayout = progressLayout;
    this.pullToRefresh = pullToRefresh;
    this.rr = rr;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the layout's own root rather than parent, which
    // is what bind expects. Attaching is done separately below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, with addBtn and bCancel found but bankRecycler absent, the throw below names
    // bankRecycler.
    missingId: {
      id = R.id.addBtn;
      MaterialButton addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bankRecycler;
      RecyclerView bankRecycler = rootView.findViewById(id);
      if (bankRecycler == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, and any exception it raises ends
      // this method as well.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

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

      // The cast requires the view passed to bind to be a RelativeLayout; any other type fails
      // here with a ClassCastException.
      return new ActivityBankAccountBinding((RelativeLayout) rootView, addBtn, bCancel, bankRecycler,
          binding_progressLayout, pullToRefresh, rr, title);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, which is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
