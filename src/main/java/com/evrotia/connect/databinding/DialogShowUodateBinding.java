/*
 * Binds the update dialog layout to an update button, a cancel button and two text views. inflate
 * creates the tree from the layout resource and hands it to bind. bind looks up the four ids in
 * order and builds the object only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogShowUodateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bUpdate;

  @NonNull
  public final MaterialButton bcancel;

  @NonNull
  public final TextView tMessage;

  @NonNull
  public final TextView tTitle;

  private DialogShowUodateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton bUpdate, @NonNull MaterialButton bcancel,
      @NonNull TextView tMessage, @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bUpdate = bUpdate;
    this.bcancel = bcancel;
    this.tMessage = tMessage;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowUodateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container, so nothing is attached and the root gets no
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowUodateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_uodate, parent, false);
    // Adding the view by hand after inflate, rather than letting the inflater attach it, means
    // bind always receives the layout root itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowUodateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bUpdate;
      MaterialButton bUpdate = rootView.findViewById(R.id.bUpdate);
      if (bUpdate == null) {
        break missingId;
      }

      id = R.id.bcancel;
      MaterialButton bcancel = rootView.findViewById(R.id.bcancel);
      if (bcancel == null) {
        break missingId;
      }

      id = R.id.tMessage;
      TextView tMessage = rootView.findViewById(R.id.tMessage);
      if (tMessage == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(R.id.tTitle);
      if (tTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root, or a
      // ClassCastException is thrown.
      return new DialogShowUodateBinding((RelativeLayout) rootView, bUpdate, bcancel, tMessage,
          tTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
