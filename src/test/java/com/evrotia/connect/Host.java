package com.evrotia.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.login.LoginRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.network.MyRetro;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import retrofit2.Retrofit;

/**
 * Test helper: the backend stand-in runs in-process on loopback, and the app's base URL setting
 * points at it before the app's network layer is first loaded; the main looper is driven until
 * what a test waits for has happened.
 */
public final class Host {
    private static BackendServer backend;

    private Host() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("evrotia.api.base", backend.url());
        }
        return backend;
    }

    /**
     * Each test gets the backend as seeded: the server of an earlier test is replaced by a new one on
     * the same port (the app's base URL is read once per process). Called as each test's app starts.
     */
    static synchronized void reseedBackend() {
        if (backend == null) return;
        int port = java.net.URI.create(backend.url()).getPort();
        backend.stop();
        try {
            backend = BackendServer.start(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, its clock going on with real time, and lets the backend answer, until the
     * condition holds; 20 s at most unless told.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, 20_000, condition);
    }

    public static void waitFor(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs a user in as the app's OTP sign-in does (ElectricianLoginVIewModel, ElectricianLoginActivity):
     * an OTP is sent, read from the backend's log as the phone would get it, the login of the
     * account type is called, and the user the server returns is saved as signed in.
     */
    public static User signIn(String loginType, String mobile) {
        backend();
        Prefs.init(RuntimeEnvironment.getApplication());
        AtomicReference<StandardRes> sent = new AtomicReference<>();
        ApiController.sendOtp(mobile, new MyCallback<StandardRes>() {
            @Override
            public void onSuccess(StandardRes response) {
                sent.set(response);
            }
        });
        waitFor("the OTP to be sent", () -> sent.get() != null);
        String otp = backend.lastOtpSentTo(mobile);
        AtomicReference<User> user = new AtomicReference<>();
        MyCallback<LoginRes> signedIn = new MyCallback<LoginRes>() {
            @Override
            public void onSuccess(LoginRes response) {
                user.set(response.getUser());
            }
        };
        if (loginType.equals("architect")) {
            ApiController.architectLogin(mobile, otp, loginType, "Mr.", "Test User", "", "", null, signedIn);
        } else if (loginType.equals("retailer")) {
            ApiController.retailerLogin(mobile, otp, loginType, "Mr.", "Test User", "", "", null, signedIn);
        } else {
            ApiController.login(mobile, otp, loginType, "Mr.", "Test User", "", "", null, signedIn);
        }
        waitFor("the sign-in", () -> user.get() != null);
        Prefs.setUser(user.get());
        Prefs.setAuth(true);
        return user.get();
    }

    /** Waits until every call the app has made to its server is answered and its callback has run. */
    public static void waitForAnswers(String what) {
        Dispatcher dispatcher;
        try {
            Field retrofit = MyRetro.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            dispatcher = ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitFor(what, () -> {
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) return false;
            shadowOf(Looper.getMainLooper()).idle();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
        });
    }

    /** The activity that {@code from} started next, created and resumed as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The bytes the backend serves at this URL. */
    public static byte[] served(String url) throws IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
        }
    }

    /** True once the view shows one of the backend's seeded pictures (a 64-pixel square), not a placeholder. */
    public static boolean showsSeedPicture(View view) {
        android.graphics.drawable.Drawable picture = ((android.widget.ImageView) view).getDrawable();
        return picture instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) picture).getBitmap().getWidth() == 64;
    }

    /** The text of the activity's TextView (or button) with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the visible TextViews (buttons included) under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
