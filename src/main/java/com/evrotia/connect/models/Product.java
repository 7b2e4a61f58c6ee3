/*
 * Holds one product record that Gson parses from the JSON keys named in each @SerializedName, and
 * carries it between Android components as a Parcelable. The protected Parcel constructor and
 * writeToParcel read and write the same fields in the same order. relatedProduct is nested in that
 * stream as a typed list of further Product objects, so a new field must go at the same position
 * in both methods. copy overwrites every field of this instance from another product. toString,
 * toDesc, toDescSingleLine and toDetails each render a different subset of the fields as text for
 * display.
 */
package com.evrotia.connect.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field except show_wheel and relatedProduct is a String, so numeric values such as points
 * arrive as text and any parsing is left to the caller.
 */
public class Product implements Parcelable {

    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("product_id")
    private String product_id;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("cat_id")
    private String catId;
    @Expose
    @SerializedName("sub_cat_id")
    private String subCatId;
    @Expose
    @SerializedName("p_name")
    private String pName;
    @Expose
    @SerializedName("p_size")
    private String pSize;
    @Expose
    @SerializedName("p_color")
    private String pColor;
    @Expose
    @SerializedName("p_desc")
    private String pDesc;
    @Expose
    @SerializedName("p_image")
    private String pImage;
    @Expose
    @SerializedName("p_code")
    private String pCode;
    @Expose
    @SerializedName("p_box")
    private String pBox;
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("is_scaned")
    private String is_scaned;
    @Expose
    @SerializedName("scaned_msg")
    private String scaned_msg;
    @Expose
    @SerializedName("catalog")
    private String catalog;
    @Expose
    @SerializedName("popup")
    private String popup;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    @Expose
    @SerializedName("facebook")
    private String facebook;
    @Expose
    @SerializedName("twitter")
    private String twitter;
    @Expose
    @SerializedName("instagram")
    private String instagram;
    @Expose
    @SerializedName("videoThumb")
    private String videoThumb;
    @Expose
    @SerializedName("youtubeChannel")
    private String youtubeChannel;
    /**
     * Gson fills this from a JSON array of product objects. The Parcel code writes and reads it
     * with Product's own CREATOR, so each related product is flattened recursively, and a null
     * list comes back as null.
     */
    @Expose
    @SerializedName("relatedProduct")
    private List<Product> relatedProduct;
    @Expose
    @SerializedName("color_code")
    private String color_code;
    @Expose
    @SerializedName("website")
    private String website;
    /**
     * The JSON key is points, while the field and its accessors use point.
     */
    @Expose
    @SerializedName("points")
    private String point;
    @Expose
    @SerializedName("qrcode")
    private String qrcode;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("is_redeemed")
    private String isRedeemed;
    /**
     * This is the only primitive field: when the JSON lacks show_wheel, Gson leaves it at false.
     * It is parcelled as a single byte.
     */
    @Expose
    @SerializedName("show_wheel")
    private boolean show_wheel;

    /**
     * Rebuilds a product from a Parcel written by writeToParcel. Each read consumes the next value
     * in the stream, so the sequence must match writeToParcel one for one; otherwise values land
     * in the wrong fields.
     */
    protected Product(Parcel in) {
        parentId = in.readString();
        product_id = in.readString();
        id = in.readString();
        catId = in.readString();
        subCatId = in.readString();
        pName = in.readString();
        pSize = in.readString();
        pColor = in.readString();
        pDesc = in.readString();
        pImage = in.readString();
        pCode = in.readString();
        pBox = in.readString();
        createdOn = in.readString();
        is_scaned = in.readString();
        scaned_msg = in.readString();
        catalog = in.readString();
        popup = in.readString();
        videoUrl = in.readString();
        facebook = in.readString();
        twitter = in.readString();
        instagram = in.readString();
        videoThumb = in.readString();
        youtubeChannel = in.readString();
        // createTypedArrayList uses CREATOR for each element, which recurses into this
        // constructor. It returns null when writeTypedList was given a null list.
        relatedProduct = in.createTypedArrayList(Product.CREATOR);
        color_code = in.readString();
        website = in.readString();
        point = in.readString();
        qrcode = in.readString();
        category = in.readString();
        isRedeemed = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        show_wheel = in.readByte() != 0;
    }

    /**
     * Makes a shallow copy: each field is replaced by p's value through its getter. relatedProduct
     * ends up as the same List object as p's, so changes to that list through either product show
     * in both. A null p throws NullPointerException at the first getter call.
     */
    public void copy(Product p){
        this.parentId = p.getParentId();
        this.product_id = p.getProduct_id();
        this.id = p.getId();
        this.catId = p.getCatId();
        this.subCatId = p.getSubCatId();
        this.pName = p.getPName();
        this.pSize = p.getPSize();
        this.pColor = p.getPColor();
        this.pDesc = p.getPDesc();
        this.pImage = p.getPImage();
        this.pCode = p.getPCode();
        this.pBox = p.getPBox();
        this.createdOn = p.getCreatedOn();
        this.is_scaned = p.getIs_scaned();
        this.scaned_msg = p.getScaned_msg();
        this.catalog = p.getCatalog();
        this.popup = p.getPopup();

        this.videoUrl = p.getVideoUrl();
        this.facebook = p.getFacebook();
        this.twitter = p.getTwitter();
        this.instagram = p.getInstagram();
        this.videoThumb = p.getVideoThumb();
        this.youtubeChannel = p.getYoutubeChannel();
        this.relatedProduct = p.getRelatedProduct();

        this.color_code = p.getColor_code();
        this.website = p.getWebsite();
        this.point = p.getPoint();
        this.qrcode = p.getQrcode();
        this.category = p.getCategory();
        this.isRedeemed = p.getIsRedeemed();
        this.show_wheel = p.isShow_wheel();
    }

