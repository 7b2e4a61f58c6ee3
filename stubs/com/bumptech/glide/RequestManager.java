// Stand-in for com.bumptech.glide.RequestManager (Glide): starts loads and, when its activity is destroyed, cancels them and clears its custom targets.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.request.target.CustomTarget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RequestManager implements LifecycleEventObserver {
    final Context appContext;
    /** Loads not yet delivered, and custom targets not yet cleared; touched on the main thread only. */
    private final Set<RequestBuilder.Token> inFlight = new HashSet<>();
    private final List<CustomTarget<?>> customTargets = new ArrayList<>();
    private final boolean tracked;

    RequestManager(Context appContext, @Nullable Lifecycle lifecycle) {
        this.appContext = appContext;
        this.tracked = lifecycle != null;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @NonNull
    public RequestBuilder load(@Nullable String string) {
        return new RequestBuilder(this, string, false);
    }

    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        return new RequestBuilder(this, uri, false);
    }

    /** A request whose custom target is handed the Bitmap; the source follows with load. */
    @NonNull
    public RequestBuilder asBitmap() {
        return new RequestBuilder(this, null, true);
    }

    /** Cancels the view's pending load, if any, and an ImageView shows nothing. */
    public void clear(@NonNull View view) {
        RequestBuilder.cancel(view);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }

    void started(RequestBuilder.Token token, @Nullable CustomTarget<?> target) {
        if (!tracked) {
            return;
        }
        inFlight.add(token);
        if (target != null) {
            customTargets.add(target);
        }
    }

    void finished(RequestBuilder.Token token) {
        inFlight.remove(token);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        for (RequestBuilder.Token token : inFlight) {
            token.cancelled = true;
        }
        inFlight.clear();
        List<CustomTarget<?>> targets = new ArrayList<>(customTargets);
        customTargets.clear();
        for (CustomTarget<?> target : targets) {
            target.onLoadCleared(null);
        }
    }
}
