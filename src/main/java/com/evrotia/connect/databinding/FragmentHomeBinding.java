/*
 * Binds the views of the fragment_home layout into one object of typed, non-null fields, so
 * callers can reach each button, label, image, pager and tab strip without their own lookups.
 * Callers use one of the two inflate methods, which inflate the layout and hand its root to bind,
 * or they call bind directly on a root that is already inflated. bind looks up every required id
 * in turn. It then either builds the binding through the private constructor or throws an
 * exception naming the first id it could not find.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The layout root and each required child are held in final fields, which the private constructor
 * sets once. A binding therefore keeps pointing at the views that were found when it was built.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind casts the
   * received root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton bScanQr;

  @NonNull
  public final MaterialButton btnAddBank;

  @NonNull
  public final MaterialButton btnCashback;

  @NonNull
  public final MaterialButton btnGiftList;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnPassBook;

  @NonNull
  public final MaterialButton btnRedemption;

  @NonNull
  public final MaterialButton btnReportIssue;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final CardView cvConsumerName;

  @NonNull
  public final LinearLayout earnLoyaltyBtn;

  @NonNull
  public final ImageView fbImg;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView instaImg;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llStatusApproval;

  /**
   * Unlike the other fields, this is a nested binding. ProgressLayoutBinding.bind builds it from
   * the view found under the progressLayout id, so the inner views of that view are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final LinearLayout rrCarpenter;

  @NonNull
  public final LinearLayout rrOther;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusApproved;

  @NonNull
  public final ViewPager viewPagerImage;

  @NonNull
  public final ImageView youtubeImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before passing it in.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton bScanQr,
      @NonNull MaterialButton btnAddBank, @NonNull MaterialButton btnCashback,
      @NonNull MaterialButton btnGiftList, @NonNull MaterialButton btnLogout,
      @NonNull MaterialButton btnPassBook, @NonNull MaterialButton btnRedemption,
      @NonNull MaterialButton btnReportIssue, @NonNull MaterialButton btnReturn,
      @NonNull CardView cvConsumerName, @NonNull LinearLayout earnLoyaltyBtn,
      @NonNull ImageView fbImg, @NonNull ImageView imgPro, @NonNull ImageView instaImg,
      @NonNull LinearLayout llSocial, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llStatusApproval, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull LinearLayout rrCarpenter, @NonNull LinearLayout rrOther,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvName, @NonNull TextView tvPoints,
      @NonNull AppCompatTextView tvType, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusApproved, @NonNull ViewPager viewPagerImage,
      @NonNull ImageView youtubeImg) {
    this.rootView = rootView;
    this.bScanQr = bScanQr;
    this.btnAddBank = btnAddBank;
    this.btnCashback = btnCashback;
    this.btnGiftList = btnGiftList;
    this.btnLogout = btnLogout;
    this.btnPassBook = btnPassBook;
    this.btnRedemption = btnRedemption;
    this.btnReportIssue = btnReportIssue;
    this.btnReturn = btnReturn;
    this.cvConsumerName = cvConsumerName;
    this.earnLoyaltyBtn = earnLoyaltyBtn;
    this.fbImg = fbImg;
    this.imgPro = imgPro;
    this.instaImg = instaImg;
    this.llSocial = llSocial;
    this.llStatus = llStatus;
    this.llStatusApproval = llStatusApproval;
    this.progressLayout = progressLayout;
    this.rrCarpenter = rrCarpenter;
    this.rrOther = rrOther;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvType = tvType;
    this.txtStatus = txtStatus;
    this.txtStatusApproved = txtStatusApproved;
    this.viewPagerImage = viewPagerImage;
    this.youtubeImg = youtubeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new tree gets no layout parameters from a container and is
   * not attached anywhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout
    // parameters for the root from the parent while attaching is done explicitly below. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order. rootView must be
   * a RelativeLayout, because it is cast to that type when the binding is built.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after any break out of the labeled block it still holds
    // the id that failed. For example, a missing btnCashback leaves id at R.id.btnCashback, skips
    // every lookup after it, and the error names that id.
    int id;
    missingId: {
      id = R.id.bScanQr;
      MaterialButton bScanQr = rootView.findViewById(id);
      if (bScanQr == null) {
        break missingId;
      }

      id = R.id.btnAddBank;
      MaterialButton btnAddBank = rootView.findViewById(id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.btnCashback;
      MaterialButton btnCashback = rootView.findViewById(id);
      if (btnCashback == null) {
        break missingId;
      }

      id = R.id.btnGiftList;
      MaterialButton btnGiftList = rootView.findViewById(id);
      if (btnGiftList == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnPassBook;
      MaterialButton btnPassBook = rootView.findViewById(id);
      if (btnPassBook == null) {
        break missingId;
      }

      id = R.id.btnRedemption;
      MaterialButton btnRedemption = rootView.findViewById(id);
      if (btnRedemption == null) {
        break missingId;
      }

      id = R.id.btnReportIssue;
      MaterialButton btnReportIssue = rootView.findViewById(id);
      if (btnReportIssue == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      MaterialButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.cvConsumerName;
      CardView cvConsumerName = rootView.findViewById(id);
      if (cvConsumerName == null) {
        break missingId;
      }

      id = R.id.earnLoyaltyBtn;
      LinearLayout earnLoyaltyBtn = rootView.findViewById(id);
      if (earnLoyaltyBtn == null) {
        break missingId;
      }

      id = R.id.fbImg;
      ImageView fbImg = rootView.findViewById(id);
      if (fbImg == null) {
        break missingId;
      }

      id = R.id.imgPro;
      ImageView imgPro = rootView.findViewById(id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.instaImg;
      ImageView instaImg = rootView.findViewById(id);
      if (instaImg == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = rootView.findViewById(id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llStatusApproval;
      LinearLayout llStatusApproval = rootView.findViewById(id);
      if (llStatusApproval == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped in its own binding. A null result stops binding
      // here like any other id, before ProgressLayoutBinding.bind is reached.
      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.rrCarpenter;
      LinearLayout rrCarpenter = rootView.findViewById(id);
      if (rrCarpenter == null) {
        break missingId;
      }

      id = R.id.rrOther;
      LinearLayout rrOther = rootView.findViewById(id);
      if (rrOther == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusApproved;
      TextView txtStatusApproved = rootView.findViewById(id);
      if (txtStatusApproved == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      id = R.id.youtubeImg;
      ImageView youtubeImg = rootView.findViewById(id);
      if (youtubeImg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null,
      // as the field annotations promise.
      return new FragmentHomeBinding((RelativeLayout) rootView, bScanQr, btnAddBank, btnCashback,
          btnGiftList, btnLogout, btnPassBook, btnRedemption, btnReportIssue, btnReturn,
          cvConsumerName, earnLoyaltyBtn, fbImg, imgPro, instaImg, llSocial, llStatus,
          llStatusApproval, binding_progressLayout, rrCarpenter, rrOther, tabLayout, tvName,
          tvPoints, tvType, txtStatus, txtStatusApproved, viewPagerImage, youtubeImg);
    }
    // Turns the numeric id into a readable resource name of the form package:id/entry, for example
    // com.evrotia.connect:id/tvPoints.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate see no checked
    // error, and the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
