/*
 * Gives typed, non-null access to the views of the bulk QR scan layout. These are a
 * CameraSourcePreview with its GraphicOverlay, an image view, a card holding a text input inside a
 * TextInputLayout, a RecyclerView, a progress container, a label and two buttons. Both inflate
 * overloads build the tree and hand it to bind, which also accepts a tree inflated elsewhere. bind
 * searches the eleven ids in a fixed order and stops at the first absent one, throwing with its
 * resource name. Otherwise it builds the instance through the private constructor, and getRoot
 * returns the top RelativeLayout.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.evrotia.connect.common.ml_kit.CameraSourcePreview;
import com.evrotia.connect.common.ml_kit.GraphicOverlay;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBulkQrScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText eQrCode2;

  @NonNull
  public final TextInputLayout editSerialNumber;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CardView inputCard;

  @NonNull
  public final ImageView overlayView2;

  @NonNull
  public final CameraSourcePreview previewView;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final RecyclerView recyclerViewQr;

  @NonNull
  public final TextView scanType;

  @NonNull
  public final Button searchBtn2;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the eleven public fields is
   * ever null.
   */
  private ActivityBulkQrScanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText eQrCode2, @NonNull TextInputLayout editSerialNumber,
      @NonNull GraphicOverlay graphicOverlay, @NonNull CardView inputCard,
      @NonNull ImageView overlayView2, @NonNull CameraSourcePreview previewView,
      @NonNull Button proceedBtn, @NonNull RelativeLayout progressRL,
      @NonNull RecyclerView recyclerViewQr, @NonNull TextView scanType,
      @NonNull Button searchBtn2) {
    this.rootView = rootView;
    this.eQrCode2 = eQrCode2;
    this.editSerialNumber = editSerialNumber;
    this.graphicOverlay = graphicOverlay;
    this.inputCard = inputCard;
    this.overlayView2 = overlayView2;
    this.previewView = previewView;
    this.proceedBtn = proceedBtn;
    this.progressRL = progressRL;
    this.recyclerViewQr = recyclerViewQr;
    this.scanType = scanType;
    this.searchBtn2 = searchBtn2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulkQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs, while a
    // non-null parent still supplies layout params. The addView call below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bulk_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkQrScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id to the throw. For
    // example, if eQrCode2 through inputCard are found but overlayView2 is missing, id holds
    // R.id.overlayView2.
    missingId: {
      id = R.id.eQrCode2;
      TextInputEditText eQrCode2 = rootView.findViewById(id);
      if (eQrCode2 == null) {
        break missingId;
      }

      id = R.id.editSerialNumber;
      TextInputLayout editSerialNumber = rootView.findViewById(id);
      if (editSerialNumber == null) {
        break missingId;
      }

      // The resource id is graphic_overlay while the field is graphicOverlay, so a rename in the
      // layout must be matched here and not in the field name.
      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.inputCard;
      CardView inputCard = rootView.findViewById(id);
      if (inputCard == null) {
        break missingId;
      }

      id = R.id.overlayView2;
      ImageView overlayView2 = rootView.findViewById(id);
      if (overlayView2 == null) {
        break missingId;
      }

      // As with graphic_overlay, the layout id preview_view differs in form from the field name
      // previewView.
      id = R.id.preview_view;
      CameraSourcePreview previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = rootView.findViewById(id);
      if (proceedBtn == null) {
        break missingId;
      }

      // Held as a plain RelativeLayout, so callers reach any children of this container only
      // through their own lookups.
      id = R.id.progressRL;
      RelativeLayout progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.recyclerViewQr;
      RecyclerView recyclerViewQr = rootView.findViewById(id);
      if (recyclerViewQr == null) {
        break missingId;
      }

      id = R.id.scanType;
      TextView scanType = rootView.findViewById(id);
      if (scanType == null) {
        break missingId;
      }

      id = R.id.searchBtn2;
      Button searchBtn2 = rootView.findViewById(id);
      if (searchBtn2 == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBulkQrScanBinding((RelativeLayout) rootView, eQrCode2, editSerialNumber,
          graphicOverlay, inputCard, overlayView2, previewView, proceedBtn, progressRL,
          recyclerViewQr, scanType, searchBtn2);
    }
    // Reached only through a break, with id naming the first view that was not found. The full
    // resource name, such as package:id/scanType, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
