package com.evrotia.connect.views.custom.dynamic_form.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * it's for maintaining a json format
 */
public class DynamicFormConstants {

    /**
     * it will contain the layout view and it's corresponding layout id
     */
    public static Map<String, Integer> map = new HashMap<>();

    /**
     * Fills the lookup from view type name to layout id. It must run before any lookup, and
     * calling it again only rewrites the same entries.
     */
    public static void init() {
        // putting it as -1 so that if null is found i.e., ViewType.NULL
        map.put(ViewType.NULL, ViewTypeId.NULL);

        // main views
        map.put(ViewType.TEXT, ViewTypeId.TEXT);
        map.put(ViewType.EDIT_TEXT, ViewTypeId.EDIT_TEXT);
        map.put(ViewType.NON_EDIT_TEXT, ViewTypeId.NON_EDIT_TEXT);
        map.put(ViewType.RADIO_GROUP, ViewTypeId.RADIO_GROUP);
        map.put(ViewType.CHECKBOX_GROUP, ViewTypeId.CHECKBOX_GROUP);
        map.put(ViewType.SPINNER, ViewTypeId.SPINNER);
        map.put(ViewType.DATE_PICKER, ViewTypeId.DATE_PICKER);
        map.put(ViewType.TIME_PICKER, ViewTypeId.TIME_PICKER);
        map.put(ViewType.IMAGE_PICKER, ViewTypeId.IMAGE_PICKER);
        map.put(ViewType.IMAGEVIEW, ViewTypeId.IMAGEVIEW);

        // UI
        map.put(ViewType.BUTTON, ViewTypeId.BUTTON);
        map.put(ViewType.SWITCH, ViewTypeId.SWITCH);
    }

    public static class Label {
        public static final String SUBMIT = "Submit";
        public static final String PINCODE = "PINCODE";

        public static final String STATE = "STATE";
        public static final String DISTRICT = "DISTRICT";
        public static final String CITY = "CITY";

    }

    public static class ViewType {
        public static final String TEXT = "text";
        public static final String EDIT_TEXT = "edit_text";
        public static final String NON_EDIT_TEXT = "non_edit_text";
        public static final String SPINNER = "spinner";
        public static final String CHECKBOX_GROUP = "checkbox_group";
        public static final String RADIO_GROUP = "radio_group";
        public static final String DATE_PICKER = "date_picker";
        public static final String TIME_PICKER = "time_picker";
        public static final String IMAGE_PICKER = "image_picker";
        public static final String IMAGEVIEW = "imageview";
        public static final String BUTTON = "button";
        public static final String SWITCH = "switch";
        /**
         * This is a null String. HashMap accepts a null key, so map.get(null) returns -1 once
         * init() has run.
         */
        public static final String NULL = null;

    }

    /**
     * The layout id of each view type, as init() puts them in map.
     */
    public static class ViewTypeId {
        public static final int TEXT = 0;
        public static final int EDIT_TEXT = 1;
        public static final int RADIO_GROUP = 2;
        public static final int CHECKBOX_GROUP = 3;
        public static final int SPINNER = 4;
        public static final int DATE_PICKER = 5;
        public static final int TIME_PICKER = 6;
        public static final int IMAGE_PICKER = 7;
        public static final int IMAGEVIEW = 8;
        public static final int BUTTON = 9;
        public static final int SWITCH = 10;
        public static final int NON_EDIT_TEXT = 11;
        public static final int NULL = -1;
    }
}
