/*
 * Holds typed references to the views of the activity_redemption_gallery layout, so callers use
 * fields instead of findViewById. It follows the same flow as ActivityProfileBinding: both inflate
 * methods end in bind, which looks up each required ID in order. bind then either builds the
 * object through the private constructor or throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All ten view fields are final and non-null once the private constructor has run, since bind
 * checks each one before constructing.
 */
public final class ActivityRedemptionGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final MaterialButton bUpload;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  @NonNull
  public final TextInputEditText eName;

  /**
   * eName and nameField are bound separately, so each needs its own ID in the layout or bind
   * fails.
   */
  @NonNull
  public final TextInputLayout nameField;

  /**
   * A nested binding, so the views inside the included progress layout are reached through its own
   * fields rather than through this class.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  private ActivityRedemptionGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bCancel, @NonNull MaterialButton bUpload,
      @NonNull MaterialButton btnUpdateProfile, @NonNull TextInputEditText eName,
      @NonNull TextInputLayout nameField, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rr, @NonNull TextView title,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bUpload = bUpload;
    this.btnUpdateProfile = btnUpdateProfile;
    this.eName = eName;
    this.nameField = nameField;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rr = rr;
    this.title = title;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedemptionGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout parameters declared on the layout's root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptionGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent; when
    // attachToParent is true the root is added to parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.activity_redemption_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedemptionGalleryBinding bind(@NonNull View rootView) {
    // id tracks the lookup being attempted, so after a break out of the block the exception names
    // the first absent ID in this order.
    int id;
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bUpload;
      MaterialButton bUpload = rootView.findViewById(id);
      if (bUpload == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      MaterialButton btnUpdateProfile = rootView.findViewById(id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.eName;
      TextInputEditText eName = rootView.findViewById(id);
      if (eName == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputLayout nameField = rootView.findViewById(id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Any exception from ProgressLayoutBinding.bind propagates from here, before recyclerView
      // and the later views are looked up.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException;
      // arguments must stay in constructor order, since two MaterialButton and two TextView
      // parameters could be swapped without a compile error.
      return new ActivityRedemptionGalleryBinding((RelativeLayout) rootView, bCancel, bUpload,
          btnUpdateProfile, eName, nameField, binding_progressLayout, recyclerView, rr, title, tv);
    }
    // Converts the numeric ID of the failed lookup into its resource name so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
