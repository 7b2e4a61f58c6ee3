/*
 * Holds typed references to the four text views of one leaderboard row. The inflate overloads
 * build the view tree and pass its root to bind, which finds each view by id and builds the
 * binding only when every one is present.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

/**
 * Binds layout_leaderboard_list, whose root must be a CardView.
 */
public final class LayoutLeaderboardListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTotalScan;

  private LayoutLeaderboardListBinding(@NonNull CardView rootView, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvPos, @NonNull TextView tvTotalScan) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPos = tvPos;
    this.tvTotalScan = tvTotalScan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout params on the root are not resolved.
   */
  @NonNull
  public static LayoutLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so its layout params are resolved, but attached
   * separately, only when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static LayoutLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_leaderboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in order; a break leaves id holding the first one missing, which the error
    // below names.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvTotalScan;
      TextView tvTotalScan = rootView.findViewById(id);
      if (tvTotalScan == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a different root throws ClassCastException.
      return new LayoutLeaderboardListBinding((CardView) rootView, tvName, tvPoints, tvPos,
          tvTotalScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
