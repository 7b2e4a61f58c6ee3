/*
 * Binds a layout whose root is a RelativeLayout holding a progress container and an
 * AutoCompleteTextView dropdown, exposing those views as final fields so callers skip repeated
 * lookups. The inflate methods build the view tree from the layout resource and pass it to bind,
 * which finds each child by ID and builds the binding. If a required child is missing, bind throws
 * a NullPointerException naming it. spinnerRl and getRoot() return the same object, the root view.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class WidgetDropdownProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final AutoCompleteTextView spinner;

  @NonNull
  public final RelativeLayout spinnerRl;

  private WidgetDropdownProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressRL, @NonNull AutoCompleteTextView spinner,
      @NonNull RelativeLayout spinnerRl) {
    this.rootView = rootView;
    this.progressRL = progressRL;
    this.spinner = spinner;
    this.spinnerRl = spinnerRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropdownProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDropdownProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so the parent only supplies layout
    // parameters; attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dropdown_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDropdownProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.progressRL;
      RelativeLayout progressRL = (RelativeLayout) rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.spinner;
      AutoCompleteTextView spinner = (AutoCompleteTextView) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // spinnerRl is not looked up by ID: it is the root itself, so a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view message.
      RelativeLayout spinnerRl = (RelativeLayout) rootView;

      return new WidgetDropdownProgressbarBinding((RelativeLayout) rootView, progressRL, spinner,
          spinnerRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
