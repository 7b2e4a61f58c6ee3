/*
 * Holds one payout record that Gson reads from JSON and that can be flattened into an Android
 * Parcel to pass between components. Every field is a string: timing, amount, outcome, claim and
 * scheme references, a bank reference, and the UPI or bank account details. writeToParcel and the
 * Parcel constructor must each handle the same fifteen strings in the same order. Android calls
 * CREATOR to rebuild single instances or arrays.
 */
package com.evrotia.connect.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payout behind a reward claim: amount, status (success "1"), message and where it was paid
 * (UPI id or bank account). Parcelable because it travels inside RewardEarningEntry.
 */
public class Transaction implements Parcelable {

    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Kept as a string, so checks compare text, e.g. "1".equals(success), rather than a boolean.
     */
    @Expose
    @SerializedName("success")
    private String success;
    @Expose
    @SerializedName("claim_id")
    private String claimId;
    @Expose
    @SerializedName("scheme")
    private String scheme;
    @Expose
    @SerializedName("bank_rrn")
    private String bankRrn;
    @Expose
    @SerializedName("panel_username")
    private String panelUsername;
    @Expose
    @SerializedName("upi")
    private String upi;
    @Expose
    @SerializedName("bank_name")
    private String bankName;
    @Expose
    @SerializedName("bank_acc_holder_name")
    private String bankAccHolderName;
    @Expose
    @SerializedName("bank_acc_no")
    private String bankAccNo;
    @Expose
    @SerializedName("bank_ifsc_code")
    private String bankIfscCode;
    @Expose
    @SerializedName("bank_branch_name")
    private String bankBranchName;
    @Expose
    @SerializedName("bank_acc_type")
    private String bankAccType;

    public String getCreatedOn() {
        return createdOn;
    }

    public String getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public String getClaimId() {
        return claimId;
    }

    public String getScheme() {
        return scheme;
    }

    public String getBankRrn() {
        return bankRrn;
    }

    public String getPanelUsername() {
        return panelUsername;
    }

    public String getUpi() {
        return upi;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccHolderName() {
        return bankAccHolderName;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankAccType() {
        return bankAccType;
    }

    /**
     * Android looks up this static field by name to recreate Transaction objects from a Parcel;
     * without it, unparceling fails.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            // Used when a Transaction[] is unparceled; it returns an array of nulls of the
            // requested size.
            return new Transaction[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Transaction(Parcel in) {
        // Reading one field out of order shifts every later value; for example, amount would
        // receive message's text.
        createdOn = in.readString();
        amount = in.readString();
        message = in.readString();
        success = in.readString();
        claimId = in.readString();
        scheme = in.readString();
        bankRrn = in.readString();
        panelUsername = in.readString();
        upi = in.readString();
        bankName = in.readString();
        bankAccHolderName = in.readString();
        bankAccNo = in.readString();
        bankIfscCode = in.readString();
        bankBranchName = in.readString();
        // The last read matches the last write, so a new field must be added at the same position
        // in both methods.
        bankAccType = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true here because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString then returns null, so fields missing from the
        // JSON survive the round trip. flags is unused; every write is the same whatever the
        // caller passes.
        dest.writeString(createdOn);
        dest.writeString(amount);
        dest.writeString(message);
        dest.writeString(success);
        dest.writeString(claimId);
        dest.writeString(scheme);
        dest.writeString(bankRrn);
        dest.writeString(panelUsername);
        dest.writeString(upi);
        dest.writeString(bankName);
        dest.writeString(bankAccHolderName);
        dest.writeString(bankAccNo);
        dest.writeString(bankIfscCode);
        dest.writeString(bankBranchName);
        dest.writeString(bankAccType);
    }
}
