/*
 * Runs the retailer sign-up screen. View-model LiveData fills two chains of cascading dropdowns:
 * the dealer's state, district and city, and the distributor's state, city and distributor. A
 * device address lookup prefills the address, pincode and location, and an employee search by code
 * fills the employee name. The lists behind the dropdowns are shared between the adapters and the
 * click listeners, which change them in place and then notify the adapters. On submit,
 * validateAndSubmitForm copies the fields into a User, checks them in a fixed order and stops at
 * the first failure. It then passes the User, UploadDocHelper.getKeyUri(), the coordinates and any
 * employee id to the view model; success and back navigation both lead to RetailerLoginActivity.
 */
package com.evrotia.connect.views.activities.auth.registration;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.utils.KeyBoardUtil;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.ValidationUtils;
import com.evrotia.connect.databinding.ActivityRetailerRegisterBinding;
import com.evrotia.connect.models.EmployeeCodeRes;
import com.evrotia.connect.models.State;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.distributor_details.DistributorState;
import com.evrotia.connect.views.activities.WebViewActivity;
import com.evrotia.connect.views.activities.auth.retailer_login.RetailerLoginActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the ProgressListener that toggles the progress bar, and as the
 * LocationUtil.MyAddressListener that receives address lookups in onSuccess and onFailed.
 */
public class RetailerRegisterActivity extends AppCompatActivity implements ProgressListener, LocationUtil.MyAddressListener {

    private static final int RC_IMAGE = 100;

    private ActivityRetailerRegisterBinding binding;
    private RegistrationViewModel viewModel;

    /**
     * Each of these lists is the same instance handed to its adapter in onCreate, so the code
     * clears and refills it rather than reassigning it. A new list would not reach the adapter,
     * and the dropdown would keep showing the old items.
     */
    private ArrayList<DistributorState> distributorsState = new ArrayList<>();
    private ArrayList<DistributorState.City> distributorsCity = new ArrayList<>();
    private ArrayList<DistributorState.City.Distributor> distributors = new ArrayList<>();

    private ArrayList<State> states = new ArrayList<>();

    private ArrayList<State.District> districts = new ArrayList<>();

    private ArrayList<State.City> cities = new ArrayList<>();

    private ArrayAdapter<DistributorState> distributorsStateAdapter;
    private ArrayAdapter<DistributorState.City> distributorsCityAdapter;
    private ArrayAdapter<DistributorState.City.Distributor> distributorsAdapter;

    private ArrayAdapter<State> stateArrayAdapter;

    private ArrayAdapter<State.District> districtArrayAdapter;

