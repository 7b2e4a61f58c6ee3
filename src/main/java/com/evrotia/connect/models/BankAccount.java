/*
 * Holds one bank or payment account record: Gson fills it from JSON keys named in the annotations,
 * and it moves between Android components as a Parcelable. Sixteen string fields carry the account
 * details, and three booleans carry flags for editing, verifying and marking as primary. The
 * Parcel constructor reads values in exactly the order writeToParcel writes them, sixteen strings
 * followed by three bytes, so the two methods must be changed together. toDesc builds a multi-line
 * text summary from four of the fields.
 */
package com.evrotia.connect.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccount implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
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
    @SerializedName("bank_conf_acc_no")
    private String bankConfAccNo;
    @Expose
    @SerializedName("bank_ifsc_code")
    private String bankIfscCode;
    @Expose
    @SerializedName("bank_branch_name")
    private String bankBranchName;
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("user_type")
    private String userType;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("set_as_primary")
    private String setAsPrimary;
    @Expose
    @SerializedName("upi")
    private String upi;
    @Expose
    @SerializedName("paytm")
    private String paytm;
    @Expose
    @SerializedName("doc_image")
    private String doc_image;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("nstatus")
    private String nstatus;
    /**
     * A boolean field left out of the JSON keeps its Java default of false.
     */
    @SerializedName("is_editable")
    @Expose
    private boolean isEditable;
    @SerializedName("is_verify_visible")
    @Expose
    private boolean isVerifyVisible;

    /**
     * Defaults to true. Gson creates the object through the public no-arg constructor, so this
     * initializer runs and the flag stays true when the JSON has no is_mark_primary_visible key.
     */
    @SerializedName("is_mark_primary_visible")
    @Expose
    private boolean isMarkPrimaryVisible = true;

    /**
     * Android finds this factory by its name CREATOR when unparcelling, so the field must stay
     * public, static and named exactly so.
     */
    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel source) {
            return new BankAccount(source);
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };

    public BankAccount() {

    }

    /**
     * Reads must follow the same order as writeToParcel: strings first, then the three flags
     * stored as bytes, where any non-zero byte reads as true. Adding a field means inserting it at
     * the same position in both methods, or every later value is read into the wrong field.
     */
    protected BankAccount(Parcel in) {
        this.id = in.readString();
        this.bankName = in.readString();
        this.bankAccHolderName = in.readString();
        this.bankAccNo = in.readString();
        this.bankConfAccNo = in.readString();
        this.bankIfscCode = in.readString();
        this.bankBranchName = in.readString();
        this.createdOn = in.readString();
        this.userType = in.readString();
        this.userId = in.readString();
        this.setAsPrimary = in.readString();
        this.upi = in.readString();
        this.paytm = in.readString();
        this.doc_image = in.readString();
        this.status = in.readString();
        this.nstatus = in.readString();
        this.isEditable = in.readByte() != 0;
        this.isVerifyVisible = in.readByte() != 0;
        this.isMarkPrimaryVisible = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccHolderName() {
        return bankAccHolderName;
    }

    public void setBankAccHolderName(String bankAccHolderName) {
        this.bankAccHolderName = bankAccHolderName;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public String getBankConfAccNo() {
        return bankConfAccNo;
    }

    public void setBankConfAccNo(String bankConfAccNo) {
        this.bankConfAccNo = bankConfAccNo;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSetAsPrimary() {
        return setAsPrimary;
    }

    public void setSetAsPrimary(String setAsPrimary) {
        this.setAsPrimary = setAsPrimary;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public String getPaytm() {
        return paytm;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public String getDoc_image() {
        return doc_image;
    }

    public void setDoc_image(String doc_image) {
        this.doc_image = doc_image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNstatus() {
        return nstatus;
    }

    public void setNstatus(String nstatus) {
        this.nstatus = nstatus;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public boolean isVerifyVisible() {
        return isVerifyVisible;
    }

    public void setVerifyVisible(boolean verifyVisible) {
        isVerifyVisible = verifyVisible;
    }

    public boolean isMarkPrimaryVisible() {
        return isMarkPrimaryVisible;
    }

    public void setMarkPrimaryVisible(boolean markPrimaryVisible) {
        isMarkPrimaryVisible = markPrimaryVisible;
    }

    /**
     * Builds a three-line summary, because %n inserts the platform line separator and the branch
     * shares the IFSC line. Example: holder "A", number "1", IFSC "B", branch "C" gives "Acc
     * Holder Name : A," then "Account No. : 1," then "IFSC Code : B, Branch : C". A null field
     * prints as "null".
     */
    public String toDesc() {
       return String.format("%s : %s,%n%s : %s,%n%s : %s, %s : %s",
                "Acc Holder Name", getBankAccHolderName(),
                "Account No.", getBankAccNo(),
                "IFSC Code", getBankIfscCode(),
                "Branch", getBankBranchName());
    }

    /**
     * Returns 0 because the parcel carries only strings and bytes, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract for the Parcel constructor; each boolean becomes one byte, 1 for
     * true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccHolderName);
        dest.writeString(this.bankAccNo);
        dest.writeString(this.bankConfAccNo);
        dest.writeString(this.bankIfscCode);
        dest.writeString(this.bankBranchName);
        dest.writeString(this.createdOn);
        dest.writeString(this.userType);
        dest.writeString(this.userId);
        dest.writeString(this.setAsPrimary);
        dest.writeString(this.upi);
        dest.writeString(this.paytm);
        dest.writeString(this.doc_image);
        dest.writeString(this.status);
        dest.writeString(this.nstatus);
        dest.writeByte(this.isEditable ? (byte) 1 : 0);
        dest.writeByte(this.isVerifyVisible ? (byte) 1 : 0);
        dest.writeByte(this.isMarkPrimaryVisible ? (byte) 1 : 0);
    }
}
