package com.evrotia.connect;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The application object under Robolectric (see robolectric.properties). Android creates the
 * manifest's content providers before the application starts (Firebase and ML Kit start from
 * theirs); Robolectric does not, so this host does it, as the system would. Each test is a new
 * process to the app: the objects its classes keep in static fields from an earlier test's
 * application (preferences, their editor, clients, counters, file roots) are dropped, as a process start would, and
 * the backend starts again from its seed.
 */
public class HostApplication extends Application {
    private static final String[] PER_PROCESS = {"com.evrotia.connect.common.utils.Prefs",
            "com.evrotia.connect.common.utils.InAppUpdateUtil", "com.evrotia.connect.common.utils.PhoneNumberReadUtil",
            "com.evrotia.connect.common.utils.PermissionUtil",
            "com.evrotia.connect.common.CommonToast", "com.evrotia.connect.views.activities.HomeActivity",
            "com.evrotia.connect.service.SmsReceiver", "com.google.mlkit.common.sdkinternal.MlKitContext"};

    static {
        // Retrofit and OkHttp tell Android from a plain JVM by this property: on Android, Retrofit
        // delivers each response on the main thread, which every callback of the app relies on.
        System.setProperty("java.vm.name", "Dalvik");
        // This machine reaches no outside network: calls the libraries make to their services
        // (Firebase's installations and tokens) go to a closed port here and fail at once, instead
        // of leaving the machine. Loopback (the backend) stays direct.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "1");
        }
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
    }

    @Override
    public void onCreate() {
        try {
            for (String name : PER_PROCESS) {
                for (Field field : Class.forName(name).getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, field.getType() == int.class ? (Object) 0 : field.getType() == boolean.class ? (Object) false : null);
                    }
                }
            }
            Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
            fileProviderRoots.setAccessible(true);
            ((Map<?, ?>) fileProviderRoots.get(null)).clear();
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
