/*
 * Serves as the one user record shared by the sign-in reply, the stored JSON and the form fields.
 * Gson fills the string fields from matching keys, and setters change the profile fields in place.
 * User id, type, token, branch, document type and the mobile verification flag have getters only,
 * so they change only when a new JSON body is parsed into a new User. The Uri field lives only in
 * memory and is lost whenever the object passes through JSON.
 */
package com.evrotia.connect.models;

import android.net.Uri;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server returns it under "data" at sign-in, and as Prefs keeps it
 * (Gson JSON). Every value is a string. doc_image is the picked document of a registration form;
 * it is transient, so it never reaches JSON.
 */
public class User {

    @Expose
    @SerializedName("user_id")
    private String user_id;
    @Expose
    @SerializedName("user_type")
    private String user_type;
    /**
     * The session token has no setter, so it changes only when a new body is parsed into a new
     * User.
     */
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Mobile has a setter but its verification flag does not, so changing the number here leaves
     * is_mobile_verify as it was.
     */
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("shop_name")
    private String shop_name;
    @Expose
    @SerializedName("distributor")
    private String distributor;
    @Expose
    @SerializedName("branch")
    private String branch;
    /**
     * State, district and city hold plain names, which match the text that the State, District and
     * City toString methods give.
     */
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("town")
    private String town;
    /**
     * The pincode is text, so leading zeros survive and no numeric range is checked.
     */
    @Expose
    @SerializedName("pincode")
    private String pincode;
    @Expose
    @SerializedName("gstin")
    private String gstin;
    @Expose
    @SerializedName("address_line_1")
    private String address_line_1;
    @Expose
    @SerializedName("address_line_2")
    private String address_line_2;
    /**
     * The Aadhaar and PAN numbers are plain strings; this class neither masks nor validates them.
     */
    @Expose
    @SerializedName("aadhaar_no")
    private String aadhaar_no;
    @Expose
    @SerializedName("pancard_no")
    private String pancard_no;
    /**
     * The date of birth stays in whatever text format the server or a setter supplies; nothing
     * here parses it.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("document_type")
    private String document_type;
    /**
     * The three image fields hold strings as the server sends them, separate from the Uri of the
     * picked document below.
     */
    @Expose
    @SerializedName("user_image")
    private String user_image;
    @Expose
    @SerializedName("pan_image")
    private String pan_image;
    @Expose
    @SerializedName("aadhaar_image")
    private String aadhaar_image;
    /**
     * "2" once the mobile number is verified.
     */
    @Expose
    @SerializedName("is_mobile_verify")
    private String is_mobile_verify;
    /**
     * Local only: the document picked on the registration form.
     */
    private transient Uri doc_image;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters change only this object; they neither store nor send anything.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public String getBranch() {
        return branch;
    }

    /**
     * Branch has no setter, unlike state or district, so code can only read it.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getGstin() {
        return gstin;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public String getAddress_line_1() {
        return address_line_1;
    }

    public void setAddress_line_1(String address_line_1) {
        this.address_line_1 = address_line_1;
    }

    public String getAddress_line_2() {
        return address_line_2;
    }

    public void setAddress_line_2(String address_line_2) {
        this.address_line_2 = address_line_2;
    }

    public String getAadhaar_no() {
        return aadhaar_no;
    }

    public void setAadhaar_no(String aadhaar_no) {
        this.aadhaar_no = aadhaar_no;
    }

    public String getPancard_no() {
        return pancard_no;
    }

    public void setPancard_no(String pancard_no) {
        this.pancard_no = pancard_no;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * The document type is read-only here, while the picked document itself is set through
     * setDoc_image.
     */
    public String getDocument_type() {
        return document_type;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getPan_image() {
        return pan_image;
    }

    public void setPan_image(String pan_image) {
        this.pan_image = pan_image;
    }

    public String getAadhaar_image() {
        return aadhaar_image;
    }

    public void setAadhaar_image(String aadhaar_image) {
        this.aadhaar_image = aadhaar_image;
    }

    /**
     * Null when the reply lacks the key, so compare with "2".equals(...) to avoid a
     * NullPointerException.
     */
    public String getIs_mobile_verify() {
        return is_mobile_verify;
    }

    /**
     * There is only a setter; the Uri stays in memory and comes back null after a Gson write and
     * read.
     */
    public void setDoc_image(Uri doc_image) {
        this.doc_image = doc_image;
    }
}
