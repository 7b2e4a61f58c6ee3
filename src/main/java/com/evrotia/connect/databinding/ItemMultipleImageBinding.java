/*
 * Exposes the FrameLayout root of the item_multiple_image layout and three looked-up children: two
 * ImageViews and a LinearLayout. bind resolves bCancel, img and ll in order and builds the binding
 * only if all three exist. The cardView field is the root itself, so it and getRoot return the
 * same FrameLayout; if a child is missing, a NullPointerException names the first missing id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemMultipleImageBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView bCancel;

    /**
     * Same FrameLayout as rootView; bind copies the root into it, so no lookup can fail for this
     * field.
     */
    public final FrameLayout cardView;

    public final ImageView img;

    public final LinearLayout ll;

    private ItemMultipleImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView bCancel,
            @NonNull FrameLayout cardView, @NonNull ImageView img, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.bCancel = bCancel;
        this.cardView = cardView;
        this.img = img;
        this.ll = ll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultipleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent and no addView call, and the root's layout params
        // have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultipleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multiple_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultipleImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bCancel;
            ImageView bCancel = rootView.findViewById(id);
            if (bCancel == null) {
                break missingId;
            }

            // Unlike the lookups around it, this cast acts on the root, so a root that is not a
            // FrameLayout throws ClassCastException here, after bCancel is found and before img is
            // checked.
            FrameLayout cardView = (FrameLayout) rootView;

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            return new ItemMultipleImageBinding((FrameLayout) rootView, bCancel, cardView, img, ll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
