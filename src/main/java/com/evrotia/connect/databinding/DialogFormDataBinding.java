/*
 * Binds the form-data dialog layout R.layout.dialog_form_data, with a RelativeLayout root. It
 * exposes two buttons, a RecyclerView and two TextViews, plus a nested ProgressLayoutBinding for
 * the included progress view, as public final fields. inflate builds the tree and bind checks each
 * required id in turn. A binding is returned only if all six are found, and the first missing one
 * ends in an exception.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

@SuppressWarnings("ALL")
public final class DialogFormDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bSubmit;

  /**
   * Nested binding for the included progress layout; its inner views are read through this field's
   * own members.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tCount;

  @NonNull
  public final TextView title;

  private DialogFormDataBinding(@NonNull RelativeLayout rootView, @NonNull Button bCancel,
      @NonNull Button bSubmit, @NonNull ProgressLayoutBinding progressRL,
      @NonNull RecyclerView recyclerView, @NonNull TextView tCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bSubmit = bSubmit;
    this.progressRL = progressRL;
    this.recyclerView = recyclerView;
    this.tCount = tCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false means the root gets parent-based layout params but
    // is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_form_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bCancel, bSubmit, progressRL, recyclerView, tCount, title. For
    // example, a layout without tCount breaks here with id equal to R.id.tCount, and title is not
    // searched.
    missingId: {
      id = R.id.bCancel;
      Button bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bSubmit;
      Button bSubmit = rootView.findViewById(id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // Resolves the include's children before recyclerView, tCount and title are checked, so this
      // nested binding is lost if any of those turn out to be missing.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tCount;
      TextView tCount = rootView.findViewById(id);
      if (tCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogFormDataBinding((RelativeLayout) rootView, bCancel, bSubmit,
          binding_progressRL, recyclerView, tCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
