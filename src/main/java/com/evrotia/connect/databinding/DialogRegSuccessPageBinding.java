/*
 * Gives callers typed access to the views of the registration-success dialog layout, whose root is
 * a LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up nine
 * required children by id in turn and then calls the private constructor. None of them is an
 * included layout, so each field is a plain view and no nested binding is created. A missing child
 * makes bind throw instead of returning.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances hold only final references, set once through the private constructor from bind.
 */
public final class DialogRegSuccessPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView imgSpin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEnquiry;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final TextView tvWonMsg;

  @NonNull
  public final TextView tvmsg;

  /**
   * v1 and v2 are typed only as View, so callers need a cast to use any subclass method.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private DialogRegSuccessPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ImageView imgSpin, @NonNull TextView tvAccount,
      @NonNull TextView tvEnquiry, @NonNull TextView tvWon, @NonNull TextView tvWonMsg,
      @NonNull TextView tvmsg, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgSpin = imgSpin;
    this.tvAccount = tvAccount;
    this.tvEnquiry = tvEnquiry;
    this.tvWon = tvWon;
    this.tvWonMsg = tvWonMsg;
    this.tvmsg = tvmsg;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that bind gets the LinearLayout root and not the
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_reg_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegSuccessPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id naming
    // that view. Falling through to the return means all nine were found.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgSpin;
      ImageView imgSpin = rootView.findViewById(id);
      if (imgSpin == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvEnquiry;
      TextView tvEnquiry = rootView.findViewById(id);
      if (tvEnquiry == null) {
        break missingId;
      }

      id = R.id.tvWon;
      TextView tvWon = rootView.findViewById(id);
      if (tvWon == null) {
        break missingId;
      }

      id = R.id.tvWonMsg;
      TextView tvWonMsg = rootView.findViewById(id);
      if (tvWonMsg == null) {
        break missingId;
      }

      id = R.id.tvmsg;
      TextView tvmsg = rootView.findViewById(id);
      if (tvmsg == null) {
        break missingId;
      }

      id = R.id.v1;
      // A plain View lookup is still required; a layout without v1 makes bind throw just as for
      // the typed views.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new DialogRegSuccessPageBinding((LinearLayout) rootView, btnSubmit, imgSpin, tvAccount,
          tvEnquiry, tvWon, tvWonMsg, tvmsg, v1, v2);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
