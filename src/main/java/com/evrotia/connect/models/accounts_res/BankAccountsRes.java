package com.evrotia.connect.models.accounts_res;

import com.evrotia.connect.models.BankAccount;
import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getAccountList: "data" holds the user's bank and UPI accounts.
 */
public class BankAccountsRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private BankAccounts bankAccounts;

    public BankAccounts getBankAccounts() {
        return bankAccounts;
    }

    /**
     * The accounts of the user.
     */
    public static class BankAccounts {

        @Expose
        @SerializedName("bank_account_list")
        private List<BankAccount> bankAccountList;

        public List<BankAccount> getBankAccountList() {
            return bankAccountList;
        }
    }
}
