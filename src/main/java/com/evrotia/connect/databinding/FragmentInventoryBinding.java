/*
 * Binds the views of the fragment_inventory layout, whose root is a SwipeRefreshLayout, into final
 * typed fields reached through inflate or bind. inflate builds the tree and passes its root to
 * bind. bind finds the animation view, the cards, both recycler views and the total-count label by
 * id, and throws an exception naming the first one it cannot find.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evrotia.connect.R;

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout cardView3;

  /**
   * Holds the same object as rootView, so refresh handling and getRoot act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerViewInventory;

  @NonNull
  public final RecyclerView recyclerViewLogInv;

  @NonNull
  public final TextView tTotalCount;

  private FragmentInventoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull LinearLayout cardView3,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewInventory,
      @NonNull RecyclerView recyclerViewLogInv, @NonNull TextView tTotalCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewInventory = recyclerViewInventory;
    this.recyclerViewLogInv = recyclerViewLogInv;
    this.tTotalCount = tTotalCount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built for the root, and attaching
    // happens on the next line. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to SwipeRefreshLayout only after the four card and animation lookups
    // succeed. A missing view among those reports its id first, and a root of another type then
    // throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      LinearLayout cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      // The root view itself is the pull-to-refresh layout.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.recyclerViewInventory;
      RecyclerView recyclerViewInventory = rootView.findViewById(id);
      if (recyclerViewInventory == null) {
        break missingId;
      }

      id = R.id.recyclerViewLogInv;
      RecyclerView recyclerViewLogInv = rootView.findViewById(id);
      if (recyclerViewLogInv == null) {
        break missingId;
      }

      id = R.id.tTotalCount;
      TextView tTotalCount = rootView.findViewById(id);
      if (tTotalCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as pullToRefresh, and both refer to
      // the view that bind received.
      return new FragmentInventoryBinding((SwipeRefreshLayout) rootView, animationView, cardView1,
          cardView2, cardView3, pullToRefresh, recyclerViewInventory, recyclerViewLogInv,
          tTotalCount);
    }
    // id holds the last id set before the break. For example, it holds R.id.recyclerViewLogInv
    // when that list is missing, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
