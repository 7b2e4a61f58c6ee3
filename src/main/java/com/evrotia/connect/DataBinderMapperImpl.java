/*
 * Connects layout ids and view tags to generated binding classes for the one registered layout,
 * activity_retailer_register. getLayoutId turns a tag string into its layout resource id through
 * InnerLayoutIdLookup. getDataBinder then turns that resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and builds ActivityRetailerRegisterBindingImpl.
 * convertBrIdToString names binding ids through InnerBrLookup, and collectDependencies adds the
 * base adapters mapper.
 */
package com.evrotia.connect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotia.connect.databinding.ActivityRetailerRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYRETAILERREGISTER = 1;
    /**
     * SparseIntArray.get returns 0 for a missing key, so local layout constants start at 1 and 0
     * means the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_register, LAYOUT_ACTIVITYRETAILERREGISTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any layout id not in the lookup skips the tag check and reaches return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Only a registered layout needs a tag; an untagged view of that layout throws here
            // before the switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYRETAILERREGISTER: {
                    // The tag must equal this exact string, for example
                    // "layout/activity_retailer_register_0". Any other tag on this layout throws
                    // IllegalArgumentException instead of returning null.
                    if ("layout/activity_retailer_register_0".equals(tag)) {
                        return new ActivityRetailerRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_retailer_register is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // The switch has no cases, so even a registered, tagged layout reaches return null in
            // this multi-view overload.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gets no map entry and yields 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is stored, so any other id returns null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Each call builds a new one-element list holding a fresh base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The nested holder classes fill their tables in static blocks, which run the first time each
     * table is read.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_retailer_register_0", R.layout.activity_retailer_register);
        }
    }
}
