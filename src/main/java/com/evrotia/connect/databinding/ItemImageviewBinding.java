/*
 * Wraps the item_imageview layout, a CardView holding one ImageView, so a caller can inflate it
 * and reach that image directly. inflate builds the tree and passes it to bind, which checks for
 * the single imageView child and throws a NullPointerException with the resource name if it is
 * absent.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class ItemImageviewBinding implements ViewBinding {

    private final CardView rootView;

    public final ImageView imageView;

    /**
     * Only bind calls this, after verifying that imageView exists.
     */
    private ItemImageviewBinding(@NonNull CardView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only to get layout params. Adding to parent happens separately
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast with ClassCastException rather than
            // with the missing-view error.
            return new ItemImageviewBinding((CardView) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
