// Stand-in for com.bumptech.glide.RequestBuilder (Glide): loads an http(s) URL (OkHttp), a content/file Uri (ContentResolver) or a file path off the main thread, decodes it with BitmapFactory and sets it on the target on the main thread.
package com.bumptech.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the model off the main thread on a pool of four daemon threads and hands the decoded
 * Bitmap to the target on the main thread, where a newer load into the same target cancels the
 * older one. Unlike Glide, this stub keeps no memory or disk cache, so every load reads its source
 * again, and it scales pictures down against the screen's longer side rather than the target's
 * size.
 */
public class RequestBuilder {
    private static final String TAG = "Glide";
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "glide-load");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest load of each target; a newer load into the same target cancels the older one. Main thread only. */
    private static final Map<Object, Token> latest = new WeakHashMap<>();

    static final class Token {
        volatile boolean cancelled;
    }

    private interface Delivery {
        void ready(Bitmap bitmap);

        void failed();
    }

    private final RequestManager manager;
    private final Object model;
    /** Set by asBitmap(): a custom target is handed the Bitmap itself rather than a drawable. */
    private final boolean asBitmap;
    @DrawableRes
    private int errorId;

    RequestBuilder(RequestManager manager, @Nullable Object model, boolean asBitmap) {
        this.manager = manager;
        this.model = model;
        this.asBitmap = asBitmap;
    }

    @NonNull
    public RequestBuilder load(@Nullable String string) {
        // Unlike Glide, which sets the model on the same builder and keeps its options, this
        // returns a new builder, so an error() set before load() is lost.
        return new RequestBuilder(manager, string, asBitmap);
    }

    /** The drawable shown when the load fails or the source is null or empty. */
    @NonNull
    public RequestBuilder error(@DrawableRes int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    public void into(@NonNull ImageView view) {
        view.setImageDrawable(null);
        start(view, null, new Delivery() {
            @Override
            public void ready(Bitmap bitmap) {
                view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
            }

            @Override
            public void failed() {
                if (errorId != 0) {
                    view.setImageResource(errorId);
                }
            }
        });
    }

    /** The target's type must match the request: Bitmap after asBitmap(), else Drawable. */
    @SuppressWarnings("unchecked")
    public <T> void into(@NonNull CustomTarget<T> target) {
        start(target, target, new Delivery() {
            @Override
            public void ready(Bitmap bitmap) {
                target.onResourceReady(asBitmap ? (T) bitmap : (T) new BitmapDrawable(manager.appContext.getResources(), bitmap), null);
            }

            @Override
            public void failed() {
                // The error drawable is never passed here, unlike Glide, which hands it to
                // onLoadFailed.
                target.onLoadFailed(null);
            }
        });
    }

    private void start(Object target, @Nullable CustomTarget<?> customTarget, Delivery delivery) {
        Token token = new Token();
        Token previous = latest.put(target, token);
        if (previous != null) {
            previous.cancelled = true;
        }
        if (model == null || model.toString().isEmpty()) {
            Log.w(TAG, "Load failed: no source");
            latest.remove(target);
            delivery.failed();
            return;
        }
        manager.started(token, customTarget);
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(read());
                if (bitmap == null) {
                    Log.w(TAG, "Load failed: not a picture: " + model);
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Load failed: " + model, e);
            }
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                manager.finished(token);
                if (token.cancelled) {
                    return;
                }
                latest.remove(target);
                if (result != null) {
                    delivery.ready(result);
                } else {
                    delivery.failed();
                }
            });
        });
    }

    /** Cancels the target's pending load, if any. Main thread only. */
    static void cancel(Object target) {
        Token token = latest.remove(target);
        if (token != null) {
            token.cancelled = true;
        }
    }

    private byte[] read() throws IOException {
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Request request = new Request.Builder().url(uri.toString()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                return response.body().bytes();
            }
        }
        InputStream in = scheme == null
                ? new FileInputStream(model.toString())
                : manager.appContext.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No stream");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Decodes the picture, halving its size while it stays at least the screen's longer side. */
    @Nullable
    private Bitmap decode(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int limit = Math.max(1, Math.max(metrics.widthPixels, metrics.heightPixels));
        int largest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (largest / (options.inSampleSize * 2) >= limit) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
