/*
 * Wraps the inflated leaderboard layout and hands out typed references to its views, so callers
 * never look them up by id. An instance comes from inflate, which inflates
 * R.layout.activity_leaderboard and passes the root to bind, or from bind on an existing view
 * tree. bind resolves every required id in alphabetical order of the id names and wraps the
 * progressLayout subtree in its own ProgressLayoutBinding. It throws a NullPointerException naming
 * the first id it cannot find. All fields are final and set once, so a binding does not change
 * after bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it builds one
 * only after every lookup has succeeded.
 */
public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the RelativeLayout type that bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final TextView firstPosName;

  @NonNull
  public final TextView firstPosPoints;

  @NonNull
  public final CircleImageView imgFirst;

  @NonNull
  public final CircleImageView imgSecond;

  @NonNull
  public final CircleImageView imgThird;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final MaterialCardView mtCardView;

  /**
   * A nested binding rather than a plain view: bind passes the progressLayout view to
   * ProgressLayoutBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView secondPosName;

  @NonNull
  public final TextView secondPosPoints;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView thirdPosName;

  @NonNull
  public final TextView thirdPosPoints;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topData;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bCancel,
      @NonNull TextView firstPosName, @NonNull TextView firstPosPoints,
      @NonNull CircleImageView imgFirst, @NonNull CircleImageView imgSecond,
      @NonNull CircleImageView imgThird, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull MaterialCardView mtCardView,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rr, @NonNull TextView secondPosName, @NonNull TextView secondPosPoints,
      @NonNull TabLayout tabLayout, @NonNull TextView thirdPosName, @NonNull TextView thirdPosPoints,
      @NonNull TextView title, @NonNull RelativeLayout topData, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.firstPosName = firstPosName;
    this.firstPosPoints = firstPosPoints;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.mtCardView = mtCardView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rr = rr;
    this.secondPosName = secondPosName;
    this.secondPosPoints = secondPosPoints;
    this.tabLayout = tabLayout;
    this.thirdPosName = thirdPosName;
    this.thirdPosPoints = thirdPosPoints;
    this.title = title;
    this.topData = topData;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot, so the inflater uses parent only to build
    // layout params for root and returns root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its id can be reported.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed. If
    // several views are absent, the alphabetical lookup order decides which one is reported.
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.firstPosName;
      TextView firstPosName = rootView.findViewById(id);
      if (firstPosName == null) {
        break missingId;
      }

      id = R.id.firstPosPoints;
      TextView firstPosPoints = rootView.findViewById(id);
      if (firstPosPoints == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      CircleImageView imgFirst = rootView.findViewById(id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      CircleImageView imgSecond = rootView.findViewById(id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgThird;
      CircleImageView imgThird = rootView.findViewById(id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.mtCardView;
      MaterialCardView mtCardView = rootView.findViewById(id);
      if (mtCardView == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only handed on to ProgressLayoutBinding.bind, which
      // handles the views inside it.
      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // If ProgressLayoutBinding.bind throws, the exception leaves this method directly and the
      // ids after this point are never checked.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.secondPosName;
      TextView secondPosName = rootView.findViewById(id);
      if (secondPosName == null) {
        break missingId;
      }

      id = R.id.secondPosPoints;
      TextView secondPosPoints = rootView.findViewById(id);
      if (secondPosPoints == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirdPosName;
      TextView thirdPosName = rootView.findViewById(id);
      if (thirdPosName == null) {
        break missingId;
      }

      id = R.id.thirdPosPoints;
      TextView thirdPosPoints = rootView.findViewById(id);
      if (thirdPosPoints == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topData;
      RelativeLayout topData = rootView.findViewById(id);
      if (topData == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; if the layout root is not a
      // RelativeLayout, this cast throws ClassCastException.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, bCancel, firstPosName,
          firstPosPoints, imgFirst, imgSecond, imgThird, ll1, ll2, ll3, mtCardView,
          binding_progressLayout, recyclerView, rr, secondPosName, secondPosPoints, tabLayout,
          thirdPosName, thirdPosPoints, title, topData, tvFirst, tvSecond, tvThird);
    }
    // Turns the failed id into its resource name of the form package:id/entry. For example, if
    // tvSecond were absent, every earlier lookup would pass, id would hold R.id.tvSecond, and the
    // message would end in ":id/tvSecond".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
