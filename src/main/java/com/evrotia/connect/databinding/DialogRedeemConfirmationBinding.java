/*
 * Wraps the redeem-confirmation dialog: a FrameLayout root with a back image, cancel and submit
 * material buttons, a nested progress binding, a RecyclerView and two text views. inflate builds
 * the tree from R.layout.dialog_redeem_confirmation and always finishes in bind, and bind also
 * accepts a tree built elsewhere. bind checks the seven IDs in order and either returns an
 * instance with every field set or throws an error naming the first missing view.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRedeemConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bSubmit;

  @NonNull
  public final ProgressLayoutBinding progressRL;

  /**
   * Only the view itself is exposed; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tCount;

  @NonNull
  public final TextView title;

  private DialogRedeemConfirmationBinding(@NonNull FrameLayout rootView, @NonNull ImageView bBack,
      @NonNull MaterialButton bCancel, @NonNull MaterialButton bSubmit,
      @NonNull ProgressLayoutBinding progressRL, @NonNull RecyclerView recyclerView,
      @NonNull TextView tCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bCancel = bCancel;
    this.bSubmit = bSubmit;
    this.progressRL = progressRL;
    this.recyclerView = recyclerView;
    this.tCount = tCount;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller places getRoot() in a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_redeem_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The block ends normally only in the return; a break carries the failed ID in id down to the
    // throw.
    missingId: {
      id = R.id.bBack;
      ImageView bBack = rootView.findViewById(id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.bCancel;
      MaterialButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bSubmit;
      MaterialButton bSubmit = rootView.findViewById(id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // The found view is wrapped before recyclerView is checked, so ProgressLayoutBinding.bind
      // runs even when a later lookup then fails.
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

      // Casting to FrameLayout throws ClassCastException if the layout's root is another type.
      return new DialogRedeemConfirmationBinding((FrameLayout) rootView, bBack, bCancel, bSubmit,
          binding_progressRL, recyclerView, tCount, title);
    }
    // For example, if recyclerView is absent, id equals R.id.recyclerView and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
