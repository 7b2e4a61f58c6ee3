package com.evrotia.connect.models.distributor_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A state with its cities and their distributors, as listed by getDistributorsByState.
 * ArrayAdapters show each level by name.
 */
public class DistributorState {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("cities")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    /**
     * An ArrayAdapter shows this text, and the picked text is what the form sends.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * A city with its distributors.
     */
    public static class City {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("distributors")
        private List<Distributor> distributors;

        public List<Distributor> getDistributors() {
            return distributors;
        }

        /**
         * An ArrayAdapter shows this text, and the picked text is what the form sends.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * A distributor; its name is what a registration sends.
         */
        public static class Distributor {

            @Expose
            @SerializedName("name")
            private String name;

            /**
             * An ArrayAdapter shows this text, and the picked text is what the form sends.
             */
            @Override
            public String toString() {
                return name;
            }
        }
    }
}
