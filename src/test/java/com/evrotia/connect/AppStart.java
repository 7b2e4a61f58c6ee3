package com.evrotia.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evrotia.connect.views.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the app's launcher activity under Robolectric (its host here)
 * with the backend stand-in, follows the screens the app opens, and prints the screen reached with
 * its visible texts. With Robolectric's native graphics ({@code -Drobolectric.graphicsMode=NATIVE},
 * Linux x86-64 only) a picture of it goes to target/app-start.png.
 * Run: {@code mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.backend();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int hops = 0; hops < 10; hops++) {
            Activity current = screen;
            try {
                Host.waitFor("the next screen", 3000, () -> shadowOf(current).peekNextStartedActivity() != null);
            } catch (AssertionError staysHere) {
                break;
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            System.out.println("app: " + screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("app: screen reached: " + screen.getClass().getSimpleName());
        for (String text : Host.texts(root)) {
            System.out.println("app:   " + text);
        }
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("app: picture: " + png.getAbsolutePath());
    }
}
