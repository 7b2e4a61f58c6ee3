/*
 * Holds typed references to the views of the activity_scan_qr_code layout, so callers do not have
 * to look them up again. Each inflate overload builds the view tree and hands the root to bind.
 * bind looks up each required child by id and builds the holder only when all ten are found;
 * otherwise it throws, naming the first missing id. The fields are final and set once in the
 * private constructor, so a holder always reflects the tree it was bound to.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.evrotia.connect.common.ml_kit.CameraSourcePreview;
import com.evrotia.connect.common.ml_kit.GraphicOverlay;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText eQrcode;

  @NonNull
  public final TextInputLayout editSerialNumber;

  @NonNull
  public final GraphicOverlay graphicOverlay3;

  @NonNull
  public final CardView inputCard;

  @NonNull
  public final ImageView ivDrawable;

  @NonNull
  public final CameraSourcePreview previewView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton qrImageButton;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView textQR;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityScanQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText eQrcode, @NonNull TextInputLayout editSerialNumber,
      @NonNull GraphicOverlay graphicOverlay3, @NonNull CardView inputCard,
      @NonNull ImageView ivDrawable, @NonNull CameraSourcePreview previewView3,
      @NonNull ProgressBar progress, @NonNull ImageButton qrImageButton,
      @NonNull Button searchBtn, @NonNull TextView textQR) {
    this.rootView = rootView;
    this.eQrcode = eQrcode;
    this.editSerialNumber = editSerialNumber;
    this.graphicOverlay3 = graphicOverlay3;
    this.inputCard = inputCard;
    this.ivDrawable = ivDrawable;
    this.previewView3 = previewView3;
    this.progress = progress;
    this.qrImageButton = qrImageButton;
    this.searchBtn = searchBtn;
    this.textQR = textQR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it; the
    // inflater never attaches, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its resource id here, so after a break this holds the id of the
    // view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception.
    // Lookups run in a fixed order, so only the first absent view is reported: with eQrcode
    // present and editSerialNumber absent, the message names editSerialNumber.
    missingId: {
      id = R.id.eQrcode;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      TextInputEditText eQrcode = rootView.findViewById(id);
      if (eQrcode == null) {
        break missingId;
      }

      id = R.id.editSerialNumber;
      TextInputLayout editSerialNumber = rootView.findViewById(id);
      if (editSerialNumber == null) {
        break missingId;
      }

      id = R.id.graphic_overlay3;
      GraphicOverlay graphicOverlay3 = rootView.findViewById(id);
      if (graphicOverlay3 == null) {
        break missingId;
      }

      id = R.id.inputCard;
      CardView inputCard = rootView.findViewById(id);
      if (inputCard == null) {
        break missingId;
      }

      id = R.id.ivDrawable;
      ImageView ivDrawable = rootView.findViewById(id);
      if (ivDrawable == null) {
        break missingId;
      }

      id = R.id.preview_view3;
      CameraSourcePreview previewView3 = rootView.findViewById(id);
      if (previewView3 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qrImageButton;
      ImageButton qrImageButton = rootView.findViewById(id);
      if (qrImageButton == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.textQR;
      TextView textQR = rootView.findViewById(id);
      if (textQR == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityScanQrCodeBinding((RelativeLayout) rootView, eQrcode, editSerialNumber,
          graphicOverlay3, inputCard, ivDrawable, previewView3, progress, qrImageButton, searchBtn,
          textQR);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
