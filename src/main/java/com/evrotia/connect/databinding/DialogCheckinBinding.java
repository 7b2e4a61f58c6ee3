/*
 * Wraps the check-in dialog layout so callers can reach its six child views through public final
 * fields instead of doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.dialog_checkin and pass it to bind. bind can also be called on a tree that already
 * exists. A binding object is created only after every required view has been found; otherwise
 * bind throws before construction.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

@SuppressWarnings("ALL")
public final class DialogCheckinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final EditText eDeliveryNo;

  @NonNull
  public final EditText eMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tTitle;

  @NonNull
  public final TextView tTyreCount;

  private DialogCheckinBinding(@NonNull RelativeLayout rootView, @NonNull Button bSubmit,
      @NonNull EditText eDeliveryNo, @NonNull EditText eMessage, @NonNull ProgressBar progressBar,
      @NonNull TextView tTitle, @NonNull TextView tTyreCount) {
    this.rootView = rootView;
    this.bSubmit = bSubmit;
    this.eDeliveryNo = eDeliveryNo;
    this.eMessage = eMessage;
    this.progressBar = progressBar;
    this.tTitle = tTitle;
    this.tTyreCount = tTyreCount;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, which matches the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved from it. Attaching is
    // left to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When the first missing view triggers the break,
    // id still holds that view's id for the error message, and the later lookups are skipped.
    missingId: {
      id = R.id.bSubmit;
      Button bSubmit = rootView.findViewById(id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.eDeliveryNo;
      EditText eDeliveryNo = rootView.findViewById(id);
      if (eDeliveryNo == null) {
        break missingId;
      }

      id = R.id.eMessage;
      EditText eMessage = rootView.findViewById(id);
      if (eMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tTyreCount;
      TextView tTyreCount = rootView.findViewById(id);
      if (tTyreCount == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type raises ClassCastException at
      // this cast.
      return new DialogCheckinBinding((RelativeLayout) rootView, bSubmit, eDeliveryNo, eMessage,
          progressBar, tTitle, tTyreCount);
    }
    // The resolved name reads like "com.evrotia.connect:id/tTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
