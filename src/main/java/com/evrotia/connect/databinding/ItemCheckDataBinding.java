/*
 * Binds the item_check_data layout, a FrameLayout root with one required TextView. The inflate
 * overloads build the tree and call bind. bind finds the TextView by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemCheckDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView t;

  private ItemCheckDataBinding(@NonNull FrameLayout rootView, @NonNull TextView t) {
    this.rootView = rootView;
    this.t = t;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView only when asked, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.item_check_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup. If the TextView is missing, id is R.id.t at the break, and the
      // thrown message names that resource.
      id = R.id.t;
      TextView t = (TextView) rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a non-FrameLayout root fails with
      // ClassCastException, not the missing-id message.
      return new ItemCheckDataBinding((FrameLayout) rootView, t);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