    private ArrayAdapter<State.City> cityArrayAdapter;
    /**
     * Holds the last non-null employee search result. Editing the code blanks only the displayed
     * name; this field keeps its value until a new result arrives, and submit takes its user id
     * from here.
     */
    private EmployeeCodeRes.EmpData empData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRetailerRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All six adapters use the platform dropdown row layout. The dropdown views are driven
        // through setText(text, false) and showDropDown, so clearing a choice does not start
        // filtering.
        distributorsStateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, distributorsState);
        distributorsCityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, distributorsCity);
        distributorsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, distributors);
        stateArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states);

        districtArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, districts);

        cityArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cities);

        binding.distributorStateSpinner.setAdapter(distributorsStateAdapter);
        binding.distributorCitySpinner.setAdapter(distributorsCityAdapter);
        binding.distributorSpinner.setAdapter(distributorsAdapter);

        binding.dealerStateSpinner.setAdapter(stateArrayAdapter);
        binding.dealerDistrictSpinner.setAdapter(districtArrayAdapter);
        binding.dealerCitySpinner.setAdapter(cityArrayAdapter);

        // Choosing a dealer state blanks both child texts and refills districts and cities
        // straight from that state. Cities hang off the state, not off the district, so the two
        // lists are filled side by side. A state with a null list leaves that dropdown empty.
        binding.dealerStateSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.dealerDistrictSpinner.setText("", false);
            binding.dealerCitySpinner.setText("", false);
            districts.clear();
            cities.clear();
            State state = (State) adapterView.getItemAtPosition(i);
            if (state.getDistrict() != null)
                districts.addAll(state.getDistrict());
            if (state.getCity() != null)
                cities.addAll(state.getCity());

            districtArrayAdapter.notifyDataSetChanged();
            cityArrayAdapter.notifyDataSetChanged();
        });

        binding.eEmpCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the code clears the shown name, so a visible name always belongs to
                // the code that was last searched.
                binding.eEmpName.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The distributor chain is state, then city, then distributor. Choosing a state fills only
        // the cities; the distributor list stays empty until a city is picked, so its adapter is
        // notified with nothing in it.
        binding.distributorStateSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.distributorCitySpinner.setText("", false);
            binding.distributorSpinner.setText("", false);
            distributorsCity.clear();
            distributors.clear();
            DistributorState state = (DistributorState) adapterView.getItemAtPosition(i);
            if (state.getCities() != null)
                distributorsCity.addAll(state.getCities());
            distributorsCityAdapter.notifyDataSetChanged();
            distributorsAdapter.notifyDataSetChanged();
        });

        // Choosing a distributor city replaces only the distributor list. The chosen state's
        // cities stay as they are.
        binding.distributorCitySpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.distributorSpinner.setText("", false);
            distributors.clear();
            DistributorState.City city = (DistributorState.City) adapterView.getItemAtPosition(i);
            if (city.getDistributors() != null)
                distributors.addAll(city.getDistributors());

            distributorsAdapter.notifyDataSetChanged();
        });

        // The provider is scoped to this activity, so the view model and its LiveData outlive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        viewModel.isProgressRunning().observe(this, isProgressRunning -> binding.progressBar.setVisibility(isProgressRunning ? View.VISIBLE : View.GONE));

        // The fetched states replace the shared list before getCurrentAddress is called. onSuccess
        // can only pick a state, district and city by searching this list, so nothing matches
        // while it is still empty.
        viewModel.getStates(this).observe(this, states -> {
            this.states.clear();
            this.states.addAll(states);
            stateArrayAdapter.notifyDataSetChanged();

            viewModel.getCurrentAddress(this);
        });

        viewModel.getDistributorsByState(this).observe(this, distributorsState -> {
            this.distributorsState.clear();
            this.distributorsState.addAll(distributorsState);
            distributorsStateAdapter.notifyDataSetChanged();
        });

        // UploadDocHelper builds the document rows inside docLL. Their picks come back through
        // onActivityResult, and their URIs are read at submit through getKeyUri.
        viewModel.getDocuments(this).observe(this, docs -> {
            UploadDocHelper.addViews(this, docs, binding.docLL);
        });

        viewModel.getCurrentAddress(this).observe(this, address -> binding.addressLine1.setText(address.getAddress()));

        viewModel.getCurrentAddress(this).observe(this, myAddress -> onSuccess(myAddress));

        // A non-null message means registration went through. The message is shown in a dialog,
        // and dismissing it runs onBackPressed, which opens the login screen.
        viewModel.isRegistrationSuccessful().observe(this, msg -> {
            if (msg != null)
                CommonDialog.dismissDialog(this, msg, dialog -> {
                    onBackPressed();
                });
        });
        // Null values are skipped, so any earlier match and its displayed name stay in place.
        viewModel.getEmpData().observe(this, empData -> {
            if (empData != null) {
                this.empData = empData;
                binding.eEmpName.setText(this.empData.getName());
            }
        });
        binding.submitUserRegisteration.setOnClickListener(v -> {
            validateAndSubmitForm();
        });

        binding.nameTitle.setOnClickListener(v -> CommonDialog.showNameTitlePopup(this, title -> binding.nameTitle.setText(title)));

        binding.bReadTnc.setOnClickListener(v -> {
            Intent i = new Intent(this, WebViewActivity.class);
            // The terms page address comes from a string resource and travels under the "url"
            // extra.
            i.putExtra("url", getString(R.string.tnc));
            startActivity(i);
        });

        binding.bSearchEmp.setOnClickListener(v -> {
            // An empty code is stopped here with a toast and focus. The scroll target is the
            // field's top minus 100 pixels, so the field sits a little below the top edge.
            // Otherwise the search receives the button and the progress layout along with the
            // code.
            String code = binding.eEmpCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                CommonToast.showToast(this, "Please enter Employee Code.");
                binding.eEmpCode.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.eEmpCode);
                binding.scrollView.smoothScrollTo(0, binding.eEmpCode.getTop() - 100);
                return;
            }
            viewModel.searchEmployee(this, binding.bSearchEmp, binding.empProgress.progressRL, code);
        });
    }

    private void validateAndSubmitForm() {
        User user = new User();
        user.setName(Objects.requireNonNull(binding.dealerNameET.getText()).toString());
        user.setTitle(binding.nameTitle.getText().toString());
        user.setEmail(Objects.requireNonNull(binding.dealerEmailET.getText()).toString());
        user.setMobile(Objects.requireNonNull(binding.dealerMobileET.getText()).toString());
        user.setShop_name(Objects.requireNonNull(binding.dealerCompanyET.getText()).toString());
        user.setDistributor(Objects.requireNonNull(binding.distributorSpinner.getText()).toString());
        user.setState(Objects.requireNonNull(binding.dealerStateSpinner.getText()).toString());
        user.setDistrict(Objects.requireNonNull(binding.dealerDistrictSpinner.getText()).toString());
        user.setCity(Objects.requireNonNull(binding.dealerCitySpinner.getText()).toString());
        user.setTown(Objects.requireNonNull(binding.dealerTownET.getText()).toString());
        user.setPincode(Objects.requireNonNull(binding.dealerPincodeET.getText()).toString());
        user.setGstin(Objects.requireNonNull(binding.dealerGSTINET.getText()).toString());
        // Takes whatever value the view model's URI LiveData holds at submit time.
        user.setDoc_image(viewModel.getUri().getValue());

        user.setAddress_line_1(Objects.requireNonNull(binding.addressLine1.getText()).toString());
        user.setAddress_line_2(Objects.requireNonNull(binding.addressLine2.getText()).toString());
        user.setAadhaar_no(Objects.requireNonNull(binding.eAadharField.getText()).toString());
        user.setPancard_no(Objects.requireNonNull(binding.ePanField.getText()).toString());

        // Failures on text fields follow one pattern: a toast, an inline error, focus, the
        // keyboard, and a scroll to 100 pixels above the field.
        if (TextUtils.isEmpty(user.getName())) {
            Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
            binding.dealerNameET.setError("Please enter name");
            binding.dealerNameET.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.dealerNameET);
            binding.scrollView.smoothScrollTo(0, binding.dealerNameET.getTop() - 100);
            return;
        }
        // Only the length is checked: any ten characters pass, while nine or eleven fail.
        if (TextUtils.isEmpty(user.getMobile()) || user.getMobile().length() != 10) {
            Toast.makeText(this, "Please enter valid Mobile Number (10 digit)", Toast.LENGTH_SHORT).show();
            binding.dealerMobileET.setError("Please enter valid Mobile Number (10 digit)");
            binding.dealerMobileET.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.dealerMobileET);
            binding.scrollView.smoothScrollTo(0, binding.dealerMobileET.getTop() - 100);

            return;
        }
        // The authorisation box has no inline error. Instead it gets a scroll, a toast and an
        // explanatory dialog.
        if (!binding.confirmCheckbox.isChecked()) {
            binding.scrollView.smoothScrollTo(0, binding.confirmCheckbox.getTop() - 100);
            Toast.makeText(this, "Please Check Checkbox for authorisation", Toast.LENGTH_SHORT).show();
            CommonDialog.myDialog(this, "Authorisation required", "Please confirm the above no. is fully authorised to avail all schemes by mark checkmark");
            return;
        }
        if (TextUtils.isEmpty(user.getAddress_line_1())) {
            Toast.makeText(this, "Please enter Address line 1", Toast.LENGTH_SHORT).show();
            binding.addressLine1.setError("Please enter Address line 1");
            binding.addressLine1.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.addressLine1);
            binding.scrollView.smoothScrollTo(0, binding.addressLine1.getTop() - 100);
            return;
        }
        if (TextUtils.isEmpty(user.getPincode())) {
            Toast.makeText(this, "Please enter Pincode", Toast.LENGTH_SHORT).show();
            binding.dealerPincodeET.setError("Please enter Pincode");
            binding.dealerPincodeET.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.dealerPincodeET);
            binding.scrollView.smoothScrollTo(0, binding.dealerPincodeET.getTop() - 100);
            return;
        }

        // Failures on dropdowns show a dialog first. Focus, showDropDown and the scroll run in its
        // dismissal callback, so the list opens only after the dialog has closed.
        if (TextUtils.isEmpty(user.getState())) {
            CommonDialog.dismissDialog(this, "Please Select State", dialog -> {
                Toast.makeText(this, "Please Select State", Toast.LENGTH_SHORT).show();
                binding.dealerStateSpinner.requestFocus();
                binding.dealerStateSpinner.showDropDown();
                binding.scrollView.smoothScrollTo(0, binding.dealerStateSpinner.getTop() - 100);
            });

            return;
        }

        if (TextUtils.isEmpty(user.getDistrict())) {
            CommonDialog.dismissDialog(this, "Please Select District", dialog -> {
                Toast.makeText(this, "Please Select District", Toast.LENGTH_SHORT).show();
                binding.dealerDistrictSpinner.requestFocus();
                binding.dealerDistrictSpinner.showDropDown();
                binding.scrollView.smoothScrollTo(0, binding.dealerDistrictSpinner.getTop() - 100);
            });

            return;
        }
        if (TextUtils.isEmpty(user.getCity())) {
            CommonDialog.dismissDialog(this, "Please Select City", dialog -> {
                Toast.makeText(this, "Please Select City", Toast.LENGTH_SHORT).show();
                binding.dealerCitySpinner.requestFocus();
                binding.dealerCitySpinner.showDropDown();
                binding.scrollView.smoothScrollTo(0, binding.dealerCitySpinner.getTop() - 100);
            });


            return;
        }

        // Only the final distributor text is checked. The distributor state and city dropdowns are
        // never read into the User.
        if (TextUtils.isEmpty(user.getDistributor())) {
            CommonDialog.dismissDialog(this, "Please Select Distributor", dialog -> {
                Toast.makeText(this, "Please Select Distributor", Toast.LENGTH_SHORT).show();
                binding.distributorSpinner.requestFocus();
                binding.distributorSpinner.showDropDown();
                binding.scrollView.smoothScrollTo(0, binding.distributorSpinner.getTop() - 100);
            });
            return;
        }
        if (TextUtils.isEmpty(user.getShop_name())) {
            Toast.makeText(this, "Please enter Shop name", Toast.LENGTH_SHORT).show();
            binding.dealerCompanyET.setError("Please enter Shop name");
            binding.dealerCompanyET.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.dealerCompanyET);
            binding.scrollView.smoothScrollTo(0, binding.dealerCompanyET.getTop() - 100);
            return;
        }
        // Aadhaar must be exactly twelve characters. Unlike the earlier field checks, this branch
        // does not scroll.
        if (TextUtils.isEmpty(user.getAadhaar_no()) || user.getAadhaar_no().length() != 12) {
            Toast.makeText(this, "Please enter valid Aadhaar Number.", Toast.LENGTH_SHORT).show();
            binding.eAadharField.setError("Please enter valid  Aadhaar Number");
            binding.eAadharField.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.eAadharField);
            return;
        }

        // PAN is optional: an empty field passes, and a non-empty one must satisfy
        // ValidationUtils.isValidPancard. The text is read from the view again, and it matches
        // what went into the User.
        if (!TextUtils.isEmpty(binding.ePanField.getText().toString()) && !ValidationUtils.isValidPancard(binding.ePanField.getText().toString())) {
            Toast.makeText(this, "Please enter valid Pan Number.", Toast.LENGTH_SHORT).show();
            binding.ePanField.setError("Please enter valid  Pan Number");
            binding.ePanField.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.ePanField);
            return;
        }

        // The terms box is the last gate. The dialog's dismissal callback focuses the box and
        // scrolls it into view.
        if (!binding.tncCheckBox.isChecked()) {
            CommonDialog.dismissDialog(this, "Please Accept Terms & Conditions", dialog -> {
                binding.tncCheckBox.requestFocus();
                binding.scrollView.smoothScrollTo(0, binding.tncCheckBox.getTop() - 100);
            });

            return;
        }

        // lat and lng are still null if no address has reached onSuccess. The employee id is null
        // when no search succeeded.
        viewModel.retailerRegistration(this, user, UploadDocHelper.getKeyUri(), lat, lng, empData != null ? empData.getUser_id() : null);
    }

    /**
     * Back always opens the login screen and finishes this activity, whatever screen came before.
     * The success dialog reaches the login screen through this method.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, RetailerLoginActivity.class));
        finish();
    }

    /**
     * Used by callers given this ProgressListener. It toggles the same bar that the
     * isProgressRunning observer controls.
     */
    @Override
    public void onProgressStart() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressStop() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds a Compressor that scales the image down to fit within 1280 by 720 and re-encodes it
     * as JPEG at quality 60, then writes the result to a file. IOException passes to the caller.
     */
    public File compressImageFile(File imageFile) throws IOException {
        return new Compressor(this)
                .setMaxWidth(1280)
                .setMaxHeight(720)
                .setQuality(60)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(imageFile);
    }

    /**
     * Uses the same settings with the width bound lowered to 680, and returns a Bitmap in memory
     * instead of a file.
     */
    public Bitmap compressBitmap(File imageFile) throws IOException {
        return new Compressor(this)
                .setMaxWidth(680)
                .setMaxHeight(720)
                .setQuality(60)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToBitmap(imageFile);
    }


    /**
     * These hold the coordinates as text, set only by onSuccess. They are passed to
     * retailerRegistration and stay null until an address arrives.
     */
    private String lat;
    private String lng;

    @Override
    public void onSuccess(LocationUtil.MyAddress myAddress) {
        try {
            lat = myAddress.getLat() + "";
            lng = myAddress.getLng() + "";
            // Without a state in the address only lat/lng are kept. The pincode and dropdowns stay
            // untouched.
            if (myAddress.getState() != null) {
                if (myAddress.getPostalCode() != null) {
                    binding.dealerPincodeET.setText(myAddress.getPostalCode());
                }
                // Matching is by substring on the list names. An address state "Delhi" would
                // select a list entry named "NCT of Delhi", and the first such entry wins.
                for (State state : states) {
                    if (state.getName().contains(myAddress.getState())) {
                        // Passing false to setText does not fire the item click listener, so the
                        // lists are refilled by hand below.
                        binding.dealerStateSpinner.setText(state.getName(), false);
                        districts.clear();
                        cities.clear();
                        if (state.getDistrict() != null) {
                            districts.addAll(state.getDistrict());
                            // The first district whose name contains the address district is
                            // chosen. When the address has no district, none is picked, but the
                            // full list is still loaded.
                            for (State.District district : state.getDistrict()) {
                                if (myAddress.getDistrict() != null && district.getName().contains(myAddress.getDistrict())) {
                                    binding.dealerDistrictSpinner.setText(district.getName(), false);
                                    break;
                                }
                            }
                        }
                        if (state.getCity() != null) {
                            cities.addAll(state.getCity());
                            // The city search walks the list that was just filled from this state
                            // and uses the same first-substring-match rule as districts.
                            for (State.City city : cities) {
                                if (myAddress.getCity() != null && city.getName().contains(myAddress.getCity())) {
                                    binding.dealerCitySpinner.setText(city.getName(), false);
                                    break;
                                }
                            }
                        }

                        districtArrayAdapter.notifyDataSetChanged();
                        cityArrayAdapter.notifyDataSetChanged();
                        // Only the first matching state is applied.
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A failed lookup changes nothing: coordinates, pincode and dropdowns keep their values.
     */
    @Override
    public void onFailed(Exception e) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled. The lookup reruns only if the first result is
        // a grant; a cancelled request arrives with empty results and gets the denial toast.
        if (requestCode == PermissionUtil.RC_LOC) {
            if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED)
                LocationUtil.getAddress(this, this);
            else {
                CommonToast.showToast(this, "Permission Denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code RC_GPS reruns the address lookup whatever the result code. Every other
        // request code, including document picks, goes to UploadDocHelper.
        if (requestCode == LocationUtil.RC_GPS) {
            LocationUtil.getAddress(this, this);
        } else {
            UploadDocHelper.onResult(this, requestCode, resultCode, data);
        }
    }

}
