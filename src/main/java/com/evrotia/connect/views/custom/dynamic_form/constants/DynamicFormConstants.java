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
     * calling it again only rewrites the same entries. Each number here has to match the same name
     * in ViewTypeId.
     */
    public static void init() {
        // putting it as -1 so that if null is found i.e., ViewType.NULL
        map.put(ViewType.NULL, -1);

        // main views
        map.put(ViewType.TEXT, 0);
        map.put(ViewType.EDIT_TEXT, 1);
        // The id 11 is out of sequence on purpose. It mirrors ViewTypeId.NON_EDIT_TEXT, so change
        // both together.
        map.put(ViewType.NON_EDIT_TEXT, 11);
        map.put(ViewType.RADIO_GROUP, 2);
        map.put(ViewType.CHECKBOX_GROUP, 3);
        map.put(ViewType.SPINNER, 4);
        map.put(ViewType.DATE_PICKER, 5);
        map.put(ViewType.TIME_PICKER, 6);
        map.put(ViewType.IMAGE_PICKER, 7);
        map.put(ViewType.IMAGEVIEW, 8);

        // UI
        map.put(ViewType.BUTTON, 9);
        map.put(ViewType.SWITCH, 10);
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
     * These int ids repeat the values that init() puts in map. Keep the two lists in step.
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
