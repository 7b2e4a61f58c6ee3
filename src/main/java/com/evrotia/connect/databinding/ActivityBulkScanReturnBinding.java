/*
 * Binds the bulk scan return layout with the same eleven view ids and types as
 * ActivityBulkQrScanBinding, but inflates activity_bulk_scan_return. Each layout therefore has to
 * carry all eleven ids for its own bind to succeed. Both inflate overloads end in bind, which
 * checks the ids in declaration order and throws at the first one that is absent. If every lookup
 * succeeds, bind builds the instance through the private constructor, and getRoot hands back the
 * top RelativeLayout.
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

public final class ActivityBulkScanReturnBinding implements ViewBinding {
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
   * Reachable only from bind, so every field set here has already passed a null check.
   */
  private ActivityBulkScanReturnBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBulkScanReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkScanReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root rather than parent, which is
    // the view bind searches. Attachment then follows through addView, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_bulk_scan_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkScanReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets any failed lookup jump straight to the throw, with id still holding
    // that view's id. For example, a layout lacking only searchBtn2 passes ten checks and then
    // fails with searchBtn2's name.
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

      // Layout id graphic_overlay maps to the field graphicOverlay; both spellings must stay in
      // step with the layout file.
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

      // Layout id preview_view maps to the field previewView.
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

      id = R.id.progressRL;
      RelativeLayout progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }

      // The list is looked up like any other view; nothing here configures an adapter or layout
      // manager.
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

      // The cast holds only when the bound view is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityBulkScanReturnBinding((RelativeLayout) rootView, eQrCode2, editSerialNumber,
          graphicOverlay, inputCard, overlayView2, previewView, proceedBtn, progressRL,
          recyclerViewQr, scanType, searchBtn2);
    }
    // getResourceName converts the failing numeric id into a readable package:id/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
