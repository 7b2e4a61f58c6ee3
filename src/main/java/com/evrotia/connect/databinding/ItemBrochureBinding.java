/*
 * Binds the item_brochure layout, a CardView root with a Button, an ImageView and a TextView. Each
 * inflate call builds the tree and passes its root to bind. bind finds the three children by id,
 * in the order bOpen, img, title, and throws a NullPointerException naming the first one missing.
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

public final class ItemBrochureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bOpen;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ItemBrochureBinding(@NonNull CardView rootView, @NonNull Button bOpen,
      @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.bOpen = bOpen;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and any attaching is done by addView afterwards, so a
    // null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrochureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. Each result is cast to its
      // declared type, so a view with a matching id but a different class throws
      // ClassCastException, not the missing-id error.
      id = R.id.bOpen;
      Button bOpen = (Button) rootView.findViewById(id);
      if (bOpen == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Here the root is cast to CardView only after all three children are found. A root of the
      // wrong type therefore shows up as ClassCastException only when every id is present.
      return new ItemBrochureBinding((CardView) rootView, bOpen, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
