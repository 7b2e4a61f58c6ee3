/*
 * Binds the activity_warranty_form layout into a holder of typed view references. inflate builds
 * the tree and calls bind, which looks up the required children in a fixed order. bind wraps the
 * included progress section in its own binding and builds the holder with the RelativeLayout root
 * only when every lookup succeeds. Any absent child ends the lookups and raises an exception that
 * names its id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWarrantyFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bCheckPrizes;

  /**
   * Holds a binding object for the nested section rather than a plain view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tDate;

  @NonNull
  public final TextView tMsg;

  @NonNull
  public final TextView tTitle;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityWarrantyFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton bCheckPrizes, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView tDate, @NonNull TextView tMsg, @NonNull TextView tTitle,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bCheckPrizes = bCheckPrizes;
    this.progressLayout = progressLayout;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.tDate = tDate;
    this.tMsg = tMsg;
    this.tTitle = tTitle;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a true attachToParent with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.activity_warranty_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyFormBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.bCheckPrizes;
      MaterialButton bCheckPrizes = rootView.findViewById(id);
      if (bCheckPrizes == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View, because here it is only checked for presence and then handed to
      // ProgressLayoutBinding.bind.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the later lookups. If
      // pullToRefresh is then missing, this nested binding has already been built and is dropped
      // when the exception is thrown.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tDate;
      TextView tDate = rootView.findViewById(id);
      if (tDate == null) {
        break missingId;
      }

      id = R.id.tMsg;
      TextView tMsg = rootView.findViewById(id);
      if (tMsg == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityWarrantyFormBinding((RelativeLayout) rootView, bCheckPrizes,
          binding_progressLayout, pullToRefresh, recyclerView, tDate, tMsg, tTitle, tabLayout);
    }
    // Turns the stored id into its resource name, so the message says which view was absent rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
