/*
 * Gson fills up to three independent schemes from one reply. Two of them share the Scheme shape:
 * dates, bonus, redemption threshold, a terms link and a list of Tier bands. The third uses
 * GoldScheme, which ties a gram amount to a carton count over a date range. Every number and date
 * stays a string as sent, so readers parse it themselves. Each tier describes a points band by its
 * lower and upper limit, with a name and an image.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getSchemes2: the house scheme with its tiers, the winding-wire scheme and the gold
 * scheme. A scheme the server leaves out stays null.
 */
public class SchemesRes extends StandardRes {

    @Expose
    @SerializedName("house_scheme")
    private Scheme houseScheme;
    @Expose
    @SerializedName("winding_scheme")
    private Scheme windingScheme;
    @Expose
    @SerializedName("gold_scheme")
    private GoldScheme goldScheme;

    public Scheme getHouseScheme() {
        return houseScheme;
    }

    public Scheme getWindingScheme() {
        return windingScheme;
    }

    public GoldScheme getGoldScheme() {
        return goldScheme;
    }

    /**
     * A points scheme.
     */
    public static class Scheme {

        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("registration_bonus")
        private String registrationBonus;
        @Expose
        @SerializedName("registration_bonus_till")
        private String registrationBonusTill;
        /**
         * Kept as text, so comparing a balance against it needs a numeric parse first, e.g. "500"
         * to 500.
         */
        @Expose
        @SerializedName("redemption_threshold")
        private String redemptionThreshold;
        @Expose
        @SerializedName("start_date")
        private String startDate;
        @Expose
        @SerializedName("end_date")
        private String endDate;
        /**
         * A link to the terms, kept as a plain URL string; nothing here checks it.
         */
        @Expose
        @SerializedName("tnc_url")
        private String tnc_url;
        /**
         * Null if "tiers" is absent; otherwise the tiers come in the order the JSON array lists
         * them.
         */
        @Expose
        @SerializedName("tiers")
        private List<Tier> tiers;

        public String getCode() {
            return code;
        }

        public String getRegistrationBonus() {
            return registrationBonus;
        }

        public String getRegistrationBonusTill() {
            return registrationBonusTill;
        }

        public String getRedemptionThreshold() {
            return redemptionThreshold;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getTnc_url() {
            return tnc_url;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through it alter this object.
         */
        public List<Tier> getTiers() {
            return tiers;
        }
    }

    /**
     * A reward tier of a scheme, from lower_limit to upper_limit points.
     */
    public static class Tier {

        /**
         * The tier name and image URL are kept as they come; either one is null if its key is
         * absent.
         */
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * Both limits are strings, so they need parsing before any range check, e.g. "1000" and
         * "2000".
         */
        @Expose
        @SerializedName("lower_limit")
        private String lowerLimit;
        @Expose
        @SerializedName("upper_limit")
        private String upperLimit;
        @Expose
        @SerializedName("image")
        private String image;

        public String getName() {
            return name;
        }

        public String getLowerLimit() {
            return lowerLimit;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Gold for every carton_count boxes bought between the dates.
     */
    public static class GoldScheme {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("product_range")
        private String productRange;
        /**
         * Together with grams this gives the rate: carton_count "10" and grams "1" would mean 1
         * gram for every 10 boxes.
         */
        @Expose
        @SerializedName("carton_count")
        private String cartonCount;
        @Expose
        @SerializedName("grams")
        private String grams;
        /**
         * The dates are strings in whatever format the server sends; this class never parses them.
         */
        @Expose
        @SerializedName("start_date")
        private String startDate;
        @Expose
        @SerializedName("end_date")
        private String endDate;
        @Expose
        @SerializedName("tnc_url")
        private String tnc_url;

        public String getName() {
            return name;
        }

        public String getProductRange() {
            return productRange;
        }

        public String getCartonCount() {
            return cartonCount;
        }

        public String getGrams() {
            return grams;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getTnc_url() {
            return tnc_url;
        }
    }
}
