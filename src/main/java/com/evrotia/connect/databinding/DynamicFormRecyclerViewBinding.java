/*
 * Wraps the dynamic_form_recycler_view layout, whose ConstraintLayout root is the only view
 * exposed; no child views are referenced, so bind has nothing to look up.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DynamicFormRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DynamicFormRecyclerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFormRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFormRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dynamic_form_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFormRecyclerViewBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only checks are this explicit null test, which throws with
    // message rootView, and the cast, which throws ClassCastException for a non-ConstraintLayout
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DynamicFormRecyclerViewBinding((ConstraintLayout) rootView);
  }
}
