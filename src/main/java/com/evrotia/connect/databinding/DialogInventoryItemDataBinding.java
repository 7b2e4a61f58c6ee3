/*
 * Holds typed references to the inventory item dialog's cancel button and six text views under a
 * CardView root. inflate builds the tree from R.layout.dialog_inventory_item_data and passes it to
 * bind, and bind can also be called on an existing tree. An instance exists only if every lookup
 * succeeds, so callers can use each field without a null check.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogInventoryItemDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final TextView batch;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tCount;

  @NonNull
  public final TextView tTitle;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private DialogInventoryItemDataBinding(@NonNull CardView rootView, @NonNull Button bCancel,
      @NonNull TextView batch, @NonNull TextView color, @NonNull TextView name,
      @NonNull TextView size, @NonNull TextView tCount, @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.batch = batch;
    this.color = color;
    this.name = name;
    this.size = size;
    this.tCount = tCount;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInventoryItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a window or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInventoryItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_inventory_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInventoryItemDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in the fixed order below and the first null stops the search, so only one
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.bCancel;
      Button bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.batch;
      TextView batch = rootView.findViewById(id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tCount;
      TextView tCount = rootView.findViewById(id);
      if (tCount == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child has been
      // found.
      return new DialogInventoryItemDataBinding((CardView) rootView, bCancel, batch, color, name,
          size, tCount, tTitle);
    }
    // Reaching this line means a break left the block, so id still holds the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
