/*
 * Holds typed references to the root card and the views of the item_scheme layout: a button, an
 * image and four text views. Both inflate overloads build the layout and pass it to bind, which
 * resolves each id in order. bind returns a binding only when all are present, and otherwise
 * throws with the first missing id's resource name.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemSchemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bTnc;

  @NonNull
  public final TextView eligibility;

  @NonNull
  public final TextView end;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  private ItemSchemeBinding(@NonNull CardView rootView, @NonNull Button bTnc,
      @NonNull TextView eligibility, @NonNull TextView end, @NonNull ImageView img,
      @NonNull TextView start, @NonNull TextView title) {
    this.rootView = rootView;
    this.bTnc = bTnc;
    this.eligibility = eligibility;
    this.end = end;
    this.img = img;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params,
    // and the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bTnc;
      Button bTnc = rootView.findViewById(id);
      if (bTnc == null) {
        break missingId;
      }

      id = R.id.eligibility;
      TextView eligibility = rootView.findViewById(id);
      if (eligibility == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes only after all six lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSchemeBinding((CardView) rootView, bTnc, eligibility, end, img, start, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
