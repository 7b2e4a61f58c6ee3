/*
 * Binds the product detail layout, giving typed fields for its buttons, text and image views,
 * rating widgets, list, tabs and image pager, plus a ProgressLayoutBinding for the progressRL
 * subtree. inflate inflates R.layout.activity_product_detail and routes the root into bind. bind
 * resolves twenty-nine ids in alphabetical order of the id names and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first absent id. Fields are
 * final and assigned once in the private constructor.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bBroucher;

  @NonNull
  public final Button bReport;

  @NonNull
  public final MaterialButton bWebsite;

  @NonNull
  public final MaterialButton bWebsiteCopy;

  @NonNull
  public final Button claimBtn;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final ImageView eBrandImg;

  @NonNull
  public final TextView eBrandName;

  @NonNull
  public final TextView eColor;

  @NonNull
  public final ImageView eCompanyLogo;

  @NonNull
  public final TextView eProductDesc;

  @NonNull
  public final TextView eProductDetails;

  @NonNull
  public final TextView eProductName;

  @NonNull
  public final ImageButton fb;

  @NonNull
  public final ImageView imgGenuine2;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageButton in;

  /**
   * A nested binding: bind hands the progressRL view to ProgressLayoutBinding.bind, so the views
   * inside that subtree are reached through this object rather than through fields here.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageButton tw;

  /**
   * Declared as a LinearLayout, so code using videoPlayBtn gets LinearLayout methods, not Button
   * ones.
   */
  @NonNull
  public final LinearLayout videoPlayBtn;

  /**
   * Typed as the androidx.viewpager ViewPager rather than ViewPager2, so any adapter set on it has
   * to be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPagerImage;

  @NonNull
  public final ImageButton yt;

  /**
   * Only stores references that bind has already checked against null.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton bBroucher, @NonNull Button bReport,
      @NonNull MaterialButton bWebsite, @NonNull MaterialButton bWebsiteCopy,
      @NonNull Button claimBtn, @NonNull CardView detailCard, @NonNull ImageView eBrandImg,
      @NonNull TextView eBrandName, @NonNull TextView eColor, @NonNull ImageView eCompanyLogo,
      @NonNull TextView eProductDesc, @NonNull TextView eProductDetails,
      @NonNull TextView eProductName, @NonNull ImageButton fb, @NonNull ImageView imgGenuine2,
      @NonNull ImageView imgVideo, @NonNull ImageButton in,
      @NonNull ProgressLayoutBinding progressRL, @NonNull Button rateBtn,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTxt, @NonNull RecyclerView recyclerView,
      @NonNull Button shareBtn, @NonNull ImageView shareImage, @NonNull TabLayout tabLayout,
      @NonNull ImageButton tw, @NonNull LinearLayout videoPlayBtn,
      @NonNull ViewPager viewPagerImage, @NonNull ImageButton yt) {
    this.rootView = rootView;
    this.bBroucher = bBroucher;
    this.bReport = bReport;
    this.bWebsite = bWebsite;
    this.bWebsiteCopy = bWebsiteCopy;
    this.claimBtn = claimBtn;
    this.detailCard = detailCard;
    this.eBrandImg = eBrandImg;
    this.eBrandName = eBrandName;
    this.eColor = eColor;
    this.eCompanyLogo = eCompanyLogo;
    this.eProductDesc = eProductDesc;
    this.eProductDetails = eProductDetails;
    this.eProductName = eProductName;
    this.fb = fb;
    this.imgGenuine2 = imgGenuine2;
    this.imgVideo = imgVideo;
    this.in = in;
    this.progressRL = progressRL;
    this.rateBtn = rateBtn;
    this.ratingBar = ratingBar;
    this.ratingTxt = ratingTxt;
    this.recyclerView = recyclerView;
    this.shareBtn = shareBtn;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.tw = tw;
    this.videoPlayBtn = videoPlayBtn;
    this.viewPagerImage = viewPagerImage;
    this.yt = yt;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs; parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its id can be reported.
    int id;
    // id is assigned before every lookup, so after a break it holds the failing id. Lookups run
    // alphabetically from bBroucher to yt, so when several views are absent, the earliest name in
    // that order is reported.
    missingId: {
      id = R.id.bBroucher;
      MaterialButton bBroucher = rootView.findViewById(id);
      if (bBroucher == null) {
        break missingId;
      }

      id = R.id.bReport;
      Button bReport = rootView.findViewById(id);
      if (bReport == null) {
        break missingId;
      }

      id = R.id.bWebsite;
      MaterialButton bWebsite = rootView.findViewById(id);
      if (bWebsite == null) {
        break missingId;
      }

      id = R.id.bWebsiteCopy;
      MaterialButton bWebsiteCopy = rootView.findViewById(id);
      if (bWebsiteCopy == null) {
        break missingId;
      }

      id = R.id.claimBtn;
      Button claimBtn = rootView.findViewById(id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.detailCard;
      CardView detailCard = rootView.findViewById(id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.eBrandImg;
      ImageView eBrandImg = rootView.findViewById(id);
      if (eBrandImg == null) {
        break missingId;
      }

      id = R.id.eBrandName;
      TextView eBrandName = rootView.findViewById(id);
      if (eBrandName == null) {
        break missingId;
      }

      id = R.id.eColor;
      TextView eColor = rootView.findViewById(id);
      if (eColor == null) {
        break missingId;
      }

      id = R.id.eCompanyLogo;
      ImageView eCompanyLogo = rootView.findViewById(id);
      if (eCompanyLogo == null) {
        break missingId;
      }

      id = R.id.eProductDesc;
      TextView eProductDesc = rootView.findViewById(id);
      if (eProductDesc == null) {
        break missingId;
      }

      id = R.id.eProductDetails;
      TextView eProductDetails = rootView.findViewById(id);
      if (eProductDetails == null) {
        break missingId;
      }

      id = R.id.eProductName;
      TextView eProductName = rootView.findViewById(id);
      if (eProductName == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageButton fb = rootView.findViewById(id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.imgGenuine2;
      ImageView imgGenuine2 = rootView.findViewById(id);
      if (imgGenuine2 == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.in;
      ImageButton in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Fetched as a plain View because it is only passed on to ProgressLayoutBinding.bind.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // If that nested bind throws, the exception leaves this method at once, and rateBtn and
      // every later id are never checked.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.rateBtn;
      Button rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTxt;
      TextView ratingTxt = rootView.findViewById(id);
      if (ratingTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageButton tw = rootView.findViewById(id);
      if (tw == null) {
        break missingId;
      }

      id = R.id.videoPlayBtn;
      LinearLayout videoPlayBtn = rootView.findViewById(id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      id = R.id.yt;
      ImageButton yt = rootView.findViewById(id);
      if (yt == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, bBroucher, bReport,
          bWebsite, bWebsiteCopy, claimBtn, detailCard, eBrandImg, eBrandName, eColor, eCompanyLogo,
          eProductDesc, eProductDetails, eProductName, fb, imgGenuine2, imgVideo, in,
          binding_progressRL, rateBtn, ratingBar, ratingTxt, recyclerView, shareBtn, shareImage,
          tabLayout, tw, videoPlayBtn, viewPagerImage, yt);
    }
    // Builds the message from the failing id's resource name. For example, if both bReport and
    // ratingBar were absent, the lookups would stop at bReport and the name would end in
    // ":id/bReport".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
