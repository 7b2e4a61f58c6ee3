/*
 * Holds typed references into the item_gold_pur layout: a Lottie animation view, a ProgressBar, a
 * custom VerticalTextView, several RelativeLayouts, a LinearLayout and text fields. The inflate
 * overloads build the tree and pass its root to bind, which resolves fifteen child views by id in
 * a fixed order. bind either returns a fully populated instance or throws a NullPointerException
 * naming the first absent id. The CardView root is exposed twice, privately through getRoot and
 * publicly as the cardView field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evrotia.connect.R;
import com.evrotia.connect.views.custom.VerticalTextView;

public final class ItemGoldPurBinding implements ViewBinding {

    private final CardView rootView;

    /**
     * View from the Lottie library; bind only checks that it exists, and nothing here loads or
     * starts an animation.
     */
    public final LottieAnimationView animationView;

    /**
     * Same object as rootView; bind fills it from the root rather than by an id lookup, so it can
     * never be the missing view.
     */
    public final CardView cardView;

    public final TextView cartonCount;

    public final RelativeLayout colorLL;

    public final TextView giftStatus;

    public final TextView goldPrize;

    public final LinearLayout ll;

    public final RelativeLayout mainRl;

    public final RelativeLayout progressRL;

    public final ProgressBar progressbar;

    public final RelativeLayout relativeLayout;

    public final TextView tDesc;

    public final TextView tQuater;

    public final TextView tSNo;

    public final VerticalTextView tVert;

    public final TextView tYear;

    /**
     * Receives every reference already resolved and non-null. The parameter order must match the
     * call at the end of bind, where rootView and cardView are the same view.
     */
    private ItemGoldPurBinding(@NonNull CardView rootView, @NonNull LottieAnimationView animationView,
            @NonNull CardView cardView, @NonNull TextView cartonCount, @NonNull RelativeLayout colorLL,
            @NonNull TextView giftStatus, @NonNull TextView goldPrize, @NonNull LinearLayout ll,
            @NonNull RelativeLayout mainRl, @NonNull RelativeLayout progressRL, @NonNull ProgressBar progressbar,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView tDesc, @NonNull TextView tQuater,
            @NonNull TextView tSNo, @NonNull VerticalTextView tVert, @NonNull TextView tYear) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.cardView = cardView;
        this.cartonCount = cartonCount;
        this.colorLL = colorLL;
        this.giftStatus = giftStatus;
        this.goldPrize = goldPrize;
        this.ll = ll;
        this.mainRl = mainRl;
        this.progressRL = progressRL;
        this.progressbar = progressbar;
        this.relativeLayout = relativeLayout;
        this.tDesc = tDesc;
        this.tQuater = tQuater;
        this.tSNo = tSNo;
        this.tVert = tVert;
        this.tYear = tYear;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoldPurBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is left unattached and its layout_
        // attributes unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoldPurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent for layout params only. The flag is applied by the addView call
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gold_pur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoldPurBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Fifteen lookups run in field order, and each sets id first. A break therefore leaves id
        // on the first missing view, and the views after it are not checked.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            // No lookup and no id change here, because the root itself is the card. This step
            // cannot cause a break, and id still names animationView until the next assignment; a
            // root that is not a CardView throws ClassCastException.
            CardView cardView = (CardView) rootView;

            id = R.id.cartonCount;
            TextView cartonCount = rootView.findViewById(id);
            if (cartonCount == null) {
                break missingId;
            }

            id = R.id.colorLL;
            RelativeLayout colorLL = rootView.findViewById(id);
            if (colorLL == null) {
                break missingId;
            }

            id = R.id.giftStatus;
            TextView giftStatus = rootView.findViewById(id);
            if (giftStatus == null) {
                break missingId;
            }

            id = R.id.goldPrize;
            TextView goldPrize = rootView.findViewById(id);
            if (goldPrize == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.mainRl;
            RelativeLayout mainRl = rootView.findViewById(id);
            if (mainRl == null) {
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

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tDesc;
            TextView tDesc = rootView.findViewById(id);
            if (tDesc == null) {
                break missingId;
            }

            id = R.id.tQuater;
            TextView tQuater = rootView.findViewById(id);
            if (tQuater == null) {
                break missingId;
            }

            id = R.id.tSNo;
            TextView tSNo = rootView.findViewById(id);
            if (tSNo == null) {
                break missingId;
            }

            id = R.id.tVert;
            // findViewById returns a generic type that is cast on assignment. A plain TextView
            // carrying the tVert id would therefore pass the null check only to fail with
            // ClassCastException here.
            VerticalTextView tVert = rootView.findViewById(id);
            if (tVert == null) {
                break missingId;
            }

            id = R.id.tYear;
            TextView tYear = rootView.findViewById(id);
            if (tYear == null) {
                break missingId;
            }

            // rootView is cast again for the private field; it is the same object cast above, so
            // this cast cannot fail differently.
            return new ItemGoldPurBinding((CardView) rootView, animationView, cardView, cartonCount, colorLL,
                    giftStatus, goldPrize, ll, mainRl, progressRL, progressbar, relativeLayout, tDesc, tQuater, tSNo,
                    tVert, tYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no partly filled binding can exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
