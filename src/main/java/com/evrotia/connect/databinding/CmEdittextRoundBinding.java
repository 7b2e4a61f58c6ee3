/*
 * Binds the cm_edittext_round layout, which exposes the same views as CmEdittextBinding except
 * bottomLine: an EditText, start and end ImageViews, a TextView and an ll2 LinearLayout under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind checks each id in turn,
 * starting with editText, and returns only once all five lookups succeed; otherwise it throws with
 * the name of the failing id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class CmEdittextRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView endIcon;

  /**
   * Refers to the root LinearLayout itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView textView;

  private CmEdittextRoundBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView endIcon, @NonNull LinearLayout linearLayout, @NonNull LinearLayout ll2,
      @NonNull ImageView startIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.endIcon = endIcon;
    this.linearLayout = linearLayout;
    this.ll2 = ll2;
    this.startIcon = startIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmEdittextRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmEdittextRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value as
    // the inflated root; with true the inflater would return parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.cm_edittext_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmEdittextRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If editText is missing, id is already R.id.editText when the break jumps to the throw below.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = rootView.findViewById(id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CmEdittextRoundBinding((LinearLayout) rootView, editText, endIcon, linearLayout,
          ll2, startIcon, textView);
    }
    // For example, a layout lacking startIcon gets past editText, endIcon and ll2, then breaks
    // with id set to R.id.startIcon, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
