/*
 * Gson model of the campaign reply, whose nested Campaign is also Parcelable so it can be passed
 * between screens in an Intent. The parcel format is positional: writeToParcel and the Parcel
 * constructor must list the same fields in the same order, with matching read and write calls.
 */
package com.evrotia.connect.views.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.views.custom.dynamic_form.models.DynamicItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The running campaign under "data". It is null when no campaign is to be shown.
 */
public class CampaignRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private Campaign campaign;

    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * One campaign and the form its participants fill in. It travels to DynamicFormActivity as a
     * Parcelable extra.
     */
    public static class Campaign implements Parcelable {
        @Expose
        @SerializedName("c_id")
        private String cId;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("video_link")
        private String videoLink;
        @Expose
        @SerializedName("web_link")
        private String webLink;
        /**
         * Written with writeTypedList and read back with createTypedArrayList, which needs
         * DynamicItem to be Parcelable with a CREATOR; a null list comes back as null.
         */
        @Expose
        @SerializedName("dynamic_items")
        private ArrayList<DynamicItem> dynamicItems;

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Campaign(Parcel in) {
            // A new field needs its read inserted here at the same position as its write in
            // writeToParcel, or every later field is read from the wrong bytes.
            cId = in.readString();
            name = in.readString();
            description = in.readString();
            image = in.readString();
            videoLink = in.readString();
            webLink = in.readString();
            dynamicItems = in.createTypedArrayList(DynamicItem.CREATOR);
        }

        /**
         * Android uses this to rebuild a Campaign from an Intent extra and finds it by the exact
         * name CREATOR.
         */
        public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
            @Override
            public Campaign createFromParcel(Parcel in) {
                return new Campaign(in);
            }

            @Override
            public Campaign[] newArray(int size) {
                return new Campaign[size];
            }
        };

        public String getcId() {
            return cId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getWebLink() {
            return webLink;
        }

        public ArrayList<DynamicItem> getDynamicItems() {
            return dynamicItems;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no content flags.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cId);
            dest.writeString(name);
            dest.writeString(description);
            dest.writeString(image);
            dest.writeString(videoLink);
            dest.writeString(webLink);
            // Must stay last, matching the constructor's final read.
            dest.writeTypedList(dynamicItems);
        }
    }
}
