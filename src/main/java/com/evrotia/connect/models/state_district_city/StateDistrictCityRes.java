package com.evrotia.connect.models.state_district_city;

import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.State;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getStateDistrictCity: every state with its districts and cities, under "data".
 */
public class StateDistrictCityRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private List<State> states;

    public List<State> getStates() {
        return states;
    }
}
