/*
 * Checks how MyCallback routes server replies into onSuccess, onFailed or somethingWentWrong. It
 * uses real ApiController calls against the backend Host sets up, with a recorder that logs each
 * route as a string in events. Every test starts on the retailer sign-in screen, whose login
 * button and progress view are handed to the callback; while a call runs the button is disabled
 * and the progress shown, and both are restored afterwards. Codes routed to failure, and HTTP or
 * transport errors, first raise a dialog: a failure event appears only after its Ok is tapped,
 * while an error is already recorded when its dialog shows.
 */
package com.evrotia.connect.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evrotia.connect.Host;
import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.views.activities.UserChoosingActivity;
import com.evrotia.connect.views.activities.auth.retailer_login.RetailerLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The routing of every server reply by MyCallback, through ApiController's real calls to the
 * backend, with a screen of the app (the retailer sign-in: a ProgressListener with a button and a
 * progress view) as the callback's context.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCallbackTest {
    /**
     * The recorder appends to this list and the waiting predicates read its size, so the
     * synchronized wrapper keeps those appends and reads consistent whichever thread runs them.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private RetailerLoginActivity screen;
    private Button button;
    private View progress;

    /**
     * Runs before each test, so every test gets a fresh backend from Host and a fresh screen,
     * whose button and progress view go to each recorder.
     */
    @Before
    public void openScreen() {
        Host.backend();
        screen = Robolectric.buildActivity(RetailerLoginActivity.class).setup().get();
        button = screen.findViewById(R.id.loginButton);
        progress = screen.findViewById(R.id.progressRL);
    }

    @Test
    public void code200AndMobileNotVerified203GoToOnSuccess() {
        ApiController.sendOtp("9876500001", recorder());
        // Checked before waiting: while the call is in flight, the callback holds the button
        // disabled and the progress visible.
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        Host.waitFor("the reply", () -> !events.isEmpty());
        assertEquals(Arrays.asList("onSuccess OTP sent to 9876500001"), events);
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, progress.getVisibility());
        // A code-200 reply opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // A retailer whose mobile is not verified: the sign-in answers 203 "Mobile number not
        // verified", taken as success, so the screen asks to verify the number.
        ApiController.retailerLogin("EVR0000002", "retail456", null, null, recorder());
        Host.waitFor("the reply", () -> events.size() == 2);
        assertEquals("onSuccess Mobile number not verified. Please verify your mobile number", events.get(1));
        assertNull(ShadowDialog.getLatestDialog());
        ((TextView) screen.findViewById(R.id.lid)).setText("EVR0000002");
        ((TextView) screen.findViewById(R.id.ePwd)).setText("retail456");
        // Clicking with the same credentials lets the screen's own handling of the 203 run, which
        // opens a dialog naming the mobile number and stores the user in Prefs.
        button.performClick();
        Host.waitFor("the verify-mobile dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0)
                .contains("verify the mobile number 9876500002"));
        assertEquals("EVR0000002", Prefs.getUser().getUser_id());
    }

    @Test
    public void otherCodesShowADialogFirstAndAnEndedSessionSignsOut() {
        ApiController.retailerLogin("EVR0000001", "wrong", null, null, recorder());
        // Passing null accepts any showing dialog, since none has opened yet in this test.
        Dialog error = nextDialog(null);
        assertEquals(Arrays.asList("Invalid Retailer ID or password", "Ok"), Host.texts(error.getWindow().getDecorView()));
        // No event yet: the failure is held back until the dialog is dismissed with its Ok button.
        assertTrue(events.isEmpty());
        error.findViewById(R.id.bOk).performClick();
        Host.waitFor("onFailed", () -> !events.isEmpty());
        assertEquals(Arrays.asList("onFailed Invalid Retailer ID or password"), events);

        // Any other 203: the session the call carries is over (the user unsubscribed).
        Host.signIn("carpenter", "9876500004");
        // Signing in first gives the calls a session; the unsubscribe succeeds and ends it, so the
        // next call carrying that session gets the other 203.
        ApiController.unsubscribe(recorder());
        Host.waitFor("the unsubscribe", () -> events.size() == 2);
        assertEquals("onSuccess You have been unsubscribed", events.get(1));
        ApiController.getCheckInList(recorder());
        // The earlier error dialog is still the latest until the new one shows, so waiting past it
        // by identity avoids reading the old one.
        Dialog relogin = nextDialog(error);
        assertEquals(Arrays.asList("You need to Re-Login", "Your session has expired, please login again", "Login"),
                Host.texts(relogin.getWindow().getDecorView()));
        relogin.findViewById(R.id.bOk).performClick();
        // Tapping Login records no event for the check-in call, clears the auth flag and the
        // token, and finishes the screen toward the account-type choice.
        assertEquals(2, events.size());
        assertFalse(Prefs.getAuth());
        assertNull(Prefs.getToken());
        assertTrue(screen.isFinishing());
        Host.next(screen, UserChoosingActivity.class);
    }

    @Test
    public void httpAndTransportErrorsShowADialogAndGoToSomethingWentWrong() {
        // validateUpi is a path of the app's API that the server does not serve: HTTP 404.
        ApiController.validateUPI("meena@upi", recorder());
        // The 404 reaches somethingWentWrong by the time its dialog is showing, with no tap
        // needed.
        Dialog notFound = nextDialog(null);
        assertEquals(Arrays.asList("Error : 404", "Ok"), Host.texts(notFound.getWindow().getDecorView()));
        assertEquals(Arrays.asList("somethingWentWrong Exception Error: 404"), events);

        // Nothing listens on port 1: the connection is refused.
        MyApiInterface closed = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(MyApiInterface.class);
        // A separate Retrofit aimed at port 1 bypasses ApiController so that the request fails at
        // connect, while the recorder still gets the screen's button and progress view.
        closed.sendOtp(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("mobileNo", "9876500001").build())
                .enqueue(recorder());
        // Right after enqueueing, the button is already disabled, just as it is for calls made
        // through ApiController.
        assertFalse(button.isEnabled());
        Dialog refused = nextDialog(notFound);
        assertEquals("Cannot connect to Internet", Host.texts(refused.getWindow().getDecorView()).get(0));
        // The ConnectException's message follows its class name and varies, so only the prefix is
        // compared, with the whole event shown if the assertion fails.
        assertTrue(events.get(1), events.get(1).startsWith("somethingWentWrong ConnectException"));
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** A callback on the screen, with its button and progress view, that records where a reply went. */
    private <T> MyCallback<T> recorder() {
        // The callback gets the screen as its context plus the views it toggles; each override
        // casts the reply to StandardRes, so this recorder fits only replies of that type.
        return new MyCallback<T>(screen, button, progress) {
            @Override
            public void onSuccess(T response) {
                events.add("onSuccess " + ((StandardRes) response).getResponseText());
            }

            @Override
            public void onFailed(T response) {
                events.add("onFailed " + ((StandardRes) response).getResponseText());
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                events.add("somethingWentWrong " + t.getClass().getSimpleName() + " " + t.getMessage());
            }
        };
    }

    /** Waits for a dialog newer than the one given to show. */
    private static Dialog nextDialog(Dialog before) {
        // Comparing by identity with the previous dialog skips one that is still showing from an
        // earlier step, and the new one must also be showing before it is returned.
        Host.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
