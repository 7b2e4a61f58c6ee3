/*
 * Gives typed access to the five text views of the item_inventory_logs layout, whose root is a
 * FrameLayout. Inflation passes the new tree to bind, which resolves tCredit, tDateTime, tDebit,
 * tDesc and tTotalCount in that order. bind returns a binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first id it did not find.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemInventoryLogsBinding implements ViewBinding {

    /**
     * The view returned by getRoot. bind casts the incoming view to FrameLayout, so a root of any
     * other class fails with ClassCastException.
     */
    private final FrameLayout rootView;

    public final TextView tCredit;

    public final TextView tDateTime;

    public final TextView tDebit;

    public final TextView tDesc;

    public final TextView tTotalCount;

    private ItemInventoryLogsBinding(@NonNull FrameLayout rootView, @NonNull TextView tCredit,
            @NonNull TextView tDateTime, @NonNull TextView tDebit, @NonNull TextView tDesc,
            @NonNull TextView tTotalCount) {
        this.rootView = rootView;
        this.tCredit = tCredit;
        this.tDateTime = tDateTime;
        this.tDebit = tDebit;
        this.tDesc = tDesc;
        this.tTotalCount = tTotalCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInventoryLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventoryLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater. The inflater gets parent only to size
        // the root, and the addView below does the attaching, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_inventory_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInventoryLogsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because id is assigned just before each lookup, a break leaves it on the missing view.
        // For example, with tDebit absent the error names tDebit, even if tDesc is also missing.
        missingId: {
            id = R.id.tCredit;
            TextView tCredit = rootView.findViewById(id);
            if (tCredit == null) {
                break missingId;
            }

            id = R.id.tDateTime;
            TextView tDateTime = rootView.findViewById(id);
            if (tDateTime == null) {
                break missingId;
            }

            id = R.id.tDebit;
            TextView tDebit = rootView.findViewById(id);
            if (tDebit == null) {
                break missingId;
            }

            id = R.id.tDesc;
            TextView tDesc = rootView.findViewById(id);
            if (tDesc == null) {
                break missingId;
            }

            id = R.id.tTotalCount;
            TextView tTotalCount = rootView.findViewById(id);
            if (tTotalCount == null) {
                break missingId;
            }

            return new ItemInventoryLogsBinding((FrameLayout) rootView, tCredit, tDateTime, tDebit, tDesc,
                    tTotalCount);
        }
        // getResourceName gives the package:id/entry form, so the message identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
