/*
 * Binds the unsubscribe dialog layout: three buttons, a linear layout, two text views and an
 * included progress section that is wrapped in its own ProgressLayoutBinding. inflate creates the
 * tree and passes it to bind, which walks the ids in a fixed order and stops at the first one that
 * is absent. The object is built only after all seven are found, so every public field is
 * non-null. The nested binding is created part way through, before the text views are checked.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogShowUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bHelp;

  @NonNull
  public final MaterialButton bUnSub;

  @NonNull
  public final MaterialButton bcancel;

  @NonNull
  public final LinearLayout ll;

  /**
   * Holds the nested binding made from the view found under R.id.progressLayout, not that view
   * itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final TextView tMessage;

  @NonNull
  public final TextView tTitle;

  private DialogShowUnsubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton bHelp, @NonNull MaterialButton bUnSub,
      @NonNull MaterialButton bcancel, @NonNull LinearLayout ll,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull TextView tMessage,
      @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bHelp = bHelp;
    this.bUnSub = bUnSub;
    this.bcancel = bcancel;
    this.ll = ll;
    this.progressLayout = progressLayout;
    this.tMessage = tMessage;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowUnsubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bHelp;
      MaterialButton bHelp = rootView.findViewById(R.id.bHelp);
      if (bHelp == null) {
        break missingId;
      }

      id = R.id.bUnSub;
      MaterialButton bUnSub = rootView.findViewById(R.id.bUnSub);
      if (bUnSub == null) {
        break missingId;
      }

      id = R.id.bcancel;
      MaterialButton bcancel = rootView.findViewById(R.id.bcancel);
      if (bcancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Kept as a plain View because it only anchors the nested binding; a null here is reported
      // like any other missing id.
      View progressLayout = rootView.findViewById(R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs before tMessage and tTitle are checked, so if either of those is missing, this nested
      // binding is built and then dropped when the exception is thrown.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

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

      return new DialogShowUnsubscribeBinding((RelativeLayout) rootView, bHelp, bUnSub, bcancel, ll,
          binding_progressLayout, tMessage, tTitle);
    }
    // At this point id holds the first id whose lookup failed; for example, it holds R.id.bcancel
    // when bHelp and bUnSub were found but bcancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
