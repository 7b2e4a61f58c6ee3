/*
 * Runs the phone-number and OTP login screen for one account type, taken from the "login_type"
 * intent extra. The mobile field, the OTP boxes and their timer are driven by OtpPickupUtil, whose
 * listener calls back into this activity. When the number reaches ten characters, any saved
 * profile is fetched to prefill the form and the Get OTP button is enabled. Login goes through
 * ElectricianLoginVIewModel, whose LiveData restarts the OTP countdown after a send and finishes
 * the login once a user is posted. Location lookups fill the pincode field and supply the address
 * sent with the login.
 */
package com.evrotia.connect.views.activities.auth.electrician_login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.utils.KeyBoardUtil;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.OtpPickupUtil;
import com.evrotia.connect.common.utils.PhoneNumberReadUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityElectricianLoginBinding;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.login.LoginRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.UserChoosingActivity;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public class ElectricianLoginActivity extends AppCompatActivity implements ProgressListener, LocationUtil.MyAddressListener {
    private ActivityElectricianLoginBinding binding;
    TextInputEditText editMobileNumberSignIn;
    private ElectricianLoginVIewModel viewModel;
    private OtpPickupUtil otpPickupUtil;
    /**
     * Stays null until the Firebase token task succeeds, and is passed to performLogin as it is at
     * that moment.
     */
    private String fcmToken;
    private User user;
    /**
     * Either "" or the intent extra; it picks the header text here and is sent to both loginData
     * and performLogin.
     */
    String login_type;
    /**
     * Written in onSuccess by string concatenation of the address coordinates, so they hold text
     * such as "12.5".
     */
    private String lat, lng;
    /**
     * Set only by onSuccess, and only when the address has both a state and a postal code;
     * otherwise it stays null and null is sent with the login.
     */
    private LocationUtil.MyAddress currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityElectricianLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        // The field has no initializer, so on creation this always sets "", which keeps the
        // equalsIgnoreCase calls below from failing when there is no extra.
        if (login_type == null) {
            login_type = "";
        }
        String typeExtra = getIntent().getStringExtra("login_type");
        if (typeExtra != null) {
            login_type = typeExtra;
        }
        // Matching ignores case, so "Retailer" also picks the dealer header; any other value,
        // including "", keeps the header text from the layout.
        if (login_type.equalsIgnoreCase("carpenter")) {
            binding.tvAccount.setText("Login to Carpenter/Contractor Account");
        } else if (login_type.equalsIgnoreCase("customer")) {
            binding.tvAccount.setText("Login to Consumer Account");
        } else if (login_type.equalsIgnoreCase("retailer")) {
            binding.tvAccount.setText("Login to Dealer/Retailer Account");
        } else if (login_type.equalsIgnoreCase("architect")) {
            binding.tvAccount.setText("Login to Architect/Interior Account");
        }
        // The token arrives asynchronously; a failure is only logged and leaves fcmToken null.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(fcmToken -> {
            this.fcmToken = fcmToken;
            Log.d("fcm_token", fcmToken);
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d("fcm_token", "error: " + e.getMessage());
            }
        });
        editMobileNumberSignIn = binding.editMobileNumberSignIn;
        viewModel = new ViewModelProvider(this).get(ElectricianLoginVIewModel.class);
        // The lambda reads the otpPickupUtil field when it runs, not now, so it can be registered
        // before the field is assigned further down.
        viewModel.getOtpSent().observe(this, (s) -> otpPickupUtil.startCountdown());
        binding.nameTitle.setOnClickListener(view -> CommonDialog.showNameTitlePopup(this, (s) -> {
            binding.nameTitle.setText(s);
        }));

        if (editMobileNumberSignIn.length() == 10) {
            KeyBoardUtil.hideKeyboard(this, getCurrentFocus());
        }
        // Posted users may be null; only a non-null one is saved to Prefs and leads to the success
        // dialog and the move to HomeActivity.
        viewModel.getLoginUser().observe(this, user -> {
            if (user != null) {
                Prefs.setUser(user);
                onLoginSuccessAction();
            }
        });
        LocationUtil.getAddress(this, this);
        // Each getCurrentAddress call starts its own lookup and returns the same LiveData, so both
        // observers here receive every address that is posted.
        viewModel.getCurrentAddress(this).observe(this, address -> {
        });

        // Stays disabled until onMobChange sees ten characters, and is disabled again after every
        // OTP request.
        binding.getOtpBtn.setEnabled(false);

        // Routes view-model addresses into the same onSuccess that LocationUtil calls directly, so
        // the pincode can be filled from either source.
        viewModel.getCurrentAddress(this).observe(this, address -> ElectricianLoginActivity.this.onSuccess(address));

        otpPickupUtil = OtpPickupUtil.newInstance(this,
                binding.editMobileNumberSignIn,
                binding.signInO1,
                binding.signInO2,
                binding.signInO3,
                binding.signInO4,
                binding.signInO5,
                binding.singInSignInBtn,
                binding.timerTextSignIn,
                binding.resendOTP,
                new OtpPickupUtil.OtpPickUpListener() {
                    @Override
                    public void smsListenerInitializeSuccess() {

                    }

                    @Override
                    public void onTimerFinished() {

                    }

                    @Override
                    public void smsListenerInitializeFailed(Exception e) {

                    }

                    @Override
                    public void onOtpReceived(String otp, String mob) {
                        KeyBoardUtil.hideKeyboard(ElectricianLoginActivity.this, getCurrentFocus());
                    }

                    @Override
                    public void onMobChange(CharSequence mob) {
                        // At exactly ten characters this fetches any saved profile to prefill the
                        // form; the button is not disabled again if the number later gets shorter.
                        if (mob.length() == 10) {
                            loginData();
                            binding.getOtpBtn.setEnabled(true);
                        }
                    }

                    @Override
                    public void onEMobFocusChange(boolean hasFocus) {
                        // Every focus change on the mobile field, gained or lost, clears name and
                        // email, so data prefilled for one number does not carry over to another.
                        binding.nameET.getText().clear();
                        binding.emailET.getText().clear();
                    }

                    @Override
                    public void onButtonClicked(String mob, String otp) {
                        validateAndLogin(otp);
                    }

                    @Override
                    public void onResendOtp(String mob) {
                        validateAndSendOtp();
                    }
                });
        // On the first focus of an empty number field, the keyboard is hidden and the phone number
        // hint picker is shown. The listener then hands the field back to OtpPickupUtil's listener,
        // which it also runs, so this runs at most once. The chosen number arrives in
        // onActivityResult with request code RESOLVE_HINT.
        View.OnFocusChangeListener otpFocusListener = editMobileNumberSignIn.getOnFocusChangeListener();
        editMobileNumberSignIn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                otpFocusListener.onFocusChange(view, b);
                if (b) {
                    try {
                        if ((editMobileNumberSignIn.getText().toString()).equals("")) {
                            KeyBoardUtil.hideKeyboard(ElectricianLoginActivity.this, editMobileNumberSignIn);
                            PhoneNumberReadUtil.requestPhoneHint(ElectricianLoginActivity.this);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    editMobileNumberSignIn.setOnFocusChangeListener(otpFocusListener);
                }
            }
        });

        LocationUtil.getAddress(this, this);
        // The no-OTP section is shown on each click, even when validation rejects the number and
        // no request is sent.
        binding.getOtpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSendOtp();
                binding.noOTPLL.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Looks up the entered number and login type and prefills title, name, email and pincode from
     * any saved user; a failed request leaves the form as it is.
     */
    private void loginData() {
        ApiController.getLoginData(binding.editMobileNumberSignIn.getText().toString(), login_type, new MyCallback<LoginRes>() {
            @Override
            public void onSuccess(LoginRes loginRes) {
                if (loginRes.getUser() != null) {
                    binding.nameET.setText(loginRes.getUser().getName() != null ? loginRes.getUser().getName() : null);
                    binding.emailET.setText(loginRes.getUser().getEmail() != null ? loginRes.getUser().getEmail() : null);
                    binding.nameTitle.setText(loginRes.getUser().getTitle() != null ? loginRes.getUser().getTitle() : null);
                    binding.pinCodeET.setText(loginRes.getUser().getPincode() != null ? loginRes.getUser().getPincode() : null);
                } else {
                    binding.nameET.getText().clear();
                    binding.emailET.getText().clear();
                    binding.pinCodeET.getText().clear();
                }
            }

            @Override
            public Context getContext() {
                return ElectricianLoginActivity.this;
            }

            @Override
            public void onFailed(LoginRes dat) {
            }
        });
    }

    /**
     * The trimmed number must be exactly ten characters long; the button is also enabled only
     * in onMobChange. The button is disabled once the request is made, whatever its
     * outcome, and is enabled again when the number reaches ten characters.
     */
    private void validateAndSendOtp() {
        String mobNumber = binding.editMobileNumberSignIn.getText().toString().trim();
        if (TextUtils.isEmpty(mobNumber) || mobNumber.length() != 10) {
            Toast.makeText(this, "Please enter valid Mobile Number", Toast.LENGTH_SHORT).show();
            binding.editMobileNumberSignIn.setError("Please enter valid Mobile Number");
            binding.editMobileNumberSignIn.requestFocus();
            KeyBoardUtil.showKeyboard(ElectricianLoginActivity.this, binding.editMobileNumberSignIn);
            return;
        }
        // On success the view model posts the number to otpSent, and the observer set in onCreate
        // then starts the OTP countdown.
        viewModel.sendOtp(this, mobNumber);

        binding.getOtpBtn.setEnabled(false);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, focusing that field: a non-empty
     * number (its length is not checked here), name, email format, pincode, then OTP. The User
     * built here is used only for these checks.
     */
    private void validateAndLogin(String otp) {
        User user = new User();
        user.setName(Objects.requireNonNull(binding.nameET.getText()).toString());
        user.setTitle(binding.nameTitle.getText().toString());
        user.setEmail(Objects.requireNonNull(binding.emailET.getText()).toString());
        user.setPincode(Objects.requireNonNull(binding.pinCodeET.getText()).toString());
        String mobNumber = binding.editMobileNumberSignIn.getText().toString().trim();

        if (TextUtils.isEmpty(mobNumber)) {
            Toast.makeText(this, "Please enter valid Mobile Number", Toast.LENGTH_SHORT).show();
            binding.editMobileNumberSignIn.setError("Please enter valid Mobile Number");
            binding.editMobileNumberSignIn.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.editMobileNumberSignIn);
            return;
        } else if (TextUtils.isEmpty(user.getName())) {
            Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
            binding.nameET.setError("Please enter name");
            binding.nameET.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.nameET);
            return;
        } else if (!TextUtils.isEmpty(user.getEmail()) && !Patterns.EMAIL_ADDRESS.matcher(user.getEmail()).matches()) {
            Toast.makeText(this, "Please valid email", Toast.LENGTH_SHORT).show();
            binding.emailET.setError("Please valid email");
            binding.emailET.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.emailET);
            return;
        } else if (TextUtils.isEmpty(user.getPincode())) {
            Toast.makeText(this, "Please enter PinCode", Toast.LENGTH_SHORT).show();
            binding.pinCodeET.setError("Please enter PinCode");
            binding.pinCodeET.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.pinCodeET);
            return;
        }
        // The OTP is checked only after the form fields pass, and a missing one is reported in a
        // dialog that refocuses the first OTP box.
        if (TextUtils.isEmpty(otp)) {
            CommonDialog.dismissDialog(this, "Please enter OTP", (dialog) -> {
                binding.signInO1.requestFocus();
                KeyBoardUtil.showKeyboard(this, binding.signInO1);
            });
            return;
        }
        // The form fields are read again from the views; the pincode is not sent, and
        // currentLocation is sent in its place and may be null.
        viewModel.performLogin(this,
                mobNumber, otp, login_type, binding.nameTitle.getText().toString(), binding.nameET.getText().toString(), binding.emailET.getText().toString(), fcmToken, currentLocation);
    }

    private void onLoginSuccessAction() {
        // Auth is marked and navigation happens only in the dialog's callback, after the check
        // animation has run.
        CommonDialog.showAnimationDialog(this, R.raw.green_check, 2000, (dialogInterface) -> {
            Prefs.setAuth(true);
            Intent intent = new Intent(ElectricianLoginActivity.this, HomeActivity.class);
            // The flags clear the existing task, so Back from HomeActivity cannot return to this
            // login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });
    }

    @Override
    public void onProgressStart() {
        binding.progressRL.progressRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressStop() {
        binding.progressRL.progressRL.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(LocationUtil.MyAddress address) {
        try {
            lat = address.getLat() + "";
            lng = address.getLng() + "";

            // Without both state and postal code, the pincode field is not overwritten and
            // currentLocation keeps its previous value.
            if (address.getState() != null && address.getPostalCode() != null) {
                binding.pinCodeET.setText(address.getPostalCode());
                currentLocation = address;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailed(Exception ex) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // RC_LOC is the request code for the location permission here. If it is granted, the address
        // lookup runs again.
        if (requestCode == PermissionUtil.RC_LOC) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationUtil.getAddress(this, this);
            } else {
                CommonToast.showToast(this, "Permission Denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //PhoneNumber Hint Picker
        if (requestCode == PhoneNumberReadUtil.RESOLVE_HINT && resultCode == RESULT_OK) {
            // Another address lookup is started whenever a hint is picked, whether or not a
            // credential comes back.
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            LocationUtil.getAddress(this, this);
            if (credential != null) {
                // Only the first "+91" is removed, so "+919876543210" becomes "9876543210", the
                // ten digits the mobile checks expect.
                editMobileNumberSignIn.setText(credential.getId().replaceFirst("\\+91", ""));
            }
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, UserChoosingActivity.class));
        finish();
    }
}
