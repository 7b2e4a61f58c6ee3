package com.evrotia.connect.models.login;

import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sign-in calls, getLoginData and updateElectricianProfile: the user under "data".
 */
public class LoginRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private User user;

    public User getUser() {
        return user;
    }
}
