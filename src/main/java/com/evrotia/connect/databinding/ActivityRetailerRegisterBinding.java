/*
 * Holds typed references to the views of the activity_retailer_register layout, so a screen can
 * reach each field, button, picker and progress view without looking it up by id. The static
 * inflate methods build the view tree through ViewDataBinding.inflateInternal, and the bind
 * methods attach to a tree that already exists. The class is abstract:
 * ActivityRetailerRegisterBindingImpl extends it, finds each view in its constructor and hands
 * them all to the protected constructor here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so only the deprecated variants take a component chosen
 * by the caller.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields are assigned once, when a subclass constructor runs, and are final afterwards, so
 * pointing a field at a different view means building a new binding object.
 */
public abstract class ActivityRetailerRegisterBinding extends ViewDataBinding {
  /**
   * Fields come in two widget kinds: TextInputLayout fields such as GSTINField carry hint and
   * error display, while TextInputEditText fields such as dealerGSTINET hold the text the user
   * types, so values are read from the edit fields.
   */
  @NonNull
  public final TextInputLayout GSTINField;

  @NonNull
  public final TextInputEditText addressLine1;

  @NonNull
  public final TextInputEditText addressLine2;

  @NonNull
  public final MaterialButton bReadTnc;

  @NonNull
  public final MaterialButton bSearchEmp;

  @NonNull
  public final TextInputLayout companyName;

  @NonNull
  public final MaterialCheckBox confirmCheckbox;

  /**
   * The dealer state, district and city pickers are AutoCompleteTextView, not Spinner, despite the
   * names. The chosen value is read with getText(), and the choices come from whatever adapter is
   * set on each one.
   */
  @NonNull
  public final AutoCompleteTextView dealerCitySpinner;

  @NonNull
  public final TextInputEditText dealerCodeET;

  @NonNull
  public final TextInputEditText dealerCompanyET;

  @NonNull
  public final AutoCompleteTextView dealerDistrictSpinner;

  @NonNull
  public final TextInputEditText dealerEmailET;

  @NonNull
  public final TextInputEditText dealerGSTINET;

  @NonNull
  public final TextInputLayout dealerMobile;

  @NonNull
  public final TextInputEditText dealerMobileET;

  @NonNull
  public final TextInputEditText dealerNameET;

  @NonNull
  public final TextInputEditText dealerPincodeET;

  @NonNull
  public final TextView dealerRegisterationtextField;

  @NonNull
  public final AutoCompleteTextView dealerStateSpinner;

  @NonNull
  public final TextInputEditText dealerTownET;

  @NonNull
  public final TextInputLayout distributorCityField;

  @NonNull
  public final AutoCompleteTextView distributorCitySpinner;

  @NonNull
  public final TextInputLayout distributorField;

  @NonNull
  public final ImageView distributorImage;

  @NonNull
  public final AutoCompleteTextView distributorSpinner;

  @NonNull
  public final TextInputLayout distributorState;

  @NonNull
  public final AutoCompleteTextView distributorStateSpinner;

  @NonNull
  public final LinearLayout docLL;

  @NonNull
  public final TextInputEditText eAadharField;

  @NonNull
  public final TextInputEditText eEmpCode;

  @NonNull
  public final TextInputEditText eEmpName;

  @NonNull
  public final TextInputEditText ePanField;

  @NonNull
  public final TextInputLayout emailID;

  @NonNull
  public final ImageView emailImage;

  /**
   * empProgress is a nested binding for an included layout rather than a View, so the views inside
   * it are reached through its own fields. The subclass builds it with ProgressLayoutBinding.bind
   * on the included root view.
   */
  @NonNull
  public final ProgressLayoutBinding empProgress;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  /**
   * llEmp is a RelativeLayout that the subclass finds through its binding tag instead of its id
   * table, and whose tag it then clears.
   */
  @NonNull
  public final RelativeLayout llEmp;

  @NonNull
  public final LinearLayout llEmp2;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView mobileImage;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ImageView numberImage;

  /**
   * progressBar is a RelativeLayout container, not a ProgressBar, so a visibility change on it
   * hides or shows everything inside it. The only ProgressBar widget among these fields is
   * progressBranch.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar progressBranch;

  /**
   * The three progressRL fields are also RelativeLayout containers, one each for the pincode,
   * state and district areas.
   */
  @NonNull
  public final RelativeLayout progressRLDistrict;

  @NonNull
  public final RelativeLayout progressRLPincode;

  @NonNull
  public final RelativeLayout progressRLState;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton submitUserRegisteration;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout tlAddressLine1;

  @NonNull
  public final TextInputLayout tlAddressLine2;

  @NonNull
  public final TextInputLayout tlEmpCode;

  @NonNull
  public final TextInputLayout tlEmpName;

