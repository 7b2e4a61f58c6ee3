/*
 * Holds typed references to the views of the activity_profile layout, so callers use fields
 * instead of repeated findViewById lookups. Both inflate methods end in bind; a caller holding an
 * already inflated root can also call bind directly. bind looks up each required ID in a fixed
 * order and wraps the nested progress layout in its own ProgressLayoutBinding. It passes every
 * reference to the private constructor, or throws naming the first ID it could not find, so it
 * never returns a partly filled binding. The object keeps no other state, and getRoot returns the
 * RelativeLayout those views were found under.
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
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and is set once by the constructor, and bind passes no null for any of
 * them, so code holding a binding can read the fields without null checks.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final ImageView bEdit;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imgAadhaar;

  @NonNull
  public final ImageView imgPic;

  /**
   * Typed as CircleImageView, so the view found under this ID must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout ldb;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAadhaar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llPinCode;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView pancard;

  /**
   * A nested binding rather than a plain View, so the views inside the included progress layout
   * are reached through progressLayout's own fields.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAadhaarNo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPanNumber;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvUserType;

  /**
   * The fields from here to vState are typed as plain View, so bind only requires that a view with
   * each ID exists, not that it is any particular subclass.
   */
  @NonNull
  public final View v01;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  @NonNull
  public final View vAddress;

  @NonNull
  public final View vCity;

  @NonNull
  public final View vDistrict;

  @NonNull
  public final View vDocAadhaar;

  @NonNull
  public final View vPinCode;

  @NonNull
  public final View vState;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references in the order given.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView aadhar,
      @NonNull ImageView bCancel, @NonNull ImageView bEdit, @NonNull TextView dob,
      @NonNull TextView email, @NonNull ImageView imgAadhaar, @NonNull ImageView imgPic,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout ldb, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAadhaar, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llDistrict, @NonNull LinearLayout llDoc, @NonNull LinearLayout llLoc,
      @NonNull LinearLayout llPinCode, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llState, @NonNull TextView pancard,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull RelativeLayout rr,
      @NonNull TextView title, @NonNull TextView tvAadhaarNo, @NonNull TextView tvAddress,
      @NonNull TextView tvCityName, @NonNull TextView tvDistrict, @NonNull TextView tvDob,
      @NonNull TextView tvFullName, @NonNull TextView tvMobile, @NonNull TextView tvPanNumber,
      @NonNull TextView tvPincode, @NonNull TextView tvStateName, @NonNull TextView tvUserType,
      @NonNull View v01, @NonNull View v1, @NonNull View v2, @NonNull View v4, @NonNull View v5,
      @NonNull View v6, @NonNull View v7, @NonNull View v8, @NonNull View v9,
      @NonNull View vAddress, @NonNull View vCity, @NonNull View vDistrict,
      @NonNull View vDocAadhaar, @NonNull View vPinCode, @NonNull View vState) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.bCancel = bCancel;
    this.bEdit = bEdit;
    this.dob = dob;
    this.email = email;
    this.imgAadhaar = imgAadhaar;
    this.imgPic = imgPic;
    this.imgProfile = imgProfile;
    this.ldb = ldb;
    this.ll = ll;
    this.llAadhaar = llAadhaar;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llDistrict = llDistrict;
    this.llDoc = llDoc;
    this.llLoc = llLoc;
    this.llPinCode = llPinCode;
    this.llProfile = llProfile;
    this.llState = llState;
    this.pancard = pancard;
    this.progressLayout = progressLayout;
    this.rr = rr;
    this.title = title;
    this.tvAadhaarNo = tvAadhaarNo;
    this.tvAddress = tvAddress;
    this.tvCityName = tvCityName;
    this.tvDistrict = tvDistrict;
    this.tvDob = tvDob;
    this.tvFullName = tvFullName;
    this.tvMobile = tvMobile;
    this.tvPanNumber = tvPanNumber;
    this.tvPincode = tvPincode;
    this.tvStateName = tvStateName;
    this.tvUserType = tvUserType;
    this.v01 = v01;
    this.v1 = v1;
    this.v2 = v2;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.vAddress = vAddress;
    this.vCity = vCity;
    this.vDistrict = vDistrict;
    this.vDocAadhaar = vDocAadhaar;
    this.vPinCode = vPinCode;
    this.vState = vState;
  }

  /**
   * Implements ViewBinding; the return type is narrowed to RelativeLayout because bind casts the
   * root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the layout's
    // root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved; attachToRoot is
    // always false so the inflater returns the inflated root itself rather than the parent, and
    // attachment, when asked for, is done by addView in the next step.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here with attachToParent true, the root has already been added to parent by
    // then.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails and control leaves
    // the block, the exception below can name the view that was missing.
    int id;
    // Each failed lookup does break missingId, which jumps past the return to the exception after
    // the block; the return inside runs only when every lookup succeeds. Lookups run top to bottom
    // and stop at the first miss, so a layout lacking both bEdit and email reports bEdit.
    missingId: {
      id = R.id.aadhar;
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // under the root is found.
      TextView aadhar = rootView.findViewById(id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bEdit;
      ImageView bEdit = rootView.findViewById(id);
      if (bEdit == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imgAadhaar;
      ImageView imgAadhaar = rootView.findViewById(id);
      if (imgAadhaar == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ldb;
      LinearLayout ldb = rootView.findViewById(id);
      if (ldb == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llAadhaar;
      LinearLayout llAadhaar = rootView.findViewById(id);
      if (llAadhaar == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llDistrict;
      LinearLayout llDistrict = rootView.findViewById(id);
      if (llDistrict == null) {
        break missingId;
      }

      id = R.id.llDoc;
      LinearLayout llDoc = rootView.findViewById(id);
      if (llDoc == null) {
        break missingId;
      }

      id = R.id.llLoc;
      LinearLayout llLoc = rootView.findViewById(id);
      if (llLoc == null) {
        break missingId;
      }

      id = R.id.llPinCode;
      LinearLayout llPinCode = rootView.findViewById(id);
      if (llPinCode == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.pancard;
      TextView pancard = rootView.findViewById(id);
      if (pancard == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Found as a plain View first; checking and typing the views inside the included layout is
      // left to ProgressLayoutBinding.bind.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Any exception from ProgressLayoutBinding.bind surfaces here, before the lookups below it
      // run.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNo;
      TextView tvAadhaarNo = rootView.findViewById(id);
      if (tvAadhaarNo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvPanNumber;
      TextView tvPanNumber = rootView.findViewById(id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tvPincode;
      TextView tvPincode = rootView.findViewById(id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tvStateName;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.v01;
      View v01 = rootView.findViewById(id);
      if (v01 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      id = R.id.vAddress;
      View vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vCity;
      View vCity = rootView.findViewById(id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.vDistrict;
      View vDistrict = rootView.findViewById(id);
      if (vDistrict == null) {
        break missingId;
      }

      id = R.id.vDocAadhaar;
      View vDocAadhaar = rootView.findViewById(id);
      if (vDocAadhaar == null) {
        break missingId;
      }

      id = R.id.vPinCode;
      View vPinCode = rootView.findViewById(id);
      if (vPinCode == null) {
        break missingId;
      }

      id = R.id.vState;
      View vState = rootView.findViewById(id);
      if (vState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; bind on any other root type throws
      // ClassCastException even when every ID is present. Argument order must match the
      // constructor's parameter order exactly, since many parameters share the type TextView or
      // View and a swap would still compile.
      return new ActivityProfileBinding((RelativeLayout) rootView, aadhar, bCancel, bEdit, dob,
          email, imgAadhaar, imgPic, imgProfile, ldb, ll, llAadhaar, llAddress, llCity, llDistrict,
          llDoc, llLoc, llPinCode, llProfile, llState, pancard, binding_progressLayout, rr, title,
          tvAadhaarNo, tvAddress, tvCityName, tvDistrict, tvDob, tvFullName, tvMobile, tvPanNumber,
          tvPincode, tvStateName, tvUserType, v01, v1, v2, v4, v5, v6, v7, v8, v9, vAddress, vCity,
          vDistrict, vDocAadhaar, vPinCode, vState);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
