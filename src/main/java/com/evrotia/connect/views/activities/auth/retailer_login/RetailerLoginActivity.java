/*
 * Retailer login screen. It checks the ID and password fields, then sends them with a push token
 * and device address through RetailerLoginViewModel and reacts to that view model's LiveData. A
 * returned user is saved in Prefs; if the mobile is already verified the user goes straight to
 * HomeActivity, otherwise a verify dialog requests an OTP, and the sent event opens the OTP entry
 * dialog. The push token and address arrive asynchronously and sit in fields until login is
 * pressed. Location permission and GPS results both restart the address lookup.
 */
package com.evrotia.connect.views.activities.auth.retailer_login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityRetailerLoginBinding;
import com.evrotia.connect.models.User;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.UserChoosingActivity;
import com.evrotia.connect.views.activities.auth.registration.RetailerRegisterActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public class RetailerLoginActivity extends AppCompatActivity implements ProgressListener, LocationUtil.MyAddressListener {

    private ActivityRetailerLoginBinding binding;
    private User user;
    private String fcmToken;

    String login_type;
    private LocationUtil.MyAddress address;

    private RetailerLoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefs is initialised before the observers below can write the user to it.
        Prefs.init(this);
        binding = ActivityRetailerLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(login_type == null) {
            login_type = "";
        }

        // Reads the dealer extra, which is null when the intent lacks it.
        login_type = getIntent().getStringExtra("dealer");

        // The token arrives asynchronously, so a login pressed before it lands sends a null token.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
            fcmToken = s;
        });

        viewModel = new ViewModelProvider(this).get(RetailerLoginViewModel.class);

        // Fetching the LiveData here also creates it, and performLogin and sendOtp post into it,
        // so these observers must be set up before any request is made.
        viewModel.getLoginUser().observe(this, user -> {
            if(user != null){
                Prefs.setUser(user);
                // Only the value "2" counts as verified; any other value, or null, leads to the
                // verify-mobile dialog.
                if (user.getIs_mobile_verify() != null && user.getIs_mobile_verify().equals("2")) {
                    onLoginSuccessAction();
                    return;
                }
                // Confirming sends an OTP to the user's mobile; the second handler does nothing.
                CommonDialog.showVerifyMobileDialog(this,user.getMobile(), v -> viewModel.sendOtp(this,user.getMobile()),v2 -> {});
            }
        });

        viewModel.getOtpSent().observe(this, mobile -> CommonDialog.showOtpVerificationDialog(this, mobile, this::onMobileVerificationSuccess));

        // Replaces this screen with registration and finishes the login activity.
        binding.registerButton.setOnClickListener(v -> {
            startActivity(new Intent(this, RetailerRegisterActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });

        // Both forgot dialogs pass back a string, which is shown as a toast after the dialog is
        // dismissed.
        binding.forgotIdBtn.setOnClickListener(v -> CommonDialog.showForgotIdDialog(this, pass -> CommonDialog.dismissDialog(this, pass, p -> {
            Toast.makeText(this, pass, Toast.LENGTH_SHORT).show();
        })));
        binding.forgotPass.setOnClickListener(v -> CommonDialog.showForgotPassDialog(this, pass -> CommonDialog.dismissDialog(this, pass, p -> {
            Toast.makeText(this, pass, Toast.LENGTH_SHORT).show();
        })));
        binding.loginButton.setOnClickListener(v -> validateAndLogin());

        // Starts the address lookup; onSuccess stores the result, and the permission and GPS
        // callbacks below start it again.
        LocationUtil.getAddress(this,this);

    }

    private void validateAndLogin() {

        // Both fields are trimmed, so input made only of whitespace counts as empty.
        String lid = binding.lid.getText().toString().trim();
        String pwd = binding.ePwd.getText().toString().trim();

        if (TextUtils.isEmpty(lid)) {
            Toast.makeText(this, "Please enter valid ID", Toast.LENGTH_SHORT).show();
            binding.lid.setError("Please enter valid ID");
            binding.lid.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.lid);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "Please enter valid Password", Toast.LENGTH_SHORT).show();
            binding.ePwd.setError("Please enter valid Password");
            binding.ePwd.requestFocus();
            KeyBoardUtil.showKeyboard(this, binding.ePwd);
            return;
        }
        // address is still null if the lookup has not succeeded yet.
        viewModel.performLogin(this, lid, pwd, fcmToken,address);

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, UserChoosingActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void onProgressStart() {
        binding.progressRL.progressRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressStop() {
        binding.progressRL.progressRL.setVisibility(View.GONE);
    }

    // handles the result of the OTP verification dialog
    private void onMobileVerificationSuccess(String error) {

        // Proceeds only for a non-null message that does not contain "Invalid Otp"; a null or
        // invalid result is shown in a dialog.
        if(error != null && !error.contains("Invalid Otp")){
            onLoginSuccessAction();
        }else{
            CommonDialog.myDialog(this,null,error);
        }
    }

    private void onLoginSuccessAction() {
        // Auth is marked true only when the animation dialog calls back. The flags then clear the
        // task, so Back cannot return to login.
        CommonDialog.showAnimationDialog(this, R.raw.green_check, 2000, d -> {

            Prefs.setAuth(true);
            Intent intent = new Intent(this, HomeActivity.class);
            int flag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            intent.setFlags(flag);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });
    }

    @Override
    public void onSuccess(LocationUtil.MyAddress address) {
        this.address = address;
    }

    /**
     * A failed lookup leaves address unchanged, so login goes ahead with whatever value is stored.
     */
    @Override
    public void onFailed(Exception e) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == PermissionUtil.RC_LOC){
            // Restarts the address lookup only if the location permission was granted.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                LocationUtil.getAddress(this,this);
            }else{
                CommonToast.showToast(this,"Location Permission Denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts the address lookup after returning from the GPS request, whatever its result
        // code.
        if(requestCode == LocationUtil.RC_GPS){
            LocationUtil.getAddress(this,this);
        }
    }
}
