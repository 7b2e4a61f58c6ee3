/*
 * Runs the retailer login and OTP requests. Each LiveData is created on its getter's first call,
 * and the request methods post into it when ApiController reports success, so the getters must be
 * called before performLogin or sendOtp. Failure callbacks post nothing, so observers see no
 * change on failure. The caller's context is handed back to ApiController through getContext.
 */
package com.evrotia.connect.views.activities.auth.retailer_login;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.login.LoginRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;

public class RetailerLoginViewModel extends AndroidViewModel {

    private MutableLiveData<User> loginUser;
    private MutableLiveData<String> otpSent;

    public RetailerLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<User> getLoginUser() {
        if (loginUser == null) {
            loginUser = new MutableLiveData<>();
        }
        return loginUser;
    }

    public LiveData<String> getOtpSent() {
        if (otpSent == null) {
            otpSent = new MutableLiveData<>();
        }
        return otpSent;
    }

    public void performLogin(Context context, String userName, String pwd, String fcmToken, LocationUtil.MyAddress address) {
        ApiController.retailerLogin(userName, pwd, fcmToken, address, new MyCallback<LoginRes>() {

            @Override
            public void onSuccess(LoginRes data) {
                // postValue hands the user to observers on the main thread, so this callback may
                // run on any thread.
                loginUser.postValue(data.getUser());
            }

            @Override
            public void onFailed(LoginRes res) {
            }

            @Override
            public Context getContext() {
                return context;
            }
        });
    }

    public void sendOtp(Context context, String mobile) {
        ApiController.sendOtp(mobile, new MyCallback<StandardRes>() {

            @Override
            public void onSuccess(StandardRes data) {
                // Posts the number that was requested, which the observer uses to open the OTP
                // dialog.
                otpSent.postValue(mobile);
            }

            @Override
            public void onFailed(StandardRes res) {
            }

            @Override
            public Context getContext() {
                return context;
            }
        });
    }

}
