/*
 * Binds the name-title chooser dialog, a LinearLayout root holding three buttons, to one object
 * with a field per button. inflate builds the tree from R.layout.dialog_name_title_chooser and
 * delegates to bind, which finds each button by ID and throws an error naming the first one
 * absent.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogNameTitleChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mr;

  @NonNull
  public final Button mrs;

  @NonNull
  public final Button ms;

  private DialogNameTitleChooserBinding(@NonNull LinearLayout rootView, @NonNull Button mr,
      @NonNull Button mrs, @NonNull Button ms) {
    this.rootView = rootView;
    this.mr = mr;
    this.mrs = mrs;
    this.ms = ms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameTitleChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameTitleChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, when requested, happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_name_title_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameTitleChooserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Buttons are checked in the order mr, mrs, ms, so if mrs and ms are both missing the error
    // names mrs.
    missingId: {
      id = R.id.mr;
      Button mr = rootView.findViewById(id);
      if (mr == null) {
        break missingId;
      }

      id = R.id.mrs;
      Button mrs = rootView.findViewById(id);
      if (mrs == null) {
        break missingId;
      }

      id = R.id.ms;
      Button ms = rootView.findViewById(id);
      if (ms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogNameTitleChooserBinding((LinearLayout) rootView, mr, mrs, ms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
