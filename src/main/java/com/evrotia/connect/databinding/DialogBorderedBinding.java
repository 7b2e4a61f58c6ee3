/*
 * Binds the dialog_bordered layout: two plain Buttons and two TextViews under a RelativeLayout
 * root. inflate creates the tree and passes it to bind, which finds each view in order and either
 * returns a binding or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class DialogBorderedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a plain Button, unlike the ImageButton used for bCancel in DialogAddUpiBinding, so
   * code shared between the two cannot treat the fields alike.
   */
  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bOk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  private DialogBorderedBinding(@NonNull RelativeLayout rootView, @NonNull Button bCancel,
      @NonNull Button bOk, @NonNull TextView title, @NonNull TextView txt) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bOk = bOk;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBorderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBorderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBorderedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The order is bCancel, bOk, title, txt. With bOk and txt both absent, the message names bOk.
    missingId: {
      id = R.id.bCancel;
      Button bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bOk;
      Button bOk = rootView.findViewById(id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast.
      return new DialogBorderedBinding((RelativeLayout) rootView, bCancel, bOk, title, txt);
    }
    // The name has the form package:type/entry, e.g. com.evrotia.connect:id/bOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
