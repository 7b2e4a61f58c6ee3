/*
 * Binds the track-status dialog layout to a cancel image, a recycler view, an inner RelativeLayout
 * and a points text view. inflate builds the tree and hands it to bind. bind checks the four ids
 * in order and creates the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogTrackStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the layout may hold an ImageView or a subclass such as ImageButton
   * under this id; the campaign dialog's bCancel, by contrast, must be an ImageButton.
   */
  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout found by id under the root and held separately from rootView; findViewById
   * would return the root itself if the root carried this id.
   */
  @NonNull
  public final RelativeLayout rrTool;

  @NonNull
  public final TextView tvPoints;

  private DialogTrackStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bCancel,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rrTool,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.recyclerView = recyclerView;
    this.rrTool = rrTool;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout parameters here; the attach, when requested, is done by
    // hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_track_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(R.id.bCancel);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rrTool;
      RelativeLayout rrTool = rootView.findViewById(R.id.rrTool);
      if (rrTool == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(R.id.tvPoints);
      if (tvPoints == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for the cast
      // to pass.
      return new DialogTrackStatusBinding((RelativeLayout) rootView, bCancel, recyclerView, rrTool,
          tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
