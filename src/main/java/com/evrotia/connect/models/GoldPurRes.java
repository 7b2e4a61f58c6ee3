/*
 * Response type that extends StandardRes and carries per-quarter gold purchase rows, filter
 * options and an info text. Gson maps "data" to a list of GoldPur rows, "qfilters" to a list of
 * lists of RewardFilter, and the top-level "quarter" and "year" to the period of the response.
 * Every value, counts included, is a string, so callers must parse numbers themselves. The getters
 * return the deserialized lists as they are, and the lists are null when their keys are absent.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldPurRes extends StandardRes {

    @Expose
    @SerializedName("info_text")
    private String info_text;
    /**
     * The JSON must be an array of arrays: each inner list is one group of RewardFilter options,
     * so a flat array of filters would fail to deserialize.
     */
    @Expose
    @SerializedName("qfilters")
    private List<List<RewardFilter>> filters;
    @Expose
    @SerializedName("data")
    private List<GoldPur> list;
    /**
     * These top-level quarter and year fields are separate from the ones on each GoldPur row, and
     * they may hold different values.
     */
    @Expose
    @SerializedName("quarter")
    private String quarter;
    @Expose
    @SerializedName("year")
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getQuarter() {
        return quarter;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public List<GoldPur> getList() {
        return list;
    }

    public void setList(List<GoldPur> list) {
        this.list = list;
    }

    public List<List<RewardFilter>> getFilters() {
        return filters;
    }

    public void setFilters(List<List<RewardFilter>> filters) {
        this.filters = filters;
    }

    public String getInfo_text() {
        return info_text;
    }

    public void setInfo_text(String info_text) {
        this.info_text = info_text;
    }

    /**
     * One purchase row. It is a static nested class so Gson can create it without an enclosing
     * GoldPurRes instance. Carton count, gold, opening and carry-forward amounts all arrive as
     * strings.
     */
    public static class GoldPur {
        @Expose
        @SerializedName("year")
        private String year;
        @Expose
        @SerializedName("quarter")
        private String quarter;
        @Expose
        @SerializedName("carton_count")
        private String cartonCount;
        @Expose
        @SerializedName("gold")
        private String gold;
        @Expose
        @SerializedName("opening")
        private String opening;
        @Expose
        @SerializedName("carry_forward")
        private String carry_forward;
        /**
         * gifted is a string, not a boolean, so callers compare its text value; gift_text holds
         * the wording to show with it.
         */
        @Expose
        @SerializedName("gifted")
        private String gifted;
        @Expose
        @SerializedName("gift_text")
        private String gift_text;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getQuarter() {
            return quarter;
        }

        public void setQuarter(String quarter) {
            this.quarter = quarter;
        }

        public String getCartonCount() {
            return cartonCount;
        }

        public void setCartonCount(String cartonCount) {
            this.cartonCount = cartonCount;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getOpening() {
            return opening;
        }

        public void setOpening(String opening) {
            this.opening = opening;
        }

        public String getCarry_forward() {
            return carry_forward;
        }

        public void setCarry_forward(String carry_forward) {
            this.carry_forward = carry_forward;
        }

        public String getGift_text() {
            return gift_text;
        }

        public void setGift_text(String gift_text) {
            this.gift_text = gift_text;
        }

        public String getGifted() {
            return gifted;
        }

        public void setGifted(String gifted) {
            this.gifted = gifted;
        }
    }

    public static class Data {
        @Expose
        @SerializedName("year")
        private String year;
    }
}
