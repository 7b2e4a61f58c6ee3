/*
 * Holds the views of the fragment_bank_account layout: a RelativeLayout root with an add Button, a
 * RecyclerView with id bankRecycler, a ProgressBar and a SwipeRefreshLayout with id pullToRefresh.
 * Both inflate overloads inflate detached, optionally attach to the parent, and call bind. bind
 * resolves the four children in order and throws at the first missing one, so a returned binding
 * always has all fields set.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class FragmentBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final RecyclerView bankRecycler;

  @NonNull
  public final ProgressBar progressBarInSerialNo;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  private FragmentBankAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button addBtn,
      @NonNull RecyclerView bankRecycler, @NonNull ProgressBar progressBarInSerialNo,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bankRecycler = bankRecycler;
    this.progressBarInSerialNo = progressBarInSerialNo;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the parent only contributes layout parameters; the
    // optional attach is the addView call below, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order addBtn, bankRecycler, progressBarInSerialNo, pullToRefresh; with,
      // say, bankRecycler and pullToRefresh both missing, the exception names bankRecycler only.
      Button addBtn = rootView.findViewById(R.id.addBtn);
      if (addBtn == null) {
        id = R.id.addBtn;
        break missingId;
      }

      RecyclerView bankRecycler = rootView.findViewById(R.id.bankRecycler);
      if (bankRecycler == null) {
        id = R.id.bankRecycler;
        break missingId;
      }

      ProgressBar progressBarInSerialNo = rootView.findViewById(R.id.progressBarInSerialNo);
      if (progressBarInSerialNo == null) {
        id = R.id.progressBarInSerialNo;
        break missingId;
      }

      SwipeRefreshLayout pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
      if (pullToRefresh == null) {
        id = R.id.pullToRefresh;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentBankAccountBinding((RelativeLayout) rootView, addBtn, bankRecycler,
          progressBarInSerialNo, pullToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
