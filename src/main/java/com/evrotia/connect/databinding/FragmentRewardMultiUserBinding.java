/*
 * Binds the fragment_reward_multi_user layout, rooted in a RelativeLayout, to six required
 * children. Four of them are typed views, one is a SwipeRefreshLayout, and one is an included
 * progress layout wrapped in its own ProgressLayoutBinding. inflate builds the tree and hands it
 * to bind, which checks each ID in order and throws at the first absent one, naming it. Only when
 * all six are present does the private constructor store them.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class FragmentRewardMultiUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  /**
   * Typed as a nested binding rather than a View, so callers reach the included layout's views
   * through it; bind builds it from the view found under R.id.progressLayout.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final TextView tTotalPoints;

  private FragmentRewardMultiUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView info,
      @NonNull ProgressLayoutBinding progressLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull Button redeemBtn, @NonNull TextView tTotalPoints) {
    this.rootView = rootView;
    this.info = info;
    this.progressLayout = progressLayout;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.redeemBtn = redeemBtn;
    this.tTotalPoints = tTotalPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attaching, if requested,
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_multi_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardMultiUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // null check still runs here, so an absent include is reported under R.id.progressLayout.
      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so if ProgressLayoutBinding.bind throws,
      // that error surfaces before pullToRefresh and the later IDs are checked.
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

      id = R.id.redeemBtn;
      Button redeemBtn = rootView.findViewById(id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.tTotalPoints;
      TextView tTotalPoints = rootView.findViewById(id);
      if (tTotalPoints == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type raises
      // ClassCastException instead of the absent-view message.
      return new FragmentRewardMultiUserBinding((RelativeLayout) rootView, info,
          binding_progressLayout, pullToRefresh, recyclerView, redeemBtn, tTotalPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
