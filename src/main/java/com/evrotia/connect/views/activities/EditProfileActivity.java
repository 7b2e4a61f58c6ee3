/*
 * Lets a signed-in user edit their stored profile. It fills the form from the user saved in Prefs,
 * loads a state/district/city list from the server, and auto-fills location from a six-digit
 * pincode lookup or from the device's current address. Three image slots (profile, PAN, Aadhaar)
 * each open a camera-or-gallery chooser, and onActivityResult turns the returned Uri into a file,
 * shows a compressed preview and keeps a compressed copy for upload. The update button checks
 * fields in a fixed order and sends the text and the three files through ApiController. On success
 * it copies the response user into the stored user, saves it and opens HomeActivity.
 */
package com.evrotia.connect.views.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.OnProfileUpdatedListener;
import com.evrotia.connect.common.utils.KeyBoardUtil;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.common.utils.ValidationUtils;
import com.evrotia.connect.databinding.ActivityEditProfileBinding;
import com.evrotia.connect.models.State;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.login.LoginRes;
import com.evrotia.connect.models.res.Data;
import com.evrotia.connect.models.res.PinCodeDataRes;
import com.evrotia.connect.models.state_district_city.StateDistrictCityRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.auth.registration.RegistrationViewModel;
import com.bumptech.glide.Glide;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements OnProfileUpdatedListener itself, so the success path of the update call can call
 * onUpdated() on the activity directly.
 */
public class EditProfileActivity extends AppCompatActivity implements OnProfileUpdatedListener {

