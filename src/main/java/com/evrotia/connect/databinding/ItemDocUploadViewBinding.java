/*
 * Binds the item_doc_upload_view layout, a RelativeLayout root holding a MaterialButton, an
 * ImageView and a TextView. Both inflate paths end in bind, which resolves the three children by
 * id in the order bUpload, img, title. The first missing one raises a NullPointerException
 * carrying its resource name, so a binding always has every field set.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class ItemDocUploadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialButton, so callers get its Material-specific methods without casting.
   */
  @NonNull
  public final MaterialButton bUpload;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ItemDocUploadViewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton bUpload,
      @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.bUpload = bUpload;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_doc_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocUploadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bUpload;
      // If the view with this id exists but is not a MaterialButton, for example a plain Button,
      // the cast throws ClassCastException instead of reaching the missing-id message.
      MaterialButton bUpload = (MaterialButton) rootView.findViewById(id);
      if (bUpload == null) {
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

      // The RelativeLayout cast of the root is made only once all three children resolve.
      return new ItemDocUploadViewBinding((RelativeLayout) rootView, bUpload, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
