/*
 * Gson model for one cashback entry, used as the list element in CashBackHistoryRes and as the
 * single payload in CashbackAmountRes. Gson fills the fields by reflection from the JSON keys in
 * the annotations, and each getter and setter pair reads or replaces one field with no conversion.
 * Amounts, point totals and image counts are kept as strings, so callers must parse them before
 * doing arithmetic. The linked account arrives as a nested AccountData object under the "account"
 * key.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashbackData {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Amount is kept as the server's text, so a numeric JSON value becomes its string form and an
     * absent key leaves null.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("total_amount")
    private String total_amount;
    @Expose
    @SerializedName("total_points")
    private String total_points;
    /**
     * JSON keys are case-sensitive, so "cashbackMsg" and the "cashBackMsg" key below fill two
     * separate fields. A caller must use the getter that matches the key the response actually
     * uses, or it gets null.
     */
    @Expose
    @SerializedName("cashbackMsg")
    private String cashbackMsg;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    @Expose
    @SerializedName("cashbackMode")
    private String cashbackMode;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("cashbackDate")
    private String cashbackDate;
    /**
     * Nested object: Gson builds an AccountData from the "account" value, and the field stays null
     * when the key is missing or is JSON null.
     */
    @Expose
    @SerializedName("account")
    private AccountData accountData;
    /**
     * Count kept as text; parse it before comparing or adding.
     */
    @Expose
    @SerializedName("total_images")
    private String total_images;
    @Expose
    @SerializedName("cashBackMsg")
    private String cashBackMsg;
    @Expose
    @SerializedName("refNo")
    private String refNo;
    /**
     * The Java name image differs from the JSON key "img", so renaming the field is safe but
     * changing the annotation changes which key is read.
     */
    @Expose
    @SerializedName("img")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("created_on")
    private String created_on;

    public String getTotal_points() {
        return total_points;
    }

    public void setTotal_points(String total_points) {
        this.total_points = total_points;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCashbackMsg() {
        return cashbackMsg;
    }

    public void setCashbackMsg(String cashbackMsg) {
        this.cashbackMsg = cashbackMsg;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCashbackMode() {
        return cashbackMode;
    }

    public void setCashbackMode(String cashbackMode) {
        this.cashbackMode = cashbackMode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCashbackDate() {
        return cashbackDate;
    }

    public void setCashbackDate(String cashbackDate) {
        this.cashbackDate = cashbackDate;
    }

    public AccountData getAccountData() {
        return accountData;
    }

    public void setAccountData(AccountData accountData) {
        this.accountData = accountData;
    }

    public String getCashBackMsg() {
        return cashBackMsg;
    }

    public void setCashBackMsg(String cashBackMsg) {
        this.cashBackMsg = cashBackMsg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal_images() {
        return total_images;
    }

    public void setTotal_images(String total_images) {
        this.total_images = total_images;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
