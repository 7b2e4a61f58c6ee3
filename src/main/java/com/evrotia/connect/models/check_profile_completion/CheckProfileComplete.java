/*
 * Carries the data object of the profile completion check as five string flags, which Gson fills
 * from the JSON keys named in each @SerializedName. A key the server leaves out leaves its field
 * null. Every flag is a String rather than a boolean, so callers compare the exact text the server
 * sends.
 */
package com.evrotia.connect.models.check_profile_completion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckProfileComplete {
    @Expose
    @SerializedName("profile_check")
    private String profileCheck;
    @Expose
    @SerializedName("bank_check")
    private String bankCheck;
    @Expose
    @SerializedName("redeem_check")
    private String redeem_check;

    @Expose
    @SerializedName("approve_check")
    private String approve_check;
    /**
     * This key is camel case, unlike the snake case keys above. Renaming the field leaves parsing
     * unchanged as long as the annotation value still matches the server key character for
     * character.
     */
    @Expose
    @SerializedName("isDealerExist")
    private String isDealerExist;

    public String getProfileCheck() {
        return profileCheck;
    }

    public void setProfileCheck(String profileCheck) {
        this.profileCheck = profileCheck;
    }

    public String getBankCheck() {
        return bankCheck;
    }

    public void setBankCheck(String bankCheck) {
        this.bankCheck = bankCheck;
    }

    public String getRedeem_check() {
        return redeem_check;
    }

    public void setRedeem_check(String redeem_check) {
        this.redeem_check = redeem_check;
    }

    public String getApprove_check() {
        return approve_check;
    }

    public void setApprove_check(String approve_check) {
        this.approve_check = approve_check;
    }

    public String getIsDealerExist() {
        return isDealerExist;
    }

    public void setIsDealerExist(String isDealerExist) {
        this.isDealerExist = isDealerExist;
    }
}
