/*
 * Binds the activity_user_choosing layout. inflate builds the tree from that layout and passes its
 * root to bind, which finds eight required children by id. bind returns a holder with each one, or
 * throws naming the first missing id. The holder's final fields are set once in the private
 * constructor, and getRoot returns the ConstraintLayout at the top.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ActivityUserChoosingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout architectBtn;

  @NonNull
  public final LinearLayout carpenterBtn;

  @NonNull
  public final LinearLayout consumerBtn;

  @NonNull
  public final LinearLayout dealerBtn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView tvAre;

  private ActivityUserChoosingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout architectBtn, @NonNull LinearLayout carpenterBtn,
      @NonNull LinearLayout consumerBtn, @NonNull LinearLayout dealerBtn, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1, @NonNull ImageView logoImg, @NonNull TextView tvAre) {
    this.rootView = rootView;
    this.architectBtn = architectBtn;
    this.carpenterBtn = carpenterBtn;
    this.consumerBtn = consumerBtn;
    this.dealerBtn = dealerBtn;
    this.ll = ll;
    this.ll1 = ll1;
    this.logoImg = logoImg;
    this.tvAre = tvAre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChoosingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching; callers that need the root placed in a container
    // must add it themselves or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChoosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_choosing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChoosingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can name whichever
    // view was absent.
    int id;
    missingId: {
      // findViewById is generic, so the type comes only from the assignment; if a view with this
      // id exists but is another type, the cast throws ClassCastException here instead of
      // returning null.
      id = R.id.architectBtn;
      LinearLayout architectBtn = rootView.findViewById(id);
      if (architectBtn == null) {
        break missingId;
      }

      id = R.id.carpenterBtn;
      LinearLayout carpenterBtn = rootView.findViewById(id);
      if (carpenterBtn == null) {
        break missingId;
      }

      id = R.id.consumerBtn;
      LinearLayout consumerBtn = rootView.findViewById(id);
      if (consumerBtn == null) {
        break missingId;
      }

      id = R.id.dealerBtn;
      LinearLayout dealerBtn = rootView.findViewById(id);
      if (dealerBtn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.tvAre;
      TextView tvAre = rootView.findViewById(id);
      if (tvAre == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root is cast to ConstraintLayout, which
      // throws if the layout's top view is another type.
      return new ActivityUserChoosingBinding((ConstraintLayout) rootView, architectBtn,
          carpenterBtn, consumerBtn, dealerBtn, ll, ll1, logoImg, tvAre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name; for example, a layout lacking only tvAre fails
    // after the seven earlier lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
