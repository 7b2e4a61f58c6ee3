package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A state with its districts and cities, as listed by getStateDistrictCity. ArrayAdapters show
 * it by name.
 */
public class State {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("district")
    private List<District> district;
    @Expose
    @SerializedName("city")
    private List<City> city;

    public String getName() {
        return name;
    }

    public List<District> getDistrict() {
        return district;
    }

    public List<City> getCity() {
        return city;
    }

    /**
     * An ArrayAdapter shows this text, and the picked text is what the form sends.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * A district of a state.
     */
    public static class District {

        @Expose
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        /**
         * An ArrayAdapter shows this text, and the picked text is what the form sends.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * A city of a state.
     */
    public static class City {

        @Expose
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        /**
         * An ArrayAdapter shows this text, and the picked text is what the form sends.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
