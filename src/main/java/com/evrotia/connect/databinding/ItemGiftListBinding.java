/*
 * Keeps typed references to the views of the item_gift_list layout, which has a CardView root, a
 * LinearLayout, an ImageView, a CheckBox and four TextViews, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id, and only a complete set produces an instance. A missing child stops the lookup
 * with a NullPointerException that names its resource, and the references never change after
 * construction.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemGiftListBinding implements ViewBinding {

    private final CardView rootView;

    public final LinearLayout detailRr;

    public final ImageView giftimg;

    public final CheckBox selectgiftcheck;

    public final TextView tvCoins;

    public final TextView tvCoinsPoint;

    public final TextView tvGiftName;

    public final TextView tvGiftValue;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemGiftListBinding(@NonNull CardView rootView, @NonNull LinearLayout detailRr, @NonNull ImageView giftimg,
            @NonNull CheckBox selectgiftcheck, @NonNull TextView tvCoins, @NonNull TextView tvCoinsPoint,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftValue) {
        this.rootView = rootView;
        this.detailRr = detailRr;
        this.giftimg = giftimg;
        this.selectgiftcheck = selectgiftcheck;
        this.tvCoins = tvCoins;
        this.tvCoinsPoint = tvCoinsPoint;
        this.tvGiftName = tvGiftName;
        this.tvGiftValue = tvGiftValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only to build layout params for the root and is told not to
        // attach it. Attaching happens below, only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each id is stored just before its lookup, so when a break leaves the block, id still
        // holds the one that failed. Checks run in field order, so if both tvCoins and tvGiftName
        // were absent, only tvCoins would be named.
        missingId: {
            id = R.id.detail_rr;
            LinearLayout detailRr = rootView.findViewById(id);
            if (detailRr == null) {
                break missingId;
            }

            id = R.id.giftimg;
            ImageView giftimg = rootView.findViewById(id);
            if (giftimg == null) {
                break missingId;
            }

            id = R.id.selectgiftcheck;
            CheckBox selectgiftcheck = rootView.findViewById(id);
            if (selectgiftcheck == null) {
                break missingId;
            }

            id = R.id.tvCoins;
            TextView tvCoins = rootView.findViewById(id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tvCoinsPoint;
            TextView tvCoinsPoint = rootView.findViewById(id);
            if (tvCoinsPoint == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvGiftValue;
            TextView tvGiftValue = rootView.findViewById(id);
            if (tvGiftValue == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView; any other root type fails here with
            // ClassCastException.
            return new ItemGiftListBinding((CardView) rootView, detailRr, giftimg, selectgiftcheck, tvCoins,
                    tvCoinsPoint, tvGiftName, tvGiftValue);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry (for
        // example com.evrotia.connect:id/tvCoinsPoint), for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
