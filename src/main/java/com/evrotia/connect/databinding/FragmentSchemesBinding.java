/*
 * Binds the fragment_schemes layout, rooted in a FrameLayout, to 24 required child views, so
 * callers can use typed fields instead of lookups. inflate creates the tree and passes it to bind.
 * bind looks up each ID in a fixed order and wraps the included progress layout in a
 * ProgressLayoutBinding. It then either builds the object through the private constructor or
 * throws at the first absent ID. The fields are final, so a binding always refers to the one tree
 * it was built from.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

/**
 * Instances exist only through inflate or bind, and each holds exactly the views that bind found,
 * none of them null.
 */
public final class FragmentSchemesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bTncGold;

  @NonNull
  public final Button bTncWW;

  @NonNull
  public final CardView cardGold;

  @NonNull
  public final CardView cardWW;

  @NonNull
  public final TextView goldEnd;

  @NonNull
  public final TextView goldPrize;

  @NonNull
  public final TextView goldProRange;

  @NonNull
  public final TextView goldPur;

  @NonNull
  public final TextView goldRegBonusVal;

  @NonNull
  public final TextView goldStart;

  @NonNull
  public final TextView goldTitle;

  @NonNull
  public final TextView info;

  /**
   * Held as a nested binding, so the included layout's own views are reached through it rather
   * than through the bare View that bind finds under R.id.progressLayout.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView wwEnd;

  @NonNull
  public final TextView wwMinPontReqRed;

  @NonNull
  public final TextView wwRegBonus;

  @NonNull
  public final TextView wwRegBonusVal;

  @NonNull
  public final TextView wwStart;

  @NonNull
  public final TextView wwTitle;

  /**
   * Only stores the arguments; bind has already null-checked each one before calling, so no check
   * is repeated here.
   */
  private FragmentSchemesBinding(@NonNull FrameLayout rootView, @NonNull Button bTncGold,
      @NonNull Button bTncWW, @NonNull CardView cardGold, @NonNull CardView cardWW,
      @NonNull TextView goldEnd, @NonNull TextView goldPrize, @NonNull TextView goldProRange,
      @NonNull TextView goldPur, @NonNull TextView goldRegBonusVal, @NonNull TextView goldStart,
      @NonNull TextView goldTitle, @NonNull TextView info,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RadioButton r1, @NonNull RadioButton r2, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rg, @NonNull TextView wwEnd, @NonNull TextView wwMinPontReqRed,
      @NonNull TextView wwRegBonus, @NonNull TextView wwRegBonusVal, @NonNull TextView wwStart,
      @NonNull TextView wwTitle) {
    this.rootView = rootView;
    this.bTncGold = bTncGold;
    this.bTncWW = bTncWW;
    this.cardGold = cardGold;
    this.cardWW = cardWW;
    this.goldEnd = goldEnd;
    this.goldPrize = goldPrize;
    this.goldProRange = goldProRange;
    this.goldPur = goldPur;
    this.goldRegBonusVal = goldRegBonusVal;
    this.goldStart = goldStart;
    this.goldTitle = goldTitle;
    this.info = info;
    this.progressLayout = progressLayout;
    this.pullToRefresh = pullToRefresh;
    this.r1 = r1;
    this.r2 = r2;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.wwEnd = wwEnd;
    this.wwMinPontReqRed = wwMinPontReqRed;
    this.wwRegBonus = wwRegBonus;
    this.wwRegBonusVal = wwRegBonusVal;
    this.wwStart = wwStart;
    this.wwTitle = wwTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes, while false keeps the
    // return value the layout root. Attaching then happens in one place below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_schemes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when several views are absent the error names the earliest one;
   * a layout lacking both goldEnd and wwTitle is reported as lacking goldEnd. Because the
   * constructor is reached only after all checks pass, a returned binding never holds a null view.
   */
  @NonNull
  public static FragmentSchemesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findViewById returns a match at any depth below rootView, or rootView itself. A view of
      // another class under this ID fails with ClassCastException at this assignment, not with the
      // absent-view message.
      id = R.id.bTncGold;
      Button bTncGold = rootView.findViewById(id);
      if (bTncGold == null) {
        break missingId;
      }

      id = R.id.bTncWW;
      Button bTncWW = rootView.findViewById(id);
      if (bTncWW == null) {
        break missingId;
      }

      id = R.id.cardGold;
      CardView cardGold = rootView.findViewById(id);
      if (cardGold == null) {
        break missingId;
      }

      id = R.id.cardWW;
      CardView cardWW = rootView.findViewById(id);
      if (cardWW == null) {
        break missingId;
      }

      id = R.id.goldEnd;
      TextView goldEnd = rootView.findViewById(id);
      if (goldEnd == null) {
        break missingId;
      }

      id = R.id.goldPrize;
      TextView goldPrize = rootView.findViewById(id);
      if (goldPrize == null) {
        break missingId;
      }

      id = R.id.goldProRange;
      TextView goldProRange = rootView.findViewById(id);
      if (goldProRange == null) {
        break missingId;
      }

      id = R.id.goldPur;
      TextView goldPur = rootView.findViewById(id);
      if (goldPur == null) {
        break missingId;
      }

      id = R.id.goldRegBonusVal;
      TextView goldRegBonusVal = rootView.findViewById(id);
      if (goldRegBonusVal == null) {
        break missingId;
      }

      id = R.id.goldStart;
      TextView goldStart = rootView.findViewById(id);
      if (goldStart == null) {
        break missingId;
      }

      id = R.id.goldTitle;
      TextView goldTitle = rootView.findViewById(id);
      if (goldTitle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs right after the progressLayout null check and before pullToRefresh is looked up, so
      // an error thrown while binding the included layout appears ahead of any later absent ID.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.wwEnd;
      TextView wwEnd = rootView.findViewById(id);
      if (wwEnd == null) {
        break missingId;
      }

      id = R.id.wwMinPontReqRed;
      TextView wwMinPontReqRed = rootView.findViewById(id);
      if (wwMinPontReqRed == null) {
        break missingId;
      }

      id = R.id.wwRegBonus;
      TextView wwRegBonus = rootView.findViewById(id);
      if (wwRegBonus == null) {
        break missingId;
      }

      id = R.id.wwRegBonusVal;
      TextView wwRegBonusVal = rootView.findViewById(id);
      if (wwRegBonusVal == null) {
        break missingId;
      }

      id = R.id.wwStart;
      TextView wwStart = rootView.findViewById(id);
      if (wwStart == null) {
        break missingId;
      }

      id = R.id.wwTitle;
      TextView wwTitle = rootView.findViewById(id);
      if (wwTitle == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The FrameLayout cast is checked last, so a root
      // of another type gives ClassCastException.
      return new FragmentSchemesBinding((FrameLayout) rootView, bTncGold, bTncWW, cardGold, cardWW,
          goldEnd, goldPrize, goldProRange, goldPur, goldRegBonusVal, goldStart, goldTitle, info,
          binding_progressLayout, pullToRefresh, r1, r2, recyclerView, rg, wwEnd, wwMinPontReqRed,
          wwRegBonus, wwRegBonusVal, wwStart, wwTitle);
    }
    // On this path id holds the ID that failed, and getResourceName renders it in package:id/name
    // form, so the message names the view, for example id/goldEnd, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
