package com.evrotia.connect;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The application object under Robolectric (see robolectric.properties). Android creates the
 * manifest's content providers before the application starts (Firebase and ML Kit start from
 * theirs); Robolectric does not, so this host does it, as the system would. Each test is a new
 * process to the app: the objects its classes keep in static fields from an earlier test's
 * application (preferences, their editor, clients) are dropped, as a process start would, and
 * the backend starts again from its seed.
 */
public class HostApplication extends Application {
    private static final String[] PER_PROCESS = {"com.evrotia.connect.common.utils.Prefs",
            "com.evrotia.connect.common.utils.InAppUpdateUtil", "com.evrotia.connect.common.utils.PhoneNumberReadUtil",
            "com.evrotia.connect.common.utils.LocationUtil", "com.evrotia.connect.common.CommonToast",
            "com.evrotia.connect.service.SmsReceiver", "com.google.mlkit.common.sdkinternal.MlKitContext"};

    static {
        // Retrofit and OkHttp tell Android from a plain JVM by this property: on Android, Retrofit
        // delivers each response on the main thread, which every callback of the app relies on.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    public void onCreate() {
        try {
            for (String name : PER_PROCESS) {
                for (Field field : Class.forName(name).getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                            && !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
            FirebaseApp.clearInstancesForTest();
            Host.reseedBackend();
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
