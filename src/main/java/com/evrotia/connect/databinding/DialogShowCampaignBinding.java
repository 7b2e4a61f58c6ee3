/*
 * Binds the campaign dialog layout to eight typed fields: a close image button, four material
 * buttons, an image and two text views. inflate builds the tree from the layout resource and
 * passes it to bind, and bind can also be used on an existing tree. Instances are made only by
 * bind, after every lookup has succeeded, so no field is ever null, and getRoot returns the same
 * root that bind was given.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogShowCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bCancel;

  @NonNull
  public final MaterialButton bDoNotShow;

  @NonNull
  public final MaterialButton bInfo;

  @NonNull
  public final MaterialButton bParticipate;

  @NonNull
  public final MaterialButton bVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tDesc;

  @NonNull
  public final TextView tTitle;

  private DialogShowCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bCancel, @NonNull MaterialButton bDoNotShow,
      @NonNull MaterialButton bInfo, @NonNull MaterialButton bParticipate,
      @NonNull MaterialButton bVideo, @NonNull ImageView imageView, @NonNull TextView tDesc,
      @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bDoNotShow = bDoNotShow;
    this.bInfo = bInfo;
    this.bParticipate = bParticipate;
    this.bVideo = bVideo;
    this.imageView = imageView;
    this.tDesc = tDesc;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // parameters for that parent; attaching then happens only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_show_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in the order shown and stop at the first one that returns null, so only one
    // missing view is named: if both bInfo and tTitle were absent, id would still hold R.id.bInfo
    // when the block is left, and the message would name bInfo.
    missingId: {
      id = R.id.bCancel;
      ImageButton bCancel = rootView.findViewById(R.id.bCancel);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bDoNotShow;
      MaterialButton bDoNotShow = rootView.findViewById(R.id.bDoNotShow);
      if (bDoNotShow == null) {
        break missingId;
      }

      id = R.id.bInfo;
      MaterialButton bInfo = rootView.findViewById(R.id.bInfo);
      if (bInfo == null) {
        break missingId;
      }

      id = R.id.bParticipate;
      MaterialButton bParticipate = rootView.findViewById(R.id.bParticipate);
      if (bParticipate == null) {
        break missingId;
      }

      id = R.id.bVideo;
      MaterialButton bVideo = rootView.findViewById(R.id.bVideo);
      if (bVideo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tDesc;
      TextView tDesc = rootView.findViewById(R.id.tDesc);
      if (tDesc == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = rootView.findViewById(R.id.tTitle);
      if (tTitle == null) {
        break missingId;
      }

      return new DialogShowCampaignBinding((RelativeLayout) rootView, bCancel, bDoNotShow, bInfo,
          bParticipate, bVideo, imageView, tDesc, tTitle);
    }
    // getResourceName turns the stored id into its full package:type/entry name, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
