/*
 * Holds typed references to the views of the gallery leaderboard layout, so callers reach each
 * view through a field instead of a lookup. Both inflate methods build the view tree from
 * R.layout.activity_gallery_leaderboard and pass its root to bind. bind finds each required child
 * by ID and wraps the included progress layout in its own ProgressLayoutBinding. Only when every
 * lookup succeeds does it call the private constructor. Every field is final and set once, so an
 * instance always refers to the views of the single tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGalleryLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final TextView firstPosName;

  @NonNull
  public final CircleImageView imgFirst;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MaterialCardView mtCardView;

  /**
   * The included progress layout is held as its own binding object rather than a bare view, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topData;

  @NonNull
  public final TextView tvFirst;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field is ever null.
   */
  private ActivityGalleryLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bCancel, @NonNull TextView firstPosName, @NonNull CircleImageView imgFirst,
      @NonNull LinearLayout ll1, @NonNull MaterialCardView mtCardView,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull RelativeLayout rr,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull RelativeLayout topData,
      @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.firstPosName = firstPosName;
    this.imgFirst = imgFirst;
    this.ll1 = ll1;
    this.mtCardView = mtCardView;
    this.progressLayout = progressLayout;
    this.rr = rr;
    this.tabLayout = tabLayout;
    this.title = title;
    this.topData = topData;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGalleryLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root unattached and without layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a given parent only supplies layout
    // parameters. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryLeaderboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that was not found.
    // For example, if tabLayout is absent, id equals R.id.tabLayout and the title, topData and
    // tvFirst lookups never run.
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = (ImageView) rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.firstPosName;
      TextView firstPosName = (TextView) rootView.findViewById(id);
      if (firstPosName == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      CircleImageView imgFirst = (CircleImageView) rootView.findViewById(id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.mtCardView;
      MaterialCardView mtCardView = (MaterialCardView) rootView.findViewById(id);
      if (mtCardView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Found as a plain View because the inner views of the included layout are resolved by its
      // own binding, not by this class.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Bound at once, so any exception from ProgressLayoutBinding.bind surfaces before rr and the
      // later IDs are checked.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.rr;
      RelativeLayout rr = (RelativeLayout) rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topData;
      RelativeLayout topData = (RelativeLayout) rootView.findViewById(id);
      if (topData == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException even when every ID was found.
      return new ActivityGalleryLeaderboardBinding((RelativeLayout) rootView, bCancel, firstPosName,
          imgFirst, ll1, mtCardView, binding_progressLayout, rr, tabLayout, title, topData,
          tvFirst);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the absent
    // ID. The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
