/*
 * Holds typed references to the views of the cm_edittext layout: a LinearLayout root with a bottom
 * line view, an EditText, start and end ImageViews, a TextView and a nested ll2 LinearLayout. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each child by id in a
 * fixed order and either returns a fully populated instance or throws NullPointerException naming
 * the first id not found. The fields are final and set once in the private constructor, so an
 * instance refers to the views of a single tree.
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

public final class CmEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView endIcon;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView textView;

  private CmEdittextBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull EditText editText, @NonNull ImageView endIcon, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout ll2, @NonNull ImageView startIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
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
  public static CmEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so when attachToParent is true parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.cm_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmEdittextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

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

      // This is a cast of the root, not a lookup, so id is not updated here; a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view message.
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

      return new CmEdittextBinding((LinearLayout) rootView, bottomLine, editText, endIcon,
          linearLayout, ll2, startIcon, textView);
    }
    // id holds the first lookup that came back null, in the order above. The name reads like
    // "com.evrotia.connect:id/bottomLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
