/*
 * Collects the views of the item_my_sells layout: a CardView root, a LinearLayout, a
 * RelativeLayout, a ProgressBar and five TextViews. bind first takes the root as cardView, then
 * looks up the seven child ids in order. A complete set yields the binding, while the first absent
 * id ends the search and is reported in a NullPointerException. The inflate overloads only build
 * the tree and optionally attach it before passing it to bind.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemMySellsBinding implements ViewBinding {

    private final CardView rootView;

    /**
     * Shares its object with rootView, and is exposed publicly while rootView stays private behind
     * getRoot.
     */
    public final CardView cardView;

    public final LinearLayout ll;

    public final RelativeLayout progressRL;

    public final ProgressBar progressbar;

    public final TextView tDatetime;

    public final TextView tError;

    public final TextView tProDesc;

    public final TextView tProName;

    public final TextView tSNo;

    /**
     * The argument order must line up with the call at the end of bind. Several parameters share
     * the TextView type, so swapped arguments would still compile.
     */
    private ItemMySellsBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull LinearLayout ll,
            @NonNull RelativeLayout progressRL, @NonNull ProgressBar progressbar, @NonNull TextView tDatetime,
            @NonNull TextView tError, @NonNull TextView tProDesc, @NonNull TextView tProName,
            @NonNull TextView tSNo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ll = ll;
        this.progressRL = progressRL;
        this.progressbar = progressbar;
        this.tDatetime = tDatetime;
        this.tError = tError;
        this.tProDesc = tProDesc;
        this.tProName = tProName;
        this.tSNo = tSNo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMySellsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMySellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives parent for layout params but never attaches the view. The addView
        // below attaches it only when the flag is set, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_my_sells, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMySellsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Runs before any id is assigned, so a ClassCastException here comes ahead of every
            // missing-view check. The first break can only follow the assignment of R.id.ll, which
            // is why id is always set when the block is left.
            CardView cardView = (CardView) rootView;

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.progressRL;
            RelativeLayout progressRL = rootView.findViewById(id);
            if (progressRL == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tDatetime;
            TextView tDatetime = rootView.findViewById(id);
            if (tDatetime == null) {
                break missingId;
            }

            id = R.id.tError;
            TextView tError = rootView.findViewById(id);
            if (tError == null) {
                break missingId;
            }

            id = R.id.tProDesc;
            TextView tProDesc = rootView.findViewById(id);
            if (tProDesc == null) {
                break missingId;
            }

            id = R.id.tProName;
            TextView tProName = rootView.findViewById(id);
            if (tProName == null) {
                break missingId;
            }

            id = R.id.tSNo;
            TextView tSNo = rootView.findViewById(id);
            if (tSNo == null) {
                break missingId;
            }

            return new ItemMySellsBinding((CardView) rootView, cardView, ll, progressRL, progressbar, tDatetime,
                    tError, tProDesc, tProName, tSNo);
        }
        // Example: a tree with ll and progressRL but no progressbar breaks at that lookup, so the
        // message names progressbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
