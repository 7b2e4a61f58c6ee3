/*
 * Extends StandardRes with a reward summary that Gson fills from JSON. It holds the earned,
 * redeemed, pending, balance and redemption_threshold totals as strings, a list of point entries,
 * and filter groups.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardEntryRes extends StandardRes{
    @Expose
    @SerializedName("earned")
    private String earned;
    @Expose
    @SerializedName("redeemed")
    private String redeemed;
    @Expose
    @SerializedName("pending")
    private String pending;
    @Expose
    @SerializedName("balance")
    private String balance;
    /**
     * Kept as text like the other totals, so any numeric comparison with balance needs the caller
     * to parse both values.
     */
    @Expose
    @SerializedName("redemption_threshold")
    private String redemption_threshold;
    /**
     * Gson fills this from the entries array; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("entries")
    private List<RewardPointEntry> entries;
    /**
     * Read from the qfilters key as an array of arrays. The nesting is kept as a list of lists,
     * and getFilters returns the outer list unchanged.
     */
    @Expose
    @SerializedName("qfilters")
    private List<List<RewardFilter>> filters;

    public String getEarned() {
        return earned;
    }

    public void setEarned(String earned) {
        this.earned = earned;
    }

    public String getRedeemed() {
        return redeemed;
    }

    public void setRedeemed(String redeemed) {
        this.redeemed = redeemed;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRedemption_threshold() {
        return redemption_threshold;
    }

    public void setRedemption_threshold(String redemption_threshold) {
        this.redemption_threshold = redemption_threshold;
    }

    public List<RewardPointEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<RewardPointEntry> entries) {
        this.entries = entries;
    }

    public List<List<RewardFilter>> getFilters() {
        return filters;
    }

    public void setFilters(List<List<RewardFilter>> filters) {
        this.filters = filters;
    }
}
