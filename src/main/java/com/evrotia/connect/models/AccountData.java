package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account a cash back was paid to: the bank account number or the UPI id (vpa).
 */
public class AccountData {

    @Expose
    @SerializedName("bank_account")
    private String bankAccount;
    @Expose
    @SerializedName("vpa")
    private String vpa;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getVpa() {
        return vpa;
    }
}
