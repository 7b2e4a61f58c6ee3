/*
 * Drives the app's launch under Robolectric. Each test builds and resumes SplashActivity against
 * the backend Host prepares, waits until the splash has started its next activity, and then checks
 * where that leads. Signed out, the account-type choice must show four labels; signed in as a
 * carpenter, Home must open with the stored user type "3".
 */
package com.evrotia.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.SplashActivity;
import com.evrotia.connect.views.activities.UserChoosingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash screen opens the account-type choice, or Home when signed in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void signedOutStartShowsTheFourAccountTypes() {
        Host.backend();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity stays null until the splash's delay has passed, so polling it
        // replaces a fixed sleep of guessed length.
        Host.waitFor("the splash delay", () -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        UserChoosingActivity choosing = Host.next(splash, UserChoosingActivity.class);
        assertTrue(Host.texts(choosing.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Consumer", "Dealer", "Carpenter", "Architect")));
    }

    @Test
    public void signedInStartOpensHome() {
        Host.signIn("carpenter", "9876500004");
        // The sign-in has to be stored in Prefs before the splash is built; otherwise this test
        // would only exercise the signed-out path again.
        assertTrue(Prefs.getAuth());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitFor("the splash delay", () -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Host.next(splash, HomeActivity.class);
        assertEquals("3", Prefs.getUserType());
    }
}
