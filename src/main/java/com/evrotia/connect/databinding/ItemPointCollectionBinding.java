/*
 * Holds direct references to the card root and four text views of the item_point_collection
 * layout, so a caller can fill them without searching the tree again. Both inflate overloads build
 * the layout and pass it to bind, which looks up each required id in a fixed order and returns a
 * binding only when all four are found. bind also accepts a view inflated elsewhere.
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

public final class ItemPointCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tDatetime;

  @NonNull
  public final TextView tPoint;

  @NonNull
  public final TextView tProName;

  @NonNull
  public final TextView tSNo;

  private ItemPointCollectionBinding(@NonNull CardView rootView, @NonNull TextView tDatetime,
      @NonNull TextView tPoint, @NonNull TextView tProName, @NonNull TextView tSNo) {
    this.rootView = rootView;
    this.tDatetime = tDatetime;
    this.tPoint = tPoint;
    this.tProName = tProName;
    this.tSNo = tSNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it uses parent only for the root's layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_point_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tDatetime;
      TextView tDatetime = rootView.findViewById(id);
      if (tDatetime == null) {
        break missingId;
      }

      id = R.id.tPoint;
      TextView tPoint = rootView.findViewById(id);
      if (tPoint == null) {
        break missingId;
      }

      id = R.id.tProName;
      TextView tProName = rootView.findViewById(id);
      if (tProName == null) {
        break missingId;
      }

      id = R.id.tSNo;
      TextView tSNo = rootView.findViewById(id);
      if (tSNo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a CardView fails
      // here with a ClassCastException rather than a missing-view error.
      return new ItemPointCollectionBinding((CardView) rootView, tDatetime, tPoint, tProName,
          tSNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
