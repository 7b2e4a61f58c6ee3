/*
 * Holds one form field as described in JSON through Gson's exposed, serialized names, plus what
 * the user enters, any error text and a picked image. The Parcel constructor and writeToParcel
 * must read and write the fields in the same order and with matching types, because a Parcel
 * carries no field names; CREATOR rebuilds an item from that stream. getLabel falls back to the
 * placeholder when no label is set, while toString shows the raw fields.
 */
package com.evrotia.connect.views.custom.dynamic_form.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicItem implements Parcelable {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("text_size")
    private String text_size;
    @Expose
    @SerializedName("text_gravity")
    private int text_gravity;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("values")
    private List<String> values;
    @Expose
    @SerializedName("input_type")
    private String input_type;
    @Expose
    @SerializedName("place_holder")
    private String place_holder;
    @Expose
    @SerializedName("validation_regex")
    private String validation_regex;
    @Expose
    @SerializedName("is_compulsary")
    private boolean is_compulsory;
    @Expose
    @SerializedName("is_not_editable")
    private boolean isNotEditable;
    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("helper_text")
    private String helper_text;

    @Expose
    @SerializedName("error")
    private String error;

    /**
     * Stored as an Android Uri; it is parcelled with writeParcelable and read back with Uri's
     * class loader.
     */
    @Expose
    @SerializedName("image_uri")
    private Uri imageUri;

    /**
     * actual text entered will be stored here
     */
    @Expose
    @SerializedName("input")
    private String input;

    /**
     * Reads values in exactly the order writeToParcel writes them; reading one field out of place
     * shifts every later read onto the wrong data.
     */
    protected DynamicItem(Parcel in) {
        type = in.readString();
        text_size = in.readString();
        text_gravity = in.readInt();
        icon = in.readString();
        label = in.readString();
        // Pairs with writeStringList, so a null list written out comes back as null rather than as
        // an empty list.
        values = in.createStringArrayList();
        input_type = in.readString();
        place_holder = in.readString();
        validation_regex = in.readString();
        // Each boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        is_compulsory = in.readByte() != 0;
        isNotEditable = in.readByte() != 0;
        key = in.readString();
        helper_text = in.readString();
        error = in.readString();
        // The Uri class loader is passed so the parcel can instantiate the stored Uri object.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        input = in.readString();
    }

    /**
     * Parcelable requires this static field; the system calls createFromParcel to rebuild an item
     * and newArray when it needs a typed array of them.
     */
    public static final Creator<DynamicItem> CREATOR = new Creator<DynamicItem>() {
        @Override
        public DynamicItem createFromParcel(Parcel in) {
            return new DynamicItem(in);
        }

        @Override
        public DynamicItem[] newArray(int size) {
            return new DynamicItem[size];
        }
    };

    public String getText_size() {
        return text_size;
    }

    public void setText_size(String text_size) {
        this.text_size = text_size;
    }

    public int getText_gravity() {
        return text_gravity;
    }

    public void setText_gravity(int text_gravity) {
        this.text_gravity = text_gravity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns label if set, else place_holder; for example, label null and place_holder "Name"
     * gives "Name", both null gives null, and an empty label "" is returned as is.
     */
    public String getLabel() {
        return label == null ? place_holder : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getInput_type() {
        return input_type;
    }

    public void setInput_type(String input_type) {
        this.input_type = input_type;
    }

    public String getPlace_holder() {
        return place_holder;
    }

    public void setPlace_holder(String place_holder) {
        this.place_holder = place_holder;
    }

    public String getValidation_regex() {
        return validation_regex;
    }

    public void setValidation_regex(String validation_regex) {
        this.validation_regex = validation_regex;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public boolean isIs_compulsory() {
        return is_compulsory;
    }

    public void setIs_compulsory(boolean is_compulsory) {
        this.is_compulsory = is_compulsory;
    }

    public boolean isNotEditable() {
        return isNotEditable;
    }

    public void setNotEditable(boolean notEditable) {
        isNotEditable = notEditable;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHelper_text() {
        return helper_text;
    }

    public void setHelper_text(String helper_text) {
        this.helper_text = helper_text;
    }

    /**
     * Prints the raw label field, so a null label shows as null here even when getLabel would
     * return the placeholder.
     */
    @NonNull
    @Override
    public String toString() {
        return "DynamicItem{" +
                "type='" + type + '\'' +
                ", text_size='" + text_size + '\'' +
                ", text_gravity=" + text_gravity +
                ", icon='" + icon + '\'' +
                ", label='" + label + '\'' +
                ", values=" + values +
                ", input_type='" + input_type + '\'' +
                ", place_holder='" + place_holder + '\'' +
                ", validation_regex='" + validation_regex + '\'' +
                ", is_compulsory=" + is_compulsory +
                ", isNotEditable=" + isNotEditable +
                ", key='" + key + '\'' +
                ", helper_text='" + helper_text + '\'' +
                ", error='" + error + '\'' +
                ", imageUri=" + imageUri +
                ", input='" + input + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field has to be added here and in the Parcel constructor at the same position, or
     * items read back from a parcel get shifted values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(text_size);
        parcel.writeInt(text_gravity);
        parcel.writeString(icon);
        parcel.writeString(label);
        parcel.writeStringList(values);
        parcel.writeString(input_type);
        parcel.writeString(place_holder);
        parcel.writeString(validation_regex);
        parcel.writeByte((byte) (is_compulsory ? 1 : 0));
        parcel.writeByte((byte) (isNotEditable ? 1 : 0));
        parcel.writeString(key);
        parcel.writeString(helper_text);
        parcel.writeString(error);
        // Passes the incoming flags on to the Uri so it is written under the same parcelling rules
        // as this item.
        parcel.writeParcelable(imageUri, i);
        parcel.writeString(input);
    }
}