  @NonNull
  public final MaterialCheckBox tncCheckBox;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track, and the
   * subclass passes 0. The super call must come first, and then each parameter is stored in the
   * field of the same name. If two parameters of the same type are swapped at the call site, the
   * compiler cannot catch it, and the views end up in each other's fields.
   */
  protected ActivityRetailerRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout GSTINField, TextInputEditText addressLine1,
      TextInputEditText addressLine2, MaterialButton bReadTnc, MaterialButton bSearchEmp,
      TextInputLayout companyName, MaterialCheckBox confirmCheckbox,
      AutoCompleteTextView dealerCitySpinner, TextInputEditText dealerCodeET,
      TextInputEditText dealerCompanyET, AutoCompleteTextView dealerDistrictSpinner,
      TextInputEditText dealerEmailET, TextInputEditText dealerGSTINET, TextInputLayout dealerMobile,
      TextInputEditText dealerMobileET, TextInputEditText dealerNameET,
      TextInputEditText dealerPincodeET, TextView dealerRegisterationtextField,
      AutoCompleteTextView dealerStateSpinner, TextInputEditText dealerTownET,
      TextInputLayout distributorCityField, AutoCompleteTextView distributorCitySpinner,
      TextInputLayout distributorField, ImageView distributorImage,
      AutoCompleteTextView distributorSpinner, TextInputLayout distributorState,
      AutoCompleteTextView distributorStateSpinner, LinearLayout docLL,
      TextInputEditText eAadharField, TextInputEditText eEmpCode, TextInputEditText eEmpName,
      TextInputEditText ePanField, TextInputLayout emailID, ImageView emailImage,
      ProgressLayoutBinding empProgress, TextInputLayout firstName, LinearLayout ll,
      LinearLayout ll1, RelativeLayout llEmp, LinearLayout llEmp2, ImageView locationImage,
      ImageView mobileImage, TextView nameTitle, ImageView numberImage, RelativeLayout progressBar,
      ProgressBar progressBranch, RelativeLayout progressRLDistrict, RelativeLayout progressRLPincode,
      RelativeLayout progressRLState, ScrollView scrollView, MaterialButton submitUserRegisteration,
      TextView textHeading, TextInputLayout textInputLayout4, TextInputLayout tlAddressLine1,
      TextInputLayout tlAddressLine2, TextInputLayout tlEmpCode, TextInputLayout tlEmpName,
      MaterialCheckBox tncCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GSTINField = GSTINField;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.bReadTnc = bReadTnc;
    this.bSearchEmp = bSearchEmp;
    this.companyName = companyName;
    this.confirmCheckbox = confirmCheckbox;
    this.dealerCitySpinner = dealerCitySpinner;
    this.dealerCodeET = dealerCodeET;
    this.dealerCompanyET = dealerCompanyET;
    this.dealerDistrictSpinner = dealerDistrictSpinner;
    this.dealerEmailET = dealerEmailET;
    this.dealerGSTINET = dealerGSTINET;
    this.dealerMobile = dealerMobile;
    this.dealerMobileET = dealerMobileET;
    this.dealerNameET = dealerNameET;
    this.dealerPincodeET = dealerPincodeET;
    this.dealerRegisterationtextField = dealerRegisterationtextField;
    this.dealerStateSpinner = dealerStateSpinner;
    this.dealerTownET = dealerTownET;
    this.distributorCityField = distributorCityField;
    this.distributorCitySpinner = distributorCitySpinner;
    this.distributorField = distributorField;
    this.distributorImage = distributorImage;
    this.distributorSpinner = distributorSpinner;
    this.distributorState = distributorState;
    this.distributorStateSpinner = distributorStateSpinner;
    this.docLL = docLL;
    this.eAadharField = eAadharField;
    this.eEmpCode = eEmpCode;
    this.eEmpName = eEmpName;
    this.ePanField = ePanField;
    this.emailID = emailID;
    this.emailImage = emailImage;
    this.empProgress = empProgress;
    this.firstName = firstName;
    this.ll = ll;
    this.ll1 = ll1;
    this.llEmp = llEmp;
    this.llEmp2 = llEmp2;
    this.locationImage = locationImage;
    this.mobileImage = mobileImage;
    this.nameTitle = nameTitle;
    this.numberImage = numberImage;
    this.progressBar = progressBar;
    this.progressBranch = progressBranch;
    this.progressRLDistrict = progressRLDistrict;
    this.progressRLPincode = progressRLPincode;
    this.progressRLState = progressRLState;
    this.scrollView = scrollView;
    this.submitUserRegisteration = submitUserRegisteration;
    this.textHeading = textHeading;
    this.textInputLayout4 = textInputLayout4;
    this.tlAddressLine1 = tlAddressLine1;
    this.tlAddressLine2 = tlAddressLine2;
    this.tlEmpCode = tlEmpCode;
    this.tlEmpName = tlEmpName;
    this.tncCheckBox = tncCheckBox;
  }

  /**
   * Passing root with attachToRoot false still lets the inflater read the root view's layout
   * params from the parent, without adding the view to it.
   */
  @NonNull
  public static ActivityRetailerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * and know what you are doing
   */
  @Deprecated
  @NonNull
  public static ActivityRetailerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends either here or in the two-argument form below, and both name
    // R.layout.activity_retailer_register, so a change of layout has to be made in both calls.
    return ViewDataBinding.<ActivityRetailerRegisterBinding>inflateInternal(inflater, R.layout.activity_retailer_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetailerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout attributes from XML are not applied until a container
    // adds the view. This chain ends in the null-parent inflateInternal call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * and know what you are doing
   */
  @Deprecated
  @NonNull
  public static ActivityRetailerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailerRegisterBinding>inflateInternal(inflater, R.layout.activity_retailer_register, null, false, component);
  }

  /**
   * bind attaches to a view tree that is already inflated, such as an activity's content view. The
   * view passed in has to be the root of activity_retailer_register.
   */
  public static ActivityRetailerRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * and know what you are doing
   */
  @Deprecated
  public static ActivityRetailerRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this component, view and layout id. The result
    // is cast to this abstract type, which any subclass instance satisfies.
    return (ActivityRetailerRegisterBinding)bind(component, view, R.layout.activity_retailer_register);
  }
}
