/*
 * Holds references into the item_inventory_size layout: a LinearLayout root, a view typed only as
 * View and three TextViews. bind resolves colorView, tCount, tData and tSize by id. The item field
 * is simply the root itself, so in every completed binding item is the same object getRoot
 * returns. Either inflate overload leads into bind, which throws a NullPointerException naming the
 * first absent id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemInventorySizeBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed only as View, so bind accepts any view class carrying the colorView id.
     */
    public final View colorView;

    public final LinearLayout item;

    public final TextView tCount;

    public final TextView tData;

    public final TextView tSize;

    private ItemInventorySizeBinding(@NonNull LinearLayout rootView, @NonNull View colorView,
            @NonNull LinearLayout item, @NonNull TextView tCount, @NonNull TextView tData, @NonNull TextView tSize) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.item = item;
        this.tCount = tCount;
        this.tData = tData;
        this.tSize = tSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInventorySizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventorySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params for the LinearLayout root. Attaching is left to the check
        // that follows, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_inventory_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInventorySizeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.colorView;
            View colorView = rootView.findViewById(id);
            if (colorView == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it adds no failure case of its own; id
            // still holds colorView until the next assignment.
            LinearLayout item = (LinearLayout) rootView;

            id = R.id.tCount;
            TextView tCount = rootView.findViewById(id);
            if (tCount == null) {
                break missingId;
            }

            id = R.id.tData;
            TextView tData = rootView.findViewById(id);
            if (tData == null) {
                break missingId;
            }

            id = R.id.tSize;
            TextView tSize = rootView.findViewById(id);
            if (tSize == null) {
                break missingId;
            }

            return new ItemInventorySizeBinding((LinearLayout) rootView, colorView, item, tCount, tData, tSize);
        }
        // Reached only through a break, so id is the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
