/*
 * Holds one reward earning record that Gson parses from JSON and that is passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the six string
 * fields and then the nested transaction, in one fixed order. CREATOR links the two methods for
 * Android.
 */
package com.evrotia.connect.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardEarningEntry implements Parcelable {
    @Expose
    @SerializedName("claim_id")
    private String claimId;
    /**
     * The JSON key amount is stored in a field named rupee, which is exposed through getRupee and
     * setRupee.
     */
    @Expose
    @SerializedName("amount")
    private String rupee;
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("transaction")
    private Transaction transaction;

    /**
     * Reads values in the same order writeToParcel wrote them; reordering either side shifts
     * values into the wrong fields.
     */
    protected RewardEarningEntry(Parcel in) {
        claimId = in.readString();
        rupee = in.readString();
        points = in.readString();
        remarks = in.readString();
        status = in.readString();
        createdOn = in.readString();
        // Transaction's class loader is passed so the nested object's class can be found when
        // unparcelling. A transaction written as null reads back as null.
        transaction = in.readParcelable(Transaction.class.getClassLoader());
    }

    public static final Creator<RewardEarningEntry> CREATOR = new Creator<RewardEarningEntry>() {
        @Override
        public RewardEarningEntry createFromParcel(Parcel in) {
            return new RewardEarningEntry(in);
        }

        @Override
        public RewardEarningEntry[] newArray(int size) {
            return new RewardEarningEntry[size];
        }
    };

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getRupee() {
        return rupee;
    }

    public void setRupee(String rupee) {
        this.rupee = rupee;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(claimId);
        dest.writeString(rupee);
        dest.writeString(points);
        dest.writeString(remarks);
        dest.writeString(status);
        dest.writeString(createdOn);
        // Forwards flags to the nested write; Transaction must implement Parcelable for this call
        // to compile. It is written last to match the constructor's final read.
        dest.writeParcelable(transaction, flags);
    }
}