    /**
     * All fields start null and show_wheel starts false, ready to be filled through setters or
     * copy; Gson uses this constructor when it creates instances.
     */
    public Product() {
    }

    /**
     * Android looks up a public static field named CREATOR to recreate Parcelable objects. The
     * same field is passed to createTypedArrayList for relatedProduct.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            // Returns an array of the given length holding only nulls, which the caller fills
            // afterwards.
            return new Product[size];
        }
    };

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public String getPSize() {
        return pSize;
    }

    public void setPSize(String pSize) {
        this.pSize = pSize;
    }

    public String getPColor() {
        return pColor;
    }

    public void setPColor(String pColor) {
        this.pColor = pColor;
    }

    public String getPDesc() {
        return pDesc;
    }

    public void setPDesc(String pDesc) {
        this.pDesc = pDesc;
    }

    public String getPImage() {
        return pImage;
    }

    public void setPImage(String pImage) {
        this.pImage = pImage;
    }

    public String getPCode() {
        return pCode;
    }

    public void setPCode(String pCode) {
        this.pCode = pCode;
    }

    public String getPBox() {
        return pBox;
    }

    public void setPBox(String pBox) {
        this.pBox = pBox;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getIs_scaned() {
        return is_scaned;
    }

    public void setIs_scaned(String is_scaned) {
        this.is_scaned = is_scaned;
    }

    public String getScaned_msg() {
        return scaned_msg;
    }

    public void setScaned_msg(String scaned_msg) {
        this.scaned_msg = scaned_msg;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getPopup() {
        return popup;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getYoutubeChannel() {
        return youtubeChannel;
    }

    public void setYoutubeChannel(String youtubeChannel) {
        this.youtubeChannel = youtubeChannel;
    }

    public List<Product> getRelatedProduct() {
        return relatedProduct;
    }

    public void setRelatedProduct(List<Product> relatedProduct) {
        this.relatedProduct = relatedProduct;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getIsRedeemed() {
        return isRedeemed;
    }

    public void setIsRedeemed(String isRedeemed) {
        this.isRedeemed = isRedeemed;
    }

    public boolean isShow_wheel() {
        return show_wheel;
    }

    public void setShow_wheel(boolean show_wheel) {
        this.show_wheel = show_wheel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        // Puts the name on its own line, then a brace block of eight fields in key='value' form.
        // Null fields print as the text null, and pName appears twice: once as the heading and
        // once inside the block.
        return pName + "\n" +
                "{" +
                ", catId='" + catId + '\'' +
                ", subCatId='" + subCatId + '\'' +
                ", pName='" + pName + '\'' +
                ", pSize='" + pSize + '\'' +
                ", pColor='" + pColor + '\'' +
                ", pDesc='" + pDesc + '\'' +
                ", pCode='" + pCode + '\'' +
                ", pBox='" + pBox + '\'' +
                '}';
    }

    public String toDesc() {
        // Produces three labelled lines. Each label is left-justified in 15 columns, and each line
        // ends with the platform line separator from %n. The Category line shows subCatId, not the
        // category field. With subCatId "Taps", the first line is "Category" plus seven spaces of
        // padding, then " : Taps".
        return String.format("%-15s : %s%n" +
                "%-15s : %s%n" +
                "%-15s : %s%n",
                "Category", subCatId, "Size", pSize, "Code", pCode);
    }

    public String toDescSingleLine() {
        // Builds three lines. The first holds Category (from subCatId), Size and Color and ends
        // with a comma and %n. The second holds Code and Box and ends with a literal \n. The third
        // holds pDesc followed by one space. The arguments pair off label then value, so the 11
        // values fill the 11 %s slots in order.
        return String.format("%s : %s, %s : %s, %s : %s,%n" +
                        "%s : %s, %s : %s\n" +
                        "%s ",
                "Category", subCatId, "Size", pSize, "Color", pColor,
                "Code", pCode, "Box", pBox, pDesc);
    }

    public String toDetails() {
        // Unlike toDesc, this takes Category from the category field: with category "Taps" and
        // pCode "A1" it returns "Category : Taps, Code : A1".
        return String.format("%s : %s, %s : %s","Category",category,"Code",pCode);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in exactly the order the Parcel constructor reads them; flags is not used
        // by any write in this method.
        dest.writeString(parentId);
        dest.writeString(product_id);
        dest.writeString(id);
        dest.writeString(catId);
        dest.writeString(subCatId);
        dest.writeString(pName);
        dest.writeString(pSize);
        dest.writeString(pColor);
        dest.writeString(pDesc);
        dest.writeString(pImage);
        dest.writeString(pCode);
        dest.writeString(pBox);
        dest.writeString(createdOn);
        dest.writeString(is_scaned);
        dest.writeString(scaned_msg);
        dest.writeString(catalog);
        dest.writeString(popup);
        dest.writeString(videoUrl);
        dest.writeString(facebook);
        dest.writeString(twitter);
        dest.writeString(instagram);
        dest.writeString(videoThumb);
        dest.writeString(youtubeChannel);
        // Each element is written through Product.writeToParcel, so nested related products
        // recurse. A null list is recorded as such, so the reader gets null back.
        dest.writeTypedList(relatedProduct);
        dest.writeString(color_code);
        dest.writeString(website);
        dest.writeString(point);
        dest.writeString(qrcode);
        dest.writeString(category);
        dest.writeString(isRedeemed);
        // The boolean goes through a byte, matching readByte in the constructor.
        dest.writeByte((byte) (show_wheel ? 1 : 0));
    }
}
