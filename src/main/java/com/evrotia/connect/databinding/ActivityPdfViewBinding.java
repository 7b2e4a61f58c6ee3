/*
 * Gives typed access to the PDFView and the progressRL subtree of the activity_pdf_view layout.
 * inflate produces the view tree and calls bind, which looks up pdfView and then progressRL. bind
 * wraps progressRL in a ProgressLayoutBinding and throws a NullPointerException naming the first
 * id that is absent.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressLayoutBinding progressRL;

  private ActivityPdfViewBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressLayoutBinding progressRL) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressRL = progressRL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent only supplies layout params, attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its id can be reported.
    int id;
    // If pdfView is missing, progressRL is never looked up, so the message names pdfView even when
    // both are absent.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // Any exception from ProgressLayoutBinding.bind propagates from here unchanged.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityPdfViewBinding((ConstraintLayout) rootView, pdfView, binding_progressRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
