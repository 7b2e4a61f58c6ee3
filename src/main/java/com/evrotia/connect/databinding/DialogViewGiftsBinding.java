/*
 * Gives typed access to the views of the dialog_view_gifts layout, whose top element must be a
 * FrameLayout. inflate builds the view tree and passes it to bind. bind checks eight child IDs in
 * order and constructs the binding only if all are found, so every public field is non-null once
 * an instance exists. A missing view stops the lookup at that point and produces a
 * NullPointerException naming that view's resource.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogViewGiftsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView here, while the same ID name is bound as an ImageButton in
   * DialogVerifyOtpBinding. Each binding assigns the findViewById result to the type declared for
   * its own layout.
   */
  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final LinearLayout linearll;

  @NonNull
  public final LinearLayout ll;

  /**
   * Separate ID from progressbar below, and of a different type. bind requires both to exist.
   */
  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton redeemBtnSubmit;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind after all eight lookups have succeeded.
   */
  private DialogViewGiftsBinding(@NonNull FrameLayout rootView, @NonNull ImageView bCancel,
      @NonNull LinearLayout linearll, @NonNull LinearLayout ll, @NonNull RelativeLayout progressRL,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton redeemBtnSubmit, @NonNull TextView title) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.linearll = linearll;
    this.ll = ll;
    this.progressRL = progressRL;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.redeemBtnSubmit = redeemBtnSubmit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static DialogViewGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view and makes it return the
    // FrameLayout root itself, which bind then casts. When attaching is requested, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_view_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewGiftsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break exits this block early with id set to the missing view's ID. Only a full pass
    // reaches the return. For example, a layout without recyclerView exits with id equal to
    // R.id.recyclerView, and redeemBtnSubmit and title are never looked up.
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.linearll;
      LinearLayout linearll = rootView.findViewById(id);
      if (linearll == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redeemBtnSubmit;
      MaterialButton redeemBtnSubmit = rootView.findViewById(id);
      if (redeemBtnSubmit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogViewGiftsBinding((FrameLayout) rootView, bCancel, linearll, ll, progressRL,
          progressbar, recyclerView, redeemBtnSubmit, title);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