    /**
     * Request codes for the PAN slot, one for camera capture and one for gallery pick;
     * onActivityResult tells the PAN results apart from the others by these values.
     */
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    /**
     * Request codes for the profile-picture slot, handled in the second branch group of
     * onActivityResult.
     */
    private final int PICK_IMAGE_CAMERA1 = 3, PICK_IMAGE_GALLERY1 = 4;
    /**
     * Request codes for the Aadhaar slot, handled in the third branch group of onActivityResult.
     */
    private final int PICK_IMAGE_CAMERA2 = 5, PICK_IMAGE_GALLERY2 = 6;
    /**
     * A fourth camera/gallery pair; its results are not matched by any branch of onActivityResult
     * shown here.
     */
    private final int PICK_IMAGE_CAMERA3 = 7, PICK_IMAGE_GALLERY3 = 8;
    /**
     * The three CAPTURE_* codes are passed to the chooser methods and select the branch that shows
     * the Take Photo / Gallery / Cancel dialog; they are never used as request codes.
     */
    private static final int CAPTURE_PANCARD_IMAGE = 300;
    private static final int CAPTURE_PROFILE_IMAGE = 200;
    private static final int CAPTURE_AADHAR_IMAGE = 400;
    ActivityEditProfileBinding binding;
    /**
     * Content Uris for the pending image of each slot: imageUri is PAN, imageUri1 is profile and
     * imageUri2 is Aadhaar. A camera capture sets them before launch, and a gallery pick
     * overwrites them with the picked Uri.
     */
    Uri imageUri, imageUri1, imageUri2, imageUri3;
    /**
     * Compressed image files passed to updateElectricianProfile; a null entry means the user
     * picked no new image for that slot in this session.
     */
    private File panFile, profileFile, aadhaarFile;
    /**
     * Base64 JPEG strings built from the preview bitmaps in onActivityResult; each one is set only
     * when its slot's bitmap is not null.
     */
    private String encodedPancardString, encodedProfileString, encodedAadhaarString;
    private OnProfileUpdatedListener listener = new OnProfileUpdatedListener() {
        @Override
        public void onUpdated() {

        }
    };
    private RegistrationViewModel viewModel;
    /**
     * One-element flag telling whether the last pincode lookup returned data. It starts true.
     * While it is true, choosing a state or district clears the pincode so that a stale code does
     * not stay next to a hand-picked place.
     */
    final boolean[] isPinCodeVerified = {true};
    String atUserTypeId;
    /**
     * Backing lists for the three dropdown adapters. They are mutated in place and never
     * reassigned, because each ArrayAdapter holds the same list object; every change must be
     * followed by notifyDataSetChanged on the matching adapter.
     */
    ArrayList<State> states = new ArrayList<>();
    ArrayList<State.District> districts = new ArrayList<>();
    ArrayList<State.City> cities = new ArrayList<>();
    private ArrayList docType = new ArrayList<>();
    private ArrayAdapter docTypeAdapter;
    /**
     * User loaded from Prefs in onCreate. It seeds the form, and after a successful update its
     * fields are overwritten and it is saved back to Prefs.
     */
    User user;
    private String userType;
    private static final int RC_IMAGE = 100;
    private static final int CAPTURE_GST_IMAGE = 500;
    private String encodedGstString;
    private File gstFile;
    /**
     * Codes for the second branch of each chooser switch, which starts a plain capture intent
     * using the code itself as the request code.
     */
    private static final int CAPTURE_PANCARD_IMAGE1 = 700;
    private static final int CAPTURE_PROFILE_IMAGE1 = 600;
    private static final int CAPTURE_AADHAR_IMAGE1 = 800;
    private static final int CAPTURE_GST_IMAGE1 = 900;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Prefs.init must run before getUserType and getUser read from it; the user read here is
        // dereferenced straight away to fill the form.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        // Replaces the layout set two lines up with the binding's root, so every view touched
        // through binding below is one that is actually on screen.
        setContentView(binding.getRoot());
        Prefs.init(this);
        userType = Prefs.getUserType();
        user = Prefs.getUser();
        binding.bCancel.setOnClickListener(view -> {
            onBackPressed();
        });
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        viewModel.isProgressRunning().observe(this, inProgress -> {
        });
        // Pre-fills each field from the stored user; the spinner fields use setText(text, false)
        // so that AutoCompleteTextView sets the text without filtering or popping up its dropdown.
        binding.editName.setText(user.getName());
        binding.mobileNumberEdit.setText(user.getMobile());
        binding.mobileNumberEdit.setEnabled(true);
        binding.emailID.setText(user.getEmail());
        binding.eDob.setText(user.getDob());
        binding.docTypeSpinner.setText(user.getDocument_type(), false);
        binding.ePincode.setText(user.getPincode());
        binding.stateSpinner.spinner.setText(user.getState(), false);
        binding.districtSpinner.spinner.setText(user.getDistrict(), false);
        binding.citySpinner.spinner.setText(user.getCity(), false);
        binding.ePanField.setText(user.getPancard_no());
        binding.eAadhaarField.setText(user.getAadhaar_no());
        // Each stored image URL is loaded into its preview with Glide, which shows the no-image
        // drawable if the load fails; an exception from the call is only printed and the form
        // keeps loading.
        if (user.getUser_image() != null) {
            try {
                Glide.with(EditProfileActivity.this)
                        .load(user.getUser_image())
                        .error(R.drawable.no_image_available_)
                        .into(binding.imgProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (user.getPan_image() != null) {
            try {
                Glide.with(EditProfileActivity.this)
                        .load(user.getPan_image())
                        .error(R.drawable.no_image_available_)
                        .into(binding.img);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (user.getAadhaar_image() != null) {
            try {
                Glide.with(EditProfileActivity.this)
                        .load(user.getAadhaar_image())
                        .error(R.drawable.no_image_available_)
                        .into(binding.imgAadhaar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.eDob.setText(user.getDob());
        // Today's year, month and day become the date picker's starting selection; they are
        // captured once here, not when the field is tapped.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        binding.eDob.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(EditProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    // The picker reports months zero-based, so the month is incremented before
                    // formatting: month index 0 prints as 01, and %02d pads single-digit months
                    // and days to two digits, giving year-MM-DD.
                    String date = String.format("%d-%02d-%02d", year, ++monthOfYear, dayOfMonth);
                    binding.eDob.setText(date);
                    binding.eDob.setError(null);
                }
            }, mYear, mMonth, mDay);

            // Caps the picker at the current moment so a future birth date cannot be chosen.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        });


        binding.stateSpinner.spinner.setHint("Select State");
        binding.districtSpinner.spinner.setHint("Select District");
        binding.citySpinner.spinner.setHint("Select City");

        // Each adapter wraps the live list field rather than a copy, so filling states, districts
        // or cities later shows up once notifyDataSetChanged is called.
        ArrayAdapter stateArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, states);
        ArrayAdapter districtArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, districts);
        ArrayAdapter cityArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, cities);
        binding.stateSpinner.spinner.setAdapter(stateArrayAdapter);
        binding.districtSpinner.spinner.setAdapter(districtArrayAdapter);
        binding.citySpinner.spinner.setAdapter(cityArrayAdapter);

        // Picking a state wipes the district and city text and lists, then reloads both lists from
        // the chosen State. Items with null or empty lists leave the dropdowns empty.
        binding.stateSpinner.spinner.setOnItemClickListener((parent, view, position, id) -> {
            binding.districtSpinner.spinner.setText("", false);
            binding.citySpinner.spinner.setText("", false);

            districts.clear();
            cities.clear();
            // Notifying right after clear keeps the dropdowns from showing entries of the previous
            // state if the new state has no districts or cities.
            districtArrayAdapter.notifyDataSetChanged();
            cityArrayAdapter.notifyDataSetChanged();

            State state = (State) parent.getItemAtPosition(position);
            if (state.getDistrict() != null && state.getDistrict().size() > 0) {
                districts.addAll(state.getDistrict());
                districtArrayAdapter.notifyDataSetChanged();
            }

            if (state.getCity() != null && state.getCity().size() > 0) {
                cities.addAll(state.getCity());
                cityArrayAdapter.notifyDataSetChanged();
            }

            // Clearing the pincode also fires the pincode watcher: afterTextChanged empties the
            // address, and onTextChanged returns early because the length is 0.
            if (isPinCodeVerified[0]) binding.ePincode.setText("");

        });

        binding.districtSpinner.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A manual district pick is treated like a state pick: if the current location
                // came from a successful lookup, the pincode is cleared along with the address,
                // through the watcher.
                if (isPinCodeVerified[0]) binding.ePincode.setText("");
            }
        });

        TextWatcher pinCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Lookups start only when the field holds exactly six characters. Typing 5, 6 and
                // then a seventh character fires one request at the sixth and none at the fifth or
                // seventh.
                if (charSequence.length() != 6) {
                    return;
                }

                // Focus leaves the field as soon as a full code is entered, before the network
                // call returns.
                binding.ePincode.clearFocus();

                ApiController.getPinCodeData(charSequence.toString(), new MyCallback<PinCodeDataRes>() {
                    @Override
                    public void onSuccess(PinCodeDataRes res) {
                        if (res != null) {
                            if (res.getData() != null) {
                                // The response supplies state, district and city names that are
                                // matched against the loaded lists below.
                                Data data = res.getData();

                                String pstate = data.getState();
                                if (pstate == null) {
                                    CommonDialog.myDialog(EditProfileActivity.this, "Error", "Pincode state is null");
                                    return;
                                }
                                // The state name is lowercased once here and compared with each
                                // list entry lowercased, so a response of ABC matches an entry
                                // Abc.
                                pstate = pstate.toLowerCase();
                                Log.d("pincode", "pstate : " + pstate);

                                // Any response with data marks the pincode as verified, even if no
                                // listed state matches the name below.
                                isPinCodeVerified[0] = true;
                                // When the state list is loaded, the response is mapped onto list
                                // entries; otherwise the raw response strings are written into the
                                // three fields as-is.
                                if (states.size() != 0) {
                                    for (State state : states) {
                                        Log.d("pincode", "States : " + state.getName().toString());
                                        if (state.getName().toLowerCase().equals(pstate)) {
                                            binding.stateSpinner.spinner.setText(state.getName(), false);

                                            // District and city matching compare uppercase forms
                                            // and stop at the first hit; an empty response value
                                            // or a state without that list leaves the field as it
                                            // was.
                                            if (!data.getDistrict().equals("") && state.getDistrict() != null) {
                                                for (State.District district : state.getDistrict()) {
                                                    if (district.getName().toUpperCase().equals(data.getDistrict().toUpperCase())) {
                                                        binding.districtSpinner.spinner.setText(district.getName(), false);
                                                        break;
                                                    }
                                                }
                                            }

                                            if (!data.getCity().equals("") && state.getCity() != null) {
                                                for (State.City city : state.getCity()) {
                                                    if (city.getName().toUpperCase().equals(data.getCity().toUpperCase())) {
                                                        binding.citySpinner.spinner.setText(city.getName(), false);
                                                        break;
                                                    }
                                                }
                                            }


                                            // The dropdown lists are refilled from the matched
                                            // state after the texts are set, so later picks offer
                                            // only that state's districts and cities.
                                            districts.clear();
                                            cities.clear();

                                            if (state.getCity() != null) cities.addAll(state.getCity());
                                            if (state.getDistrict() != null) districts.addAll(state.getDistrict());

                                            districtArrayAdapter.notifyDataSetChanged();
                                            cityArrayAdapter.notifyDataSetChanged();

                                            break;
                                        }
                                    }
                                } else {
                                    binding.stateSpinner.spinner.setText(data.getState(), false);
                                    binding.districtSpinner.spinner.setText(data.getDistrict(), false);
                                    binding.citySpinner.spinner.setText(data.getCity(), false);
                                }


                            } else {
                                // A response with no data marks the pincode as unverified and
                                // blanks state, district and city. While unverified, picking a
                                // state or district no longer clears the pincode.
                                isPinCodeVerified[0] = false;
                                binding.stateSpinner.spinner.setText("", false);
                                binding.districtSpinner.spinner.setText("", false);
                                binding.citySpinner.spinner.setText("", false);
                            }

                        }
                    }

                    @Override
                    public void onFailed(PinCodeDataRes res) {
                        // Failure paths defer to MyCallback's default handling and leave the form
                        // fields unchanged.
                        super.onFailed(res);
                    }

                    @Override
                    public void somethingWentWrong(Throwable t) {
                        super.somethingWentWrong(t);

                    }

                    @Override
                    public Context getContext() {
                        return EditProfileActivity.this;
                    }
                });

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change to the pincode, including changes made in code, so any
                // new pincode empties the address field.
                binding.editAddress.setText("");
            }
        };

        binding.ePincode.addTextChangedListener(pinCodeWatcher);

        // Loading indicators stay on all three dropdowns until one of the three callbacks below
        // hides them.
        binding.stateSpinner.progressRL.setVisibility(View.VISIBLE);
        binding.citySpinner.progressRL.setVisibility(View.VISIBLE);
        binding.districtSpinner.progressRL.setVisibility(View.VISIBLE);
        ApiController.getStateDistrictCity(new MyCallback<StateDistrictCityRes>() {
            @Override
            public void onSuccess(StateDistrictCityRes stateDistrictCityRes) {
                // Only a non-empty state list replaces the current one; a null or empty response
                // shows a toast and keeps whatever was loaded before.
                if (stateDistrictCityRes != null && stateDistrictCityRes.getStates() != null
                        && stateDistrictCityRes.getStates().size() > 0) {
                    states.clear();
                    states.addAll(stateDistrictCityRes.getStates());
                    stateArrayAdapter.notifyDataSetChanged();

                    // After states load, the device address is used to fill only fields that are
                    // still empty, so values from the stored user are kept.
                    LocationUtil.getAddress(EditProfileActivity.this, new LocationUtil.MyAddressListener() {
                        @Override
                        public void onSuccess(LocationUtil.MyAddress myAddress) {

                            if (myAddress != null) {
                                if (myAddress.getPostalCode() != null
                                        && TextUtils.isEmpty(binding.ePincode.getText())) {
                                    // The pincode is set before the address on purpose: setting it
                                    // fires the watcher, which clears the address, and the address
                                    // is then filled on the next step. The reverse order would
                                    // lose the address.
                                    binding.ePincode.setText(myAddress.getPostalCode());
                                }

                                if (myAddress.getAddress() != null
                                        && TextUtils.isEmpty(binding.editAddress.getText())) {
                                    binding.editAddress.setText(myAddress.getAddress());
                                }
                                // State matching here uses contains rather than equality: an entry
                                // whose name contains the located state name matches, and the
                                // first such entry in list order wins.
                                if (myAddress.getState() != null
                                        && TextUtils.isEmpty(binding.stateSpinner.spinner.getText())) {
                                    State setstate = null;
                                    for (State state : states) {
                                        if (state.getName().contains(myAddress.getState())) {
                                            setstate = state;
                                            Log.d("my_address", "state matched : " + state.getName());
                                            break;
                                        }
                                    }
                                    if (setstate != null) {

                                        binding.stateSpinner.spinner.setText(setstate.getName(), false);
                                        districts.clear();
                                        cities.clear();

                                        // Districts are reloaded from the matched state and the
                                        // first one whose name contains the located district is
                                        // shown; with no located district, none is chosen.
                                        if (setstate.getDistrict() != null) {
                                            districts.addAll(setstate.getDistrict());

                                            for (State.District district : setstate.getDistrict()) {
                                                if (myAddress.getDistrict() != null && district.getName().contains(myAddress.getDistrict())){
                                                    binding.districtSpinner.spinner.setText(district.getName(), false);
                                                    Log.d("my_address", "district matched : " + district.getName());
                                                    break;
                                                }
                                            }

                                        }

                                        if (setstate.getCity() != null) {
                                            cities.addAll(setstate.getCity());


                                            // Loops over the cities list just filled from the
                                            // matched state and applies the same first-contains
                                            // rule as for districts.
                                            for (State.City city : cities){
                                                if (myAddress.getCity() != null && city.getName().contains(myAddress.getCity())){
                                                    binding.citySpinner.spinner.setText(city.getName(), false);
                                                    Log.d("my_address", "city matched : " + city.getName());
                                                    break;
                                                }
                                            }

                                        }

                                        districtArrayAdapter.notifyDataSetChanged();
                                        cityArrayAdapter.notifyDataSetChanged();

                                    }
                                }
                            }
                        }

                        // A failed address lookup is ignored; the fields keep whatever values they
                        // already had.
                        @Override
                        public void onFailed(Exception e) {

                        }
                    });

                } else {
                    Toast.makeText(EditProfileActivity.this, "State API Not Working", Toast.LENGTH_SHORT).show();
                }

                // Hidden on both success outcomes, including the empty-list toast case, so the
                // spinners do not stay on screen.
                binding.stateSpinner.progressRL.setVisibility(View.GONE);
                binding.citySpinner.progressRL.setVisibility(View.GONE);
                binding.districtSpinner.progressRL.setVisibility(View.GONE);

            }

            @Override
            public void onFailed(StateDistrictCityRes stateDistrictCityRes) {
                binding.stateSpinner.progressRL.setVisibility(View.GONE);
                binding.citySpinner.progressRL.setVisibility(View.GONE);
                binding.districtSpinner.progressRL.setVisibility(View.GONE);
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                super.somethingWentWrong(t);
                binding.stateSpinner.progressRL.setVisibility(View.GONE);
                binding.citySpinner.progressRL.setVisibility(View.GONE);
                binding.districtSpinner.progressRL.setVisibility(View.GONE);

            }

            @Override
            public Context getContext() {
                return null;
            }
        });

        // Observes the view model's result message; a non-null message is shown in a dialog, and
        // dismissing that dialog leaves the screen.
        viewModel.isRegistrationSuccessful().observe(this, message -> {
            if (message != null) {
                CommonDialog.dismissDialog(this, message, dialogInterface -> {
                    onBackPressed();
                });
            }
        });




        // Each upload button checks camera permission first and does nothing without it; with
        // permission it opens that slot's Take Photo / Gallery chooser.
        binding.bPicUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtil.hasCameraPermission(EditProfileActivity.this)) {
                    onCaptureCameraProfile(CAPTURE_PROFILE_IMAGE);
                }

            }
        });

        binding.bUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtil.hasCameraPermission(EditProfileActivity.this)) {
                    defaultCapturePanCard(CAPTURE_PANCARD_IMAGE);
                }

            }
        });

        binding.bUploadAadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtil.hasCameraPermission(EditProfileActivity.this)) {
                    defaultCaptureAadhaar(CAPTURE_AADHAR_IMAGE);
                }

            }
        });

        // Trims every field, then checks the fields in order and stops at the first failure; only
        // when all checks pass is the update request sent.
        binding.btnUpdateProfile.setOnClickListener(view -> {
            String name = binding.editName.getText().toString().trim();
            String email = binding.emailID.getText().toString().trim();
            String state = binding.stateSpinner.spinner.getText().toString().trim();
            String district = binding.districtSpinner.spinner.getText().toString().trim();
            String city = binding.citySpinner.spinner.getText().toString().trim();

            String pincode = binding.ePincode.getText().toString().trim();
            String address_line1 = binding.editAddress.getText().toString().trim();
            String aadhaarCardNo = binding.eAadhaarField.getText().toString().trim();
            String pancardNo = binding.ePanField.getText().toString().trim();
            String dob = binding.eDob.getText().toString().trim();

            // Names shorter than three characters after trimming are rejected, so "Al" fails and
            // "Ali" passes.
            if (TextUtils.isEmpty(name) || name.length() < 3) {
                Toast.makeText(EditProfileActivity.this, "Please enter valid Name.", Toast.LENGTH_SHORT).show();
                binding.editName.setError("Please enter valid Name");
                KeyBoardUtil.showKeyboard(this, binding.editName);
                return;
            }
            // Email is optional: it is pattern-checked only when the field is visible and not
            // empty.
            if (binding.emailID.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(email)) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(EditProfileActivity.this, "Please enter valid email.", Toast.LENGTH_SHORT).show();
                    binding.emailID.setError("Please enter valid email");
                    KeyBoardUtil.showKeyboard(this, binding.emailID);
                    return;
                }
            }
            // Location gaps are shown in a dialog whose dismiss callback focuses the matching
            // dropdown and opens it, so the user lands on the field to fix.
            if (TextUtils.isEmpty(state)) {
                CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select State", dialogInterface -> {
                    Toast.makeText(EditProfileActivity.this, "Please Select State", Toast.LENGTH_SHORT).show();
                    binding.stateSpinner.spinner.requestFocus();
                    binding.stateSpinner.spinner.showDropDown();
                });
                return;
            }
            if (TextUtils.isEmpty(district)) {
                CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select District", dialogInterface -> {
                    Toast.makeText(EditProfileActivity.this, "Please Select District", Toast.LENGTH_SHORT).show();
                    binding.districtSpinner.spinner.requestFocus();
                    binding.districtSpinner.spinner.showDropDown();
                });
                return;
            }
            if (TextUtils.isEmpty(city)) {
                CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select City", dialogInterface -> {
                    Toast.makeText(EditProfileActivity.this, "Please Select City", Toast.LENGTH_SHORT).show();
                    binding.citySpinner.spinner.requestFocus();
                    binding.citySpinner.spinner.showDropDown();
                });
                return;
            }

            if (TextUtils.isEmpty(pincode)) {
                Toast.makeText(EditProfileActivity.this, "Please enter PinCode", Toast.LENGTH_SHORT).show();
                binding.ePincode.setError("Please enter PinCode");
                binding.ePincode.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.ePincode);
                return;
            }

            if (TextUtils.isEmpty(address_line1)) {
                Toast.makeText(EditProfileActivity.this, "Please enter Address", Toast.LENGTH_SHORT).show();
                binding.editAddress.setError("Please enter Address");
                binding.editAddress.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.editAddress);
                return;
            }

            // When the Aadhaar field is visible it must hold a number that passes
            // isValidAadharNumber. In every other case the check moves on to requiring an Aadhaar
            // image.
            if (binding.eAadhaarField.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(aadhaarCardNo)
                    || !ValidationUtils.isValidAadharNumber(aadhaarCardNo))) {
                Toast.makeText(EditProfileActivity.this, "Please enter valid Aadhar Number.", Toast.LENGTH_SHORT).show();
                binding.eAadhaarField.setError("Please enter valid  Aadhar Number");
                KeyBoardUtil.showKeyboard(this, binding.eAadhaarField);
                return;
            } else {

                // An Aadhaar image is needed unless one is already stored on the server:
                // aadhaarFile is set only after a new pick, and getAadhaar_image is the URL loaded
                // earlier.
                if (aadhaarFile == null && user.getAadhaar_image() == null) {
                    CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select Aadhaar Image", dialogInterface -> {
                        Toast.makeText(EditProfileActivity.this, "Please Select Aadhaar Image", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }


            }
            // PAN is optional, but a non-empty value in a visible field must pass isValidPancard.
            if (binding.ePanField.getVisibility() == View.VISIBLE) {
                if ((!TextUtils.isEmpty(pancardNo)
                        && !ValidationUtils.isValidPancard(pancardNo))) {
                    Toast.makeText(EditProfileActivity.this, "Please enter valid Pan Number.", Toast.LENGTH_SHORT).show();
                    binding.ePanField.setError("Please enter valid  Pan Number");
                    KeyBoardUtil.showKeyboard(this, binding.ePanField);
                    return;
                }


            }

            // The progress overlay is shown before the request and hidden in each callback below.
            binding.progressRL.progressRL.setVisibility(View.VISIBLE);
            // Null file arguments stand for slots with no new image in this session.
            ApiController.updateElectricianProfile(name, email, state, district, city, pincode, address_line1, aadhaarCardNo, pancardNo, dob, profileFile, panFile, aadhaarFile, new MyCallback<LoginRes>() {
                @Override
                public void onSuccess(LoginRes res) {
                    // The profile changes are applied only once the response dialog is dismissed;
                    // the progress overlay is hidden at once, while the dialog is still showing.
                    CommonDialog.dismissDialog(EditProfileActivity.this, res.getResponseText(), dialogInterface -> {
                        User user2 = res.getUser();

                        // Copies the response user's editable fields into the existing user object
                        // instead of replacing it, so stored fields that are not listed here keep
                        // their old values.
                        user.setName(user2.getName());
                        user.setEmail(user2.getEmail());
                        user.setState(user2.getState());
                        user.setDistrict(user2.getDistrict());
                        user.setCity(user2.getCity());
                        user.setPincode(user2.getPincode());
                        user.setAddress_line_1(user2.getAddress_line_1());
                        user.setAadhaar_no(user2.getAadhaar_no());
                        user.setPancard_no(user2.getPancard_no());
                        user.setDob(user2.getDob());
                        user.setUser_image(user2.getUser_image());
                        user.setAadhaar_image(user2.getAadhaar_image());
                        user.setPan_image(user2.getPan_image());

                        // Persisting before moving on means the next screen reads the updated user
                        // from Prefs.
                        Prefs.setUser(user);

                        Intent intent = new Intent(EditProfileActivity.this, HomeActivity.class);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back from
                        // HomeActivity does not return to the edit form.
                        finish();

                        onUpdated();
                    });

                    binding.progressRL.progressRL.setVisibility(View.GONE);
                }

                @Override
                public void onFailed(LoginRes res) {
                    binding.progressRL.progressRL.setVisibility(View.GONE);
                }

                @Override
                public void somethingWentWrong(Throwable t) {
                    super.somethingWentWrong(t);
                    binding.progressRL.progressRL.setVisibility(View.GONE);
                }

                @Override
                public Context getContext() {
                    return EditProfileActivity.this;
                }
            });
        });

    }

    /**
     * Runs the same kinds of checks as the update button, but in a different order (address, then
     * pincode, then location) and without the visibility conditions on email and Aadhaar; the PAN
     * check sets an error without returning.
     */
    private void validateAndSubmitForm() {
        String name = binding.editName.getText().toString().trim();
        String email = binding.emailID.getText().toString().trim();
        String state = binding.stateSpinner.spinner.getText().toString().trim();
        String district = binding.districtSpinner.spinner.getText().toString().trim();
        String city = binding.citySpinner.spinner.getText().toString().trim();

        String pincode = binding.ePincode.getText().toString().trim();
        String dob = binding.eDob.getText().toString().trim();
        String docuType = binding.docTypeSpinner.getText().toString().trim();
        String address = binding.editAddress.getText().toString().trim();
        String pan = binding.ePanField.getText().toString().trim();
        String aadhaar = binding.eAadhaarField.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(EditProfileActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();
            binding.editName.setError("Please enter name");
            binding.editName.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.editName);
            return;
        }
        if (!TextUtils.isEmpty(email)) {
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(EditProfileActivity.this, "Please enter valid email", Toast.LENGTH_SHORT).show();
                binding.emailID.setError("Please enter valid email");
                binding.emailID.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.emailID);
                return;
            }
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(EditProfileActivity.this, "Please enter Address", Toast.LENGTH_SHORT).show();
            binding.editAddress.setError("Please enter Address");
            binding.editAddress.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.editAddress);
            return;
        }
        if (TextUtils.isEmpty(pincode)) {
            Toast.makeText(EditProfileActivity.this, "Please enter PinCode", Toast.LENGTH_SHORT).show();
            binding.ePincode.setError("Please enter PinCode");
            binding.ePincode.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.ePincode);
            return;
        }

        if (TextUtils.isEmpty(state)) {
            CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select State", dialogInterface -> {
                Toast.makeText(EditProfileActivity.this, "Please Select State", Toast.LENGTH_SHORT).show();
                binding.stateSpinner.spinner.requestFocus();
                binding.stateSpinner.spinner.showDropDown();
            });
            return;
        }
        if (TextUtils.isEmpty(district)) {
            CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select District", dialogInterface -> {
                Toast.makeText(EditProfileActivity.this, "Please Select District", Toast.LENGTH_SHORT).show();
                binding.districtSpinner.spinner.requestFocus();
                binding.districtSpinner.spinner.showDropDown();
            });
            return;
        }
        if (TextUtils.isEmpty(city)) {
            CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select City", dialogInterface -> {
                Toast.makeText(EditProfileActivity.this, "Please Select City", Toast.LENGTH_SHORT).show();
                binding.citySpinner.spinner.requestFocus();
                binding.citySpinner.spinner.showDropDown();
            });
            return;
        }

        // Reads the Aadhaar text again untrimmed, unlike the trimmed local above, so surrounding
        // spaces reach isValidAadharNumber.
        if (TextUtils.isEmpty(binding.eAadhaarField.getText().toString()) || !ValidationUtils.isValidAadharNumber(binding.eAadhaarField.getText().toString())) {
            Toast.makeText(EditProfileActivity.this, "Please enter valid Aadhaar Number.", Toast.LENGTH_SHORT).show();
            binding.eAadhaarField.setError("Please enter valid  Aadhaar Number");
            binding.eAadhaarField.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.eAadhaarField);
            return;
        } else {
            if (aadhaarFile == null && user.getAadhaar_image() == null) {
                CommonDialog.dismissDialog(EditProfileActivity.this, "Please Select Aadhaar Image", dialogInterface -> {
                    Toast.makeText(EditProfileActivity.this, "Please Select Aadhaar Image", Toast.LENGTH_SHORT).show();
                });
                return;
            }
            if (!TextUtils.isEmpty(binding.ePanField.getText().toString()) && !ValidationUtils.isValidPancard(binding.ePanField.getText().toString())) {
                Toast.makeText(EditProfileActivity.this, "Please enter valid Pan Number.", Toast.LENGTH_SHORT).show();
                binding.ePanField.setError("Please enter valid  Pan Number");
                binding.ePanField.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.ePanField);
            }
        }
    }


    /**
     * Chooser entry for the profile image: the dialog code shows Take Photo / Gallery / Cancel,
     * and the second code starts a bare capture intent whose result comes back with that same
     * code.
     */
    public void onCaptureCameraProfile(int code) {
        switch (code) {
            case CAPTURE_PROFILE_IMAGE:
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Option");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // Options are matched by their label text, so renaming an entry in the
                        // options array also needs the matching equals check changed.
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            onCaptureCameraProfile();
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            onProfileUploadGallary();

                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }

                });
                builder.show();
                break;
            case CAPTURE_PROFILE_IMAGE1:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, code);
                break;
        }
    }

    /**
     * Same chooser pattern for the PAN slot, leading to onCaptureCameraPanCard or onUploadGallary.
     */
    public void defaultCapturePanCard(int code) {
        switch (code) {
            case CAPTURE_PANCARD_IMAGE:
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Option");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            onCaptureCameraPanCard();
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            onUploadGallary();

                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }

                });
                builder.show();
                break;
            case CAPTURE_PANCARD_IMAGE1:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, code);
                break;
        }
    }

    /**
     * Same chooser pattern for the Aadhaar slot, leading to onCaptureCameraAadhaar or
     * onUploadAadhaarGallary.
     */
    public void defaultCaptureAadhaar(int code) {
        switch (code) {
            case CAPTURE_AADHAR_IMAGE:
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Option");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            onCaptureCameraAadhaar();
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            onUploadAadhaarGallary();

                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }

                });
                builder.show();
                break;
            case CAPTURE_AADHAR_IMAGE1:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, code);
                break;
        }
    }

    /**
     * Creates an empty MediaStore entry and asks the camera app to write into its Uri. The Uri is
     * kept in imageUri1 because onActivityResult reads the photo back from this field, not from
     * the result intent.
     */
    public void onCaptureCameraProfile() {

        if (PermissionUtil.hasCameraPermission(this)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Invoice");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your EvroTia");
            imageUri1 = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri1);
            startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA1);
        }
    }

    /**
     * Same capture flow for PAN; the target Uri is kept in imageUri and the result comes back as
     * PICK_IMAGE_CAMERA.
     */
    public void onCaptureCameraPanCard() {

        if (PermissionUtil.hasCameraPermission(this)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Invoice");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your EvroTia");
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
        }
    }

    /**
     * Same capture flow for Aadhaar; the target Uri is kept in imageUri2 and the result comes back
     * as PICK_IMAGE_CAMERA2.
     */
    public void onCaptureCameraAadhaar() {
        if (PermissionUtil.hasCameraPermission(this)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Invoice");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your EvroTia");

            imageUri2 = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri2);
            startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA2);
        }
    }

    /**
     * Opens the gallery picker for the profile slot behind the same camera-permission check; the
     * picked Uri comes back in the result intent under PICK_IMAGE_GALLERY1.
     */
    public void onProfileUploadGallary() {
        if (PermissionUtil.hasCameraPermission(this)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_GALLERY1);
        }
    }

    /**
     * Gallery picker for the PAN slot; the result arrives as PICK_IMAGE_GALLERY.
     */
    public void onUploadGallary() {
        if (PermissionUtil.hasCameraPermission(this)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_GALLERY);
        }

    }

    /**
     * Gallery picker for the Aadhaar slot; the result arrives as PICK_IMAGE_GALLERY2.
     */
    public void onUploadAadhaarGallary() {
        if (PermissionUtil.hasCameraPermission(this)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_GALLERY2);
        }
    }

    /**
     * Builds the on-screen preview: Compressor scales the image to fit within 680 by 720 and
     * decodes it at JPEG quality 60. The source file is left as it is.
     */
    public Bitmap compressBitmap(File oldImage) throws IOException {
        return new Compressor(this)
                .setMaxWidth(680)
                .setMaxHeight(720)
                .setQuality(60)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToBitmap(oldImage);
    }

    /**
     * Builds the upload copy with a wider bound than the preview, fitting within 1280 by 720 at
     * JPEG quality 60, and returns the new compressed file.
     */
    public File compressImageFile(File oldImage) throws IOException {
        return new Compressor(this)
                .setMaxWidth(1280)
                .setMaxHeight(720)
                .setQuality(60)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(oldImage);
    }


    /**
     * Resolves a content Uri to a filesystem path by reading the DATA column of the first row. A
     * null Uri or a null cursor gives an empty string, which becomes new File("") in the caller.
     */
    public String getRealPathFromURI(Uri contentUri) {
        if (contentUri == null) {
            return "";
        }
        String result = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100 and returns it as Base64; Base64.DEFAULT
     * inserts line breaks, so the string is not a single line.
     */
    private String compressImage(Bitmap bitmap) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three slots are handled by three independent if-chains keyed on request code. A
        // camera result reads the Uri saved before launch; a gallery result takes the Uri from the
        // returned intent.
        if (requestCode == PICK_IMAGE_CAMERA) {
            if (resultCode == RESULT_OK) {
                // A cancelled capture (resultCode not OK) leaves panFile, the preview and the
                // encoded string as they were.
                panFile = new File(getRealPathFromURI(imageUri));
                try {

                    // The preview is decoded from the original file before panFile is replaced by
                    // the compressed copy. If either step throws, panFile still points at the
                    // uncompressed original and the preview does not change.
                    Bitmap bitmap = compressBitmap(panFile);
                    panFile = compressImageFile(panFile);
                    binding.img.setImageBitmap(bitmap);

                    if (bitmap != null) {
                        encodedPancardString = compressImage(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PICK_IMAGE_GALLERY && resultCode == RESULT_OK) {
            // A successful gallery result without an intent shows an error toast; a cancelled
            // gallery pick falls through without any message.
            if (data != null) {
                imageUri = data.getData();
                panFile = new File(getRealPathFromURI(imageUri));
                try {

                    Bitmap bitmap = compressBitmap(panFile);
                    panFile = compressImageFile(panFile);
                    binding.img.setImageBitmap(bitmap);
                    if (bitmap != null) {
                        encodedPancardString = compressImage(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Error Occurred", Toast.LENGTH_SHORT).show();
            }
        }

        // Profile slot: the same resolve, preview, compress and encode sequence, writing
        // profileFile, imgProfile and encodedProfileString.
        if (requestCode == PICK_IMAGE_CAMERA1) {
            if (resultCode == RESULT_OK) {
                profileFile = new File(getRealPathFromURI(imageUri1));
                try {
                    Bitmap bitmap = compressBitmap(profileFile);
                    profileFile = compressImageFile(profileFile);
                    binding.imgProfile.setImageBitmap(bitmap);

                    if (bitmap != null) {
                        encodedProfileString = compressImage(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == PICK_IMAGE_GALLERY1 && resultCode == RESULT_OK) {
            if (data != null) {

                // The picked Uri overwrites imageUri1, replacing any Uri left from an earlier
                // camera capture for this slot.
                imageUri1 = data.getData();
                profileFile = new File(getRealPathFromURI(imageUri1));
                try {

                    Bitmap bitmap = compressBitmap(profileFile);
                    profileFile = compressImageFile(profileFile);
                    binding.imgProfile.setImageBitmap(bitmap);
                    if (bitmap != null) {
                        encodedProfileString = compressImage(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Error Occurred", Toast.LENGTH_SHORT).show();
            }
        }

        // Aadhaar slot: the same sequence writing aadhaarFile, imgAadhaar and
        // encodedAadhaarString. A set aadhaarFile is what lets the update button skip its Aadhaar
        // image prompt.
        if (requestCode == PICK_IMAGE_CAMERA2) {
            if (resultCode == RESULT_OK) {
                aadhaarFile = new File(getRealPathFromURI(imageUri2));
                try {
                    Bitmap bitmap = compressBitmap(aadhaarFile);
                    aadhaarFile = compressImageFile(aadhaarFile);
                    binding.imgAadhaar.setImageBitmap(bitmap);

                    if (bitmap != null) {
                        encodedAadhaarString = compressImage(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == PICK_IMAGE_GALLERY2 && resultCode == RESULT_OK) {
            if (data != null) {
                imageUri2 = data.getData();
                aadhaarFile = new File(getRealPathFromURI(imageUri2));
                try {

                    Bitmap bitmap = compressBitmap(aadhaarFile);
                    aadhaarFile = compressImageFile(aadhaarFile);
                    binding.imgAadhaar.setImageBitmap(bitmap);
                    if (bitmap != null) {
                        encodedAadhaarString = compressImage(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Error Occurred", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called on the activity itself after a successful update, once it has finished; the body is
     * empty, so the call has no effect beyond what ran before it.
     */
    @Override
    public void onUpdated() {

    }

}
