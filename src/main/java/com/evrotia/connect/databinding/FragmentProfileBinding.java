/*
 * Binds the views of the fragment_profile layout into typed fields, so callers can use them
 * without looking each one up. Either inflate overload builds the view tree and passes it to bind.
 * bind finds all 33 child views by ID in a fixed order and stops at the first one that is absent.
 * Otherwise it hands them and the root to the private constructor. Every field is final, so the
 * references stay fixed for the life of the object.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one reference per required view plus the root. The constructor is private, so an instance
 * can only come from inflate or bind, and bind never returns unless every view was found.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than a plain View, so callers can use scroll methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final MaterialButton changePass;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout ldb;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llbusiness;

  @NonNull
  public final LinearLayout lldistributor;

  @NonNull
  public final TextView loginId;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pancard;

  @NonNull
  public final MaterialButton signOutBtn;

  @NonNull
  public final TextView tvAadharo;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvPanNo;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final MaterialButton updateProfileBtn;

  @NonNull
  public final TextView userType;

  /**
   * v1 through v8 are declared as plain View, so bind accepts a view of any class under those IDs,
   * and callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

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

  /**
   * Private so every instance comes from bind, which has already checked that no argument is null;
   * the constructor only stores the arguments.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull TextView aadhar,
      @NonNull TextView address, @NonNull ImageView bCancel, @NonNull CardView cardProfile,
      @NonNull MaterialButton changePass, @NonNull TextView dob, @NonNull TextView email,
      @NonNull LinearLayout ldb, @NonNull LinearLayout ll, @NonNull LinearLayout llbusiness,
      @NonNull LinearLayout lldistributor, @NonNull TextView loginId, @NonNull TextView mob,
      @NonNull TextView name, @NonNull TextView pancard, @NonNull MaterialButton signOutBtn,
      @NonNull TextView tvAadharo, @NonNull TextView tvBusinessName, @NonNull TextView tvCityName,
      @NonNull TextView tvDealerName, @NonNull TextView tvPanNo, @NonNull TextView tvPincode,
      @NonNull TextView tvStateName, @NonNull MaterialButton updateProfileBtn,
      @NonNull TextView userType, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.address = address;
    this.bCancel = bCancel;
    this.cardProfile = cardProfile;
    this.changePass = changePass;
    this.dob = dob;
    this.email = email;
    this.ldb = ldb;
    this.ll = ll;
    this.llbusiness = llbusiness;
    this.lldistributor = lldistributor;
    this.loginId = loginId;
    this.mob = mob;
    this.name = name;
    this.pancard = pancard;
    this.signOutBtn = signOutBtn;
    this.tvAadharo = tvAadharo;
    this.tvBusinessName = tvBusinessName;
    this.tvCityName = tvCityName;
    this.tvDealerName = tvDealerName;
    this.tvPanNo = tvPanNo;
    this.tvPincode = tvPincode;
    this.tvStateName = tvStateName;
    this.updateProfileBtn = updateProfileBtn;
    this.userType = userType;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a parent and is
   * not attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its XML
    // attributes. attachToRoot is always false, so the returned View is the layout root itself
    // rather than the parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; passing true with a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ScrollView containing all the required IDs. On
   * success every field is non-null; otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the error path with id still set to the failed lookup, and later lookups are
    // never tried. For example, if aadhar and address are found but bCancel is not, the exception
    // names bCancel even when later views are also absent.
    missingId: {
      id = R.id.aadhar;
      // findViewById matches rootView itself or any descendant at any depth. If the view under
      // this ID has another class, the assignment to a typed local throws ClassCastException
      // instead of producing the absent-view message.
      TextView aadhar = rootView.findViewById(id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.card_profile;
      CardView cardProfile = rootView.findViewById(id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.changePass;
      MaterialButton changePass = rootView.findViewById(id);
      if (changePass == null) {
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

      id = R.id.llbusiness;
      LinearLayout llbusiness = rootView.findViewById(id);
      if (llbusiness == null) {
        break missingId;
      }

      id = R.id.lldistributor;
      LinearLayout lldistributor = rootView.findViewById(id);
      if (lldistributor == null) {
        break missingId;
      }

      id = R.id.loginId;
      TextView loginId = rootView.findViewById(id);
      if (loginId == null) {
        break missingId;
      }

      id = R.id.mob;
      TextView mob = rootView.findViewById(id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pancard;
      TextView pancard = rootView.findViewById(id);
      if (pancard == null) {
        break missingId;
      }

      id = R.id.signOutBtn;
      MaterialButton signOutBtn = rootView.findViewById(id);
      if (signOutBtn == null) {
        break missingId;
      }

      id = R.id.tvAadharo;
      TextView tvAadharo = rootView.findViewById(id);
      if (tvAadharo == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvPanNo;
      TextView tvPanNo = rootView.findViewById(id);
      if (tvPanNo == null) {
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

      id = R.id.updateProfileBtn;
      MaterialButton updateProfileBtn = rootView.findViewById(id);
      if (updateProfileBtn == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = rootView.findViewById(id);
      if (userType == null) {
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

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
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

      // The ScrollView cast runs only after every lookup passes, so a root of another type yields
      // ClassCastException rather than the absent-view error.
      return new FragmentProfileBinding((ScrollView) rootView, aadhar, address, bCancel, cardProfile,
          changePass, dob, email, ldb, ll, llbusiness, lldistributor, loginId, mob, name, pancard,
          signOutBtn, tvAadharo, tvBusinessName, tvCityName, tvDealerName, tvPanNo, tvPincode,
          tvStateName, updateProfileBtn, userType, v1, v2, v3, v4, v5, v6, v7, v8);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so an absent aadhar
    // is reported as the app package followed by :id/aadhar rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
