// Stand-in for com.bumptech.glide.request.target.CustomTarget (Glide): a target that is handed the loaded resource instead of a view.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<T> {
    /** Called on the main thread with the loaded resource. */
    public abstract void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition);

    /** Called on the main thread when the load fails or has no source. */
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    /** Called on the main thread when the load is cleared (its activity was destroyed); the resource must no longer be used. */
    public abstract void onLoadCleared(@Nullable Drawable placeholder);
}
