/*
 * Gives typed access to every required view of the activity_edit_profile layout. inflate builds
 * the tree and passes the root to bind. bind checks the views one by one in a fixed order and
 * throws, naming the first absent id. The city, district, state and progress entries are included
 * layouts. bind wraps each of them in its own binding, so their children are reached through those
 * nested objects. A built instance only hands out the references it was given and holds no other
 * state.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot already typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout aadhaarField;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final MaterialButton bPicUpload;

  @NonNull
  public final MaterialButton bUpload;

  @NonNull
  public final MaterialButton bUploadAadhar;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  /**
   * Holds a nested binding rather than a view: bind finds the included view by id and binds it
   * with WidgetDropdownProgressbarBinding. districtSpinner and stateSpinner are built the same way
   * from their own ids.
   */
  @NonNull
  public final WidgetDropdownProgressbarBinding citySpinner;

  @NonNull
  public final WidgetDropdownProgressbarBinding districtSpinner;

  @NonNull
  public final AutoCompleteTextView docTypeSpinner;

  @NonNull
  public final TextInputEditText eAadhaarField;

  @NonNull
  public final TextInputEditText eDob;

  @NonNull
  public final TextInputEditText ePanField;

  @NonNull
  public final TextInputEditText ePincode;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText emailID;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAadhaar;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPinCode;

  @NonNull
  public final TextInputEditText mobileNumberEdit;

  @NonNull
  public final TextInputLayout panField;

  @NonNull
  public final TextInputLayout pancardField;

  /**
   * Also a nested binding: bind finds the view with id progressRL and binds it with
   * ProgressLayoutBinding.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final WidgetDropdownProgressbarBinding stateSpinner;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView title;

  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout aadhaarField, @NonNull ImageView bCancel,
      @NonNull MaterialButton bPicUpload, @NonNull MaterialButton bUpload,
      @NonNull MaterialButton bUploadAadhar, @NonNull MaterialButton btnUpdateProfile,
      @NonNull WidgetDropdownProgressbarBinding citySpinner,
      @NonNull WidgetDropdownProgressbarBinding districtSpinner,
      @NonNull AutoCompleteTextView docTypeSpinner, @NonNull TextInputEditText eAadhaarField,
      @NonNull TextInputEditText eDob, @NonNull TextInputEditText ePanField,
      @NonNull TextInputEditText ePincode, @NonNull TextInputEditText editAddress,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText emailID, @NonNull ImageView img,
      @NonNull ImageView imgAadhaar, @NonNull CircleImageView imgProfile, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llPinCode,
      @NonNull TextInputEditText mobileNumberEdit, @NonNull TextInputLayout panField,
      @NonNull TextInputLayout pancardField, @NonNull ProgressLayoutBinding progressRL,
      @NonNull RelativeLayout rr, @NonNull WidgetDropdownProgressbarBinding stateSpinner,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.aadhaarField = aadhaarField;
    this.bCancel = bCancel;
    this.bPicUpload = bPicUpload;
    this.bUpload = bUpload;
    this.bUploadAadhar = bUploadAadhar;
    this.btnUpdateProfile = btnUpdateProfile;
    this.citySpinner = citySpinner;
    this.districtSpinner = districtSpinner;
    this.docTypeSpinner = docTypeSpinner;
    this.eAadhaarField = eAadhaarField;
    this.eDob = eDob;
    this.ePanField = ePanField;
    this.ePincode = ePincode;
    this.editAddress = editAddress;
    this.editName = editName;
    this.emailID = emailID;
    this.img = img;
    this.imgAadhaar = imgAadhaar;
    this.imgProfile = imgProfile;
    this.ll = ll;
    this.llAddress = llAddress;
    this.llPinCode = llPinCode;
    this.mobileNumberEdit = mobileNumberEdit;
    this.panField = panField;
    this.pancardField = pancardField;
    this.progressRL = progressRL;
    this.rr = rr;
    this.stateSpinner = stateSpinner;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach, so attaching
    // happens only through the explicit addView below. attachToParent set to true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step sets id and then tests the result; a null sends control past the return with id
    // still naming the failed lookup. Later lookups never run. So if docTypeSpinner is missing,
    // none of the views after it are searched, and the message names docTypeSpinner.
    missingId: {
      id = R.id.aadhaarField;
      TextInputLayout aadhaarField = rootView.findViewById(id);
      if (aadhaarField == null) {
        break missingId;
      }

      id = R.id.bCancel;
      ImageView bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bPicUpload;
      MaterialButton bPicUpload = rootView.findViewById(id);
      if (bPicUpload == null) {
        break missingId;
      }

      id = R.id.bUpload;
      MaterialButton bUpload = rootView.findViewById(id);
      if (bUpload == null) {
        break missingId;
      }

      id = R.id.bUploadAadhar;
      MaterialButton bUploadAadhar = rootView.findViewById(id);
      if (bUploadAadhar == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      MaterialButton btnUpdateProfile = rootView.findViewById(id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      // Looked up as a plain View because only its id is needed here; the typed access comes from
      // the nested binding made on the next step.
      id = R.id.citySpinner;
      View citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing include is reported by its
      // own id. An exception thrown inside the nested bind passes straight out of this method
      // without the message built below.
      WidgetDropdownProgressbarBinding binding_citySpinner = WidgetDropdownProgressbarBinding.bind(citySpinner);

      id = R.id.districtSpinner;
      View districtSpinner = rootView.findViewById(id);
      if (districtSpinner == null) {
        break missingId;
      }
      WidgetDropdownProgressbarBinding binding_districtSpinner = WidgetDropdownProgressbarBinding.bind(districtSpinner);

      id = R.id.docTypeSpinner;
      AutoCompleteTextView docTypeSpinner = rootView.findViewById(id);
      if (docTypeSpinner == null) {
        break missingId;
      }

      id = R.id.eAadhaarField;
      TextInputEditText eAadhaarField = rootView.findViewById(id);
      if (eAadhaarField == null) {
        break missingId;
      }

      id = R.id.eDob;
      TextInputEditText eDob = rootView.findViewById(id);
      if (eDob == null) {
        break missingId;
      }

      id = R.id.ePanField;
      TextInputEditText ePanField = rootView.findViewById(id);
      if (ePanField == null) {
        break missingId;
      }

      id = R.id.ePincode;
      TextInputEditText ePincode = rootView.findViewById(id);
      if (ePincode == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextInputEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editName;
      TextInputEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.emailID;
      TextInputEditText emailID = rootView.findViewById(id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAadhaar;
      ImageView imgAadhaar = rootView.findViewById(id);
      if (imgAadhaar == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llPinCode;
      LinearLayout llPinCode = rootView.findViewById(id);
      if (llPinCode == null) {
        break missingId;
      }

      id = R.id.mobileNumberEdit;
      TextInputEditText mobileNumberEdit = rootView.findViewById(id);
      if (mobileNumberEdit == null) {
        break missingId;
      }

      id = R.id.panField;
      TextInputLayout panField = rootView.findViewById(id);
      if (panField == null) {
        break missingId;
      }

      id = R.id.pancardField;
      TextInputLayout pancardField = rootView.findViewById(id);
      if (pancardField == null) {
        break missingId;
      }

      // Same pattern as the spinners: the include is checked for null first and then wrapped in a
      // ProgressLayoutBinding.
      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      View stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }
      WidgetDropdownProgressbarBinding binding_stateSpinner = WidgetDropdownProgressbarBinding.bind(stateSpinner);

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // nine TextInputEditText values, so swapping two still compiles but binds fields to the
      // wrong views. The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, aadhaarField, bCancel,
          bPicUpload, bUpload, bUploadAadhar, btnUpdateProfile, binding_citySpinner,
          binding_districtSpinner, docTypeSpinner, eAadhaarField, eDob, ePanField, ePincode,
          editAddress, editName, emailID, img, imgAadhaar, imgProfile, ll, llAddress, llPinCode,
          mobileNumberEdit, panField, pancardField, binding_progressRL, rr, binding_stateSpinner,
          textInputLayout, textInputLayout2, title);
    }
    // getResourceName turns the id into its package:type/entry form, so the exception shows the
    // readable id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
