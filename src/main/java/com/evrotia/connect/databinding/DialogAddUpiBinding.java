/*
 * Wraps the dialog_add_upi layout in an object whose final fields hold its child views, so callers
 * can reach them without calling findViewById themselves. Both inflate overloads build the view
 * tree and pass it to bind, and bind is the one place where views are found and checked. bind can
 * also be called directly on a tree that is already inflated. It either returns a binding with
 * every listed view present or throws a NullPointerException naming the first missing id, so a
 * caller never gets a half-filled binding.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.evrotia.connect.views.custom.CmEditTextRound;
import com.google.android.material.button.MaterialButton;

public final class DialogAddUpiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addBtn2;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final MaterialButton bDelete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CmEditTextRound eUpi;

  @NonNull
  public final ImageView imgValid;

  /**
   * This field holds a nested binding rather than a View, so the included progress layout's
   * children are reached through progressRL's own fields.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private DialogAddUpiBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton addBtn2,
      @NonNull ImageButton bCancel, @NonNull MaterialButton bDelete, @NonNull CheckBox checkbox,
      @NonNull CmEditTextRound eUpi, @NonNull ImageView imgValid,
      @NonNull ProgressLayoutBinding progressRL, @NonNull ScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn2 = addBtn2;
    this.bCancel = bCancel;
    this.bDelete = bDelete;
    this.checkbox = checkbox;
    this.eUpi = eUpi;
    this.imgValid = imgValid;
    this.progressRL = progressRL;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false. The root gets no layout params from a
    // parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the parent build the root's layout
    // params while the attach step below is left to this method. A non-null parent is needed
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUpiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before its lookup and breaks out on a miss, so only the first missing view
    // in this order is reported. For example, if bDelete and title are both absent, the message
    // names bDelete because it is checked third.
    missingId: {
      id = R.id.addBtn2;
      MaterialButton addBtn2 = rootView.findViewById(id);
      if (addBtn2 == null) {
        break missingId;
      }

      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bDelete;
      MaterialButton bDelete = rootView.findViewById(id);
      if (bDelete == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.eUpi;
      CmEditTextRound eUpi = rootView.findViewById(id);
      if (eUpi == null) {
        break missingId;
      }

      id = R.id.imgValid;
      ImageView imgValid = rootView.findViewById(id);
      if (imgValid == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new DialogAddUpiBinding((RelativeLayout) rootView, addBtn2, bCancel, bDelete, checkbox,
          eUpi, imgValid, binding_progressRL, scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
