/*
 * Exposes typed references to the views of the gift list layout, with the same seven views as the
 * gallery list: an image, a linear container, an included progress layout, a pull-to-refresh
 * container, a list, a relative container and a title. Either inflate method turns
 * R.layout.activity_gift_list into a view tree and passes its root to bind. bind checks the IDs
 * one by one and builds the instance only when none is missing.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ActivityGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView title;

  private ActivityGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bCancel,
      @NonNull LinearLayout ll, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rr, @NonNull TextView title) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.ll = ll;
    this.progressLayout = progressLayout;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.rr = rr;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, so parent must be non-null when
    // attachToParent is true or addView cannot run.
    View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // id always holds the ID just searched for, so breaking out on the first null leaves exactly
    // that ID for the exception. If, say, recyclerView is absent, the message names
    // R.id.recyclerView and rr and title are never looked up.
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = (ImageView) rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Kept as a plain View because ProgressLayoutBinding.bind, called next, resolves the views
      // inside the included layout.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the root and all its descendants, so the list may sit at any depth
      // inside pullToRefresh or elsewhere.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = (RelativeLayout) rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after
      // every lookup has passed.
      return new ActivityGiftListBinding((RelativeLayout) rootView, bCancel, ll,
          binding_progressLayout, pullToRefresh, recyclerView, rr, title);
    }
    // The resource name is resolved through the root's Resources, giving the full
    // package:type/entry form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
