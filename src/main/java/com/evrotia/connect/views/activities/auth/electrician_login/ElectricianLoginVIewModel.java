/*
 * Holds the LiveData that the login screen observes and runs the network and location calls whose
 * results are posted to it. performLogin picks one of three ApiController login calls from the
 * type string and posts the returned user; sendOtp posts the number once the OTP request succeeds.
 * Failed network calls post nothing. The login and OTP values are created lazily in their getters,
 * so those getters must be called before performLogin or sendOtp post to them.
 */
package com.evrotia.connect.views.activities.auth.electrician_login;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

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

public class ElectricianLoginVIewModel extends AndroidViewModel {
    /**
     * Receives the user from any successful login, which may be null if the response has none.
     */
    private MutableLiveData<User> loginUser;
    private MutableLiveData<String> otpSent;
    private MutableLiveData<LocationUtil.MyAddress> myAddressMutableLiveData;


    public ElectricianLoginVIewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<User> getLoginUser() {
        if (loginUser == null) {
            loginUser = new MutableLiveData<>();
        }
        return loginUser;
    }

    /**
     * Also used as the field's only initializer, so an observer must call this before sendOtp.
     */
    public LiveData<String> getOtpSent() {
        if (otpSent == null) {
            otpSent = new MutableLiveData<>();
        }
        return otpSent;
    }

    /**
     * The type match is case-sensitive: "architect" and "retailer" get their own endpoints, and
     * every other value, including "Architect" or "", goes to ApiController.login.
     */
    public void performLogin(Context context, String number, String otp, String type, String title, String name, String email, String fcmToken, LocationUtil.MyAddress address) {
        if (type.equals("architect")){
            ApiController.architectLogin(number, otp, type, title, name, email, fcmToken,address, new MyCallback<LoginRes>() {
                @Override
                public void onSuccess(LoginRes val) {
                    // postValue hands the value to the main thread, so observers run there
                    // whatever thread the callback uses.
                    loginUser.postValue(val.getUser());
                }
                @Override
                public Context getContext() {
                    return context;
                }
                // Login failures post nothing, so the screen simply stays as it is.
                @Override
                public void onFailed(LoginRes error) {

                }
            });
        }
        else if (type.equals("retailer")){
            ApiController.retailerLogin(number, otp, type, title, name, email, fcmToken, address,new MyCallback<LoginRes>() {
                @Override
                public void onSuccess(LoginRes val) {
                    loginUser.postValue(val.getUser());
                }
                @Override
                public Context getContext() {
                    return context;
                }
                @Override
                public void onFailed(LoginRes error) {

                }
            });
        }
        else {
            ApiController.login(number, otp, type, title, name, email, fcmToken,address, new MyCallback<LoginRes>() {
                @Override
                public void onSuccess(LoginRes val) {
                    loginUser.postValue(val.getUser());
                }
                @Override
                public Context getContext() {
                    return context;
                }
                @Override
                public void onFailed(LoginRes error) {
                }
            });
        }
    }

    /**
     * Posts the number itself on success, so observers learn which number the OTP was sent to; a
     * failure posts nothing.
     */
    public void sendOtp(Context context, String m) {
        ApiController.sendOtp(m, new MyCallback<StandardRes>() {
            @Override
            public void onSuccess(StandardRes dat) {
                otpSent.postValue(m);
            }
            @Override
            public Context getContext() {
                return context;
            }
            @Override
            public void onFailed(StandardRes dat) {
            }
        });
    }

    /**
     * Each call starts a fresh lookup but reuses one LiveData, so several calls give several posts
     * to the same observers. Null addresses are skipped, and a failure shows its message in a
     * toast.
     */
    public LiveData<LocationUtil.MyAddress> getCurrentAddress(Context context) {
        if (myAddressMutableLiveData == null) {
            myAddressMutableLiveData = new MutableLiveData<>();
        }
        LocationUtil.getAddress(context, new LocationUtil.MyAddressListener() {
            @Override
            public void onSuccess(LocationUtil.MyAddress address) {
                if (address != null) {
                    myAddressMutableLiveData.postValue(address);
                }
            }

            @Override
            public void onFailed(Exception ex) {
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        return myAddressMutableLiveData;
    }
}
