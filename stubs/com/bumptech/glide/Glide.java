// Stand-in for com.bumptech.glide.Glide (Glide image loader): the entry point; one RequestManager per activity (or other lifecycle owner), one for the rest of the app.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public class Glide {
    private static final Map<LifecycleOwner, RequestManager> managers = new WeakHashMap<>();
    private static RequestManager appManager;

    /** Must be called on the main thread; throws for a destroyed activity. */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        Context c = context;
        while (!(c instanceof LifecycleOwner) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != null) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity && ((Activity) c).isDestroyed()) {
            throw new IllegalArgumentException("Glide.with: this activity is already destroyed");
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!(c instanceof LifecycleOwner)) {
            if (appManager == null || appManager.appContext != appContext) {
                appManager = new RequestManager(appContext, null);
            }
            return appManager;
        }
        LifecycleOwner owner = (LifecycleOwner) c;
        RequestManager manager = managers.get(owner);
        if (manager == null) {
            manager = new RequestManager(appContext, owner.getLifecycle());
            managers.put(owner, manager);
        }
        return manager;
    }
}
