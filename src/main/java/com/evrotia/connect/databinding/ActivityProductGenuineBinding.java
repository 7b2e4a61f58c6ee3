/*
 * Holds typed references to the views with IDs in the activity_product_genuine layout, so callers
 * reach them as fields instead of looking each one up. Both inflate methods build the view tree
 * and then hand it to bind, and callers that already have the tree can call bind directly. bind
 * looks up each ID in a fixed order and passes the results to the private constructor. The view
 * found under progressRL is wrapped in its own ProgressLayoutBinding rather than kept as a plain
 * view. If any lookup finds nothing, bind throws NullPointerException naming that ID, so a
 * constructed binding never holds a null field.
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
 * Immutable holder: every field is final and assigned exactly once in the constructor, so a
 * binding keeps pointing at the same view tree for its whole life.
 */
public final class ActivityProductGenuineBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to RelativeLayout, so binding
   * a tree whose root is another type fails with ClassCastException.
   */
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
   * A nested binding rather than a view: reach the inner views through its own fields, and use its
   * root to reach the included view itself.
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

  @NonNull
  public final LinearLayout videoPlayBtn;

  @NonNull
  public final ViewPager viewPagerImage;

  @NonNull
  public final ImageButton yt;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityProductGenuineBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton bBroucher, @NonNull Button bReport, @NonNull MaterialButton bWebsite,
      @NonNull MaterialButton bWebsiteCopy, @NonNull Button claimBtn,
      @NonNull CardView detailCard, @NonNull ImageView eBrandImg, @NonNull TextView eBrandName,
      @NonNull TextView eColor, @NonNull ImageView eCompanyLogo, @NonNull TextView eProductDesc,
      @NonNull TextView eProductDetails, @NonNull TextView eProductName, @NonNull ImageButton fb,
      @NonNull ImageView imgGenuine2, @NonNull ImageView imgVideo, @NonNull ImageButton in,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the object to attach to a window or
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityProductGenuineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout attributes into
    // parent-specific layout params, so the caller must supply them if it attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductGenuineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When asked to attach, LayoutInflater returns the
    // parent rather than the new root, and bind needs the layout's own root. The parent is still
    // passed here so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_product_genuine, parent, false);
    // Attaching is done by hand here instead. Passing true with a null parent fails with
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same lookups as an externally supplied one, so a layout
    // lacking any required ID fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityProductGenuineBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it still names the view that was not
    // found, and the message after the block uses it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a run in which
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.bBroucher;
      // The cast is unchecked at lookup time. If a view with this ID exists but has a different
      // class, the result is a ClassCastException rather than the missing-view error.
      MaterialButton bBroucher = (MaterialButton) rootView.findViewById(id);
      if (bBroucher == null) {
        break missingId;
      }

      id = R.id.bReport;
      Button bReport = (Button) rootView.findViewById(id);
      if (bReport == null) {
        break missingId;
      }

      id = R.id.bWebsite;
      MaterialButton bWebsite = (MaterialButton) rootView.findViewById(id);
      if (bWebsite == null) {
        break missingId;
      }

      id = R.id.bWebsiteCopy;
      MaterialButton bWebsiteCopy = (MaterialButton) rootView.findViewById(id);
      if (bWebsiteCopy == null) {
        break missingId;
      }

      id = R.id.claimBtn;
      Button claimBtn = (Button) rootView.findViewById(id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.detailCard;
      CardView detailCard = (CardView) rootView.findViewById(id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.eBrandImg;
      ImageView eBrandImg = (ImageView) rootView.findViewById(id);
      if (eBrandImg == null) {
        break missingId;
      }

      id = R.id.eBrandName;
      TextView eBrandName = (TextView) rootView.findViewById(id);
      if (eBrandName == null) {
        break missingId;
      }

      id = R.id.eColor;
      TextView eColor = (TextView) rootView.findViewById(id);
      if (eColor == null) {
        break missingId;
      }

      id = R.id.eCompanyLogo;
      ImageView eCompanyLogo = (ImageView) rootView.findViewById(id);
      if (eCompanyLogo == null) {
        break missingId;
      }

      id = R.id.eProductDesc;
      TextView eProductDesc = (TextView) rootView.findViewById(id);
      if (eProductDesc == null) {
        break missingId;
      }

      id = R.id.eProductDetails;
      TextView eProductDetails = (TextView) rootView.findViewById(id);
      if (eProductDetails == null) {
        break missingId;
      }

      id = R.id.eProductName;
      TextView eProductName = (TextView) rootView.findViewById(id);
      if (eProductName == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageButton fb = (ImageButton) rootView.findViewById(id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.imgGenuine2;
      ImageView imgGenuine2 = (ImageView) rootView.findViewById(id);
      if (imgGenuine2 == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.in;
      ImageButton in = (ImageButton) rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Looked up as a plain View because only its children matter here. A null result is handled
      // like any other missing ID.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // The found view is wrapped at once, so the constructor receives a binding object rather
      // than the raw view, and progressRL's children are resolved through that binding.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.rateBtn;
      Button rateBtn = (Button) rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTxt;
      TextView ratingTxt = (TextView) rootView.findViewById(id);
      if (ratingTxt == null) {
        break missingId;
      }

      // Only the RecyclerView is found here. Its adapter and layout manager are not set by this
      // class and must be supplied by the caller.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = (Button) rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = (ImageView) rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageButton tw = (ImageButton) rootView.findViewById(id);
      if (tw == null) {
        break missingId;
      }

      id = R.id.videoPlayBtn;
      LinearLayout videoPlayBtn = (LinearLayout) rootView.findViewById(id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      // Only the ViewPager is found here. Its adapter is not set by this class, and nothing shown
      // links it to tabLayout.
      ViewPager viewPagerImage = (ViewPager) rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      id = R.id.yt;
      ImageButton yt = (ImageButton) rootView.findViewById(id);
      if (yt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to RelativeLayout here, after
      // the lookups, so a wrong root type fails only when every ID was present.
      return new ActivityProductGenuineBinding((RelativeLayout) rootView, bBroucher, bReport,
          bWebsite, bWebsiteCopy, claimBtn, detailCard, eBrandImg, eBrandName, eColor, eCompanyLogo,
          eProductDesc, eProductDetails, eProductName, fb, imgGenuine2, imgVideo, in,
          binding_progressRL, rateBtn, ratingBar, ratingTxt, recyclerView, shareBtn, shareImage,
          tabLayout, tw, videoPlayBtn, viewPagerImage, yt);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads e.g. "Missing
    // required view with ID: com.evrotia.connect:id/yt".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order. For example, if both rateBtn and yt are
    // absent, the message names rateBtn, because rateBtn is checked first and the break skips
    // every later check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
