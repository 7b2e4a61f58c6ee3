/*
 * Robolectric tests that drive the sign-in screens as a user would. Each test builds an activity,
 * types into its fields and clicks its buttons, then waits with Host.waitFor until the
 * asynchronous answers arrive. It then checks toasts, dialogs, started activities, Prefs and the
 * lines of Host.backend().log(). The OTP tests call openOtpSignIn, requestOtp and typeOtp in that
 * order: the number's profile prefills the form, Get OTP is tapped, and the OTP recorded by the
 * backend is split over five boxes. started and awaitStart skip permission requests and the phone
 * hint picker, so only a real next screen counts as started, and Gallery answers a document pick
 * with a real JPEG file.
 */
package com.evrotia.connect;

import static com.evrotia.connect.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.UserChoosingActivity;
import com.evrotia.connect.views.activities.WebViewActivity;
import com.evrotia.connect.views.activities.auth.electrician_login.ElectricianLoginActivity;
import com.evrotia.connect.views.activities.auth.registration.RetailerRegisterActivity;
import com.evrotia.connect.views.activities.auth.retailer_login.RetailerLoginActivity;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** Jobs 2–7: the account-type choice, OTP sign-in, retailer ID sign-in, forgotten ID/password, registration. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void eachAccountTypeButtonOpensItsSignIn() {
        Host.backend();
        // The three arrays are parallel. Index i pairs a button with the login_type extra and
        // heading it must produce; for example i = 1 is dealerBtn, "retailer" and the
        // Dealer/Retailer heading.
        int[] buttons = {R.id.consumerBtn, R.id.dealerBtn, R.id.carpenterBtn, R.id.architectBtn};
        String[] types = {"customer", "retailer", "carpenter", "architect"};
        String[] headings = {"Login to Consumer Account", "Login to Dealer/Retailer Account",
                "Login to Carpenter/Contractor Account", "Login to Architect/Interior Account"};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh choosing activity is built for each button, because a click finishes it, as
            // the last check in the loop asserts.
            UserChoosingActivity choosing = Robolectric.buildActivity(UserChoosingActivity.class).setup().get();
            // The condition is already true, so the wait ends at its first check. The label names
            // the remote config answer the two checks below depend on.
            Host.waitFor("the remote config to answer", () -> true);
            assertFalse(ShadowToast.showedToast("Fetch Failed"));
            assertNull(ShadowDialog.getLatestDialog());
            choosing.findViewById(buttons[i]).performClick();
            // The activity that choosing started must be an ElectricianLoginActivity for all four
            // buttons. The screens differ only in the extra and the heading.
            ElectricianLoginActivity login = Host.next(choosing, ElectricianLoginActivity.class);
            assertEquals(types[i], login.getIntent().getStringExtra("login_type"));
            assertEquals(headings[i], text(login, R.id.tvAccount));
            assertTrue(choosing.isFinishing());
        }
        // The remote config default allows the in-app update check; with no store on the device it is only logged.
        List<String> logs = new ArrayList<>();
        // Each log item is flattened to "tag: msg", so whole lines can be matched with contains
        // and the update failure by its prefix alone.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) logs.add(item.tag + ": " + item.msg);
        assertTrue(logs.contains("remote_config: is update allowed: true"));
        assertTrue(logs.stream().anyMatch(line -> line.startsWith("in_app_update: update check failed")));
    }

    @Test
    public void otpSignInOfEachTypeOpensHome() {
        // Each row holds a type, a mobile number, the endpoint its sign-in must POST to, and the
        // user type stored in Prefs. Customer and carpenter share the login endpoint but are told
        // apart by 1 and 3.
        String[][] cases = {{"customer", "9876500003", "login", "1"}, {"retailer", "9876500001", "retailerLogin", "2"},
                {"carpenter", "9876500004", "login", "3"}, {"architect", "9876500005", "architectLogin", "4"}};
        for (String[] c : cases) {
            ElectricianLoginActivity login = openOtpSignIn(c[0], c[1]);
            String otp = requestOtp(login, c[1]);
            // The log size before typing marks where this round's requests start. The POST check
            // below then sees only lines added by this click, not those of earlier rounds.
            int logSize = Host.backend().log().size();
            typeOtp(login, otp);
            login.findViewById(R.id.singInSignInBtn).performClick();
            awaitStart("the sign-in of a " + c[0], login);
            // Log lines read like "POST verifyOtp [mobileNo, otp]". The trailing space makes the
            // endpoint name end there, so "POST login " cannot match a longer name that starts
            // with login.
            assertTrue(Host.backend().log().subList(logSize, Host.backend().log().size()).toString()
                    .contains("POST " + c[2] + " "));
            Host.next(login, HomeActivity.class);
            assertTrue(Prefs.getAuth());
            assertEquals(c[3], Prefs.getUserType());
            assertEquals(c[1], Prefs.getUser().getMobile());
        }
    }

    @Test
    public void smsRetrieverFillsTheOtpAndSignsIn() {
        ElectricianLoginActivity login = openOtpSignIn("carpenter", "9876500004");
        String otp = requestOtp(login, "9876500004");
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // A success status and a message holding the OTP are broadcast to the app's own package.
        // No sign-in button is clicked, so the start that follows comes from the broadcast alone.
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + otp + " is your OTP to sign in.");
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras)
                .setPackage(login.getPackageName()));
        awaitStart("the sign-in", login);
        // Joining the five boxes must give back the OTP, which shows the message was parsed and
        // spread one digit per box.
        assertEquals(otp, text(login, R.id.signInO1) + text(login, R.id.signInO2) + text(login, R.id.signInO3)
                + text(login, R.id.signInO4) + text(login, R.id.signInO5));
        Host.next(login, HomeActivity.class);
        // 3 is the carpenter user type, as in the table of the previous test.
        assertEquals("3", Prefs.getUserType());
    }

    @Test
    public void phoneHintPickerOffersTheNumberOnFirstFocusAndFocusStillClearsThePrefill() {
        Host.backend();
        ElectricianLoginActivity login = Robolectric.buildActivity(ElectricianLoginActivity.class,
                new Intent().putExtra("login_type", "customer")).setup().get();
        EditText mobile = login.findViewById(R.id.editMobileNumberSignIn);
        // Focusing the empty mobile field opens the hint picker. The picker shows up as an
        // activity started for result with request code 1011.
        mobile.requestFocus();
        ShadowActivity.IntentForResult hint = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1011, hint.requestCode);
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER", hint.intent.getAction());
        // The credential id carries the +91 country code, but the field must get only the ten
        // digits after it.
        shadowOf(login).receiveResult(hint.intent, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+919876500003").build()));
        assertEquals("9876500003", mobile.getText().toString());
        Host.waitFor("the prefill", () -> text(login, R.id.nameET).length() > 0);
        // Typing the tenth digit moved the focus on; coming back runs OtpPickupUtil's focus handling.
        mobile.requestFocus();
        // The name that was prefilled from the picked number is emptied again by the refocus.
        assertEquals("", text(login, R.id.nameET));
    }

    @Test
    public void otpSignInRefusesAnEmptyMobileAndAWrongOtp() {
        ElectricianLoginActivity login = Robolectric.buildActivity(ElectricianLoginActivity.class,
                new Intent().putExtra("login_type", "customer")).setup().get();
        login.findViewById(R.id.singInSignInBtn).performClick();
        // With nothing typed, the sign-in button refuses with a toast.
        assertEquals("Please enter valid Mobile Number", ShadowToast.getTextOfLatestToast());

        setText(login, R.id.editMobileNumberSignIn, "9876500003");
        Host.waitFor("the prefill", () -> text(login, R.id.nameET).length() > 0);
        // A number cut short after the button was enabled is refused, not sent.
        setText(login, R.id.editMobileNumberSignIn, "987650000");
        // The next click gives the same toast text as before. Resetting makes sure the toast read
        // afterwards comes from that click.
        ShadowToast.reset();
        login.findViewById(R.id.getOtpBtn).performClick();
        assertEquals("Please enter valid Mobile Number", ShadowToast.getTextOfLatestToast());
        setText(login, R.id.editMobileNumberSignIn, "9876500003");
        Host.waitForAnswers("the prefill");
        String otp = requestOtp(login, "9876500003");
        // Any five digits other than the real OTP will do as a wrong one: 22222 if the backend
        // sent 11111, and 11111 otherwise.
        typeOtp(login, otp.equals("11111") ? "22222" : "11111");
        login.findViewById(R.id.singInSignInBtn).performClick();
        Host.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Invalid Otp, please try again"));
        // After the refusal the user is still signed out, and no screen was started.
        assertFalse(Prefs.getAuth());
        assertFalse(started(login));
    }

    @Test
    public void verifiedRetailerSignsInWithIdAndPassword() {
        RetailerLoginActivity login = openRetailerLogin();
        setText(login, R.id.lid, "EVR0000001");
        login.findViewById(R.id.loginButton).performClick();
        // A login ID with an empty password is refused before any sign-in.
        assertEquals("Please enter valid Password", ShadowToast.getTextOfLatestToast());

        setText(login, R.id.ePwd, "retail123");
        login.findViewById(R.id.loginButton).performClick();
        awaitStart("the sign-in", login);
        Host.next(login, HomeActivity.class);
        assertTrue(Prefs.getAuth());
        // Prefs keeps the retailer ID as the user id of the signed-in user.
        assertEquals("EVR0000001", Prefs.getUser().getUser_id());
    }

    @Test
    public void unverifiedRetailerVerifiesTheMobileThenSignsIn() {
        RetailerLoginActivity login = openRetailerLogin();
        setText(login, R.id.lid, "EVR0000004");
        setText(login, R.id.ePwd, "retail321");
        login.findViewById(R.id.loginButton).performClick();
        // Signing in EVR0000004 shows a verify dialog first, instead of starting Home.
        Host.waitFor("the verify dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog verify = ShadowDialog.getLatestDialog();
        verify.findViewById(R.id.continueBtn).performClick();
        // The OTP sheet is a new dialog. It is detected when the latest dialog is no longer the
        // verify dialog.
        Host.waitFor("the OTP sheet", () -> ShadowDialog.getLatestDialog() != verify);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The OTP goes to 9876500007, which is not the ID typed, and is read from the backend's
        // record.
        String otp = Host.backend().lastOtpSentTo("9876500007");
        int[] boxes = {R.id.signInO1, R.id.signInO2, R.id.signInO3, R.id.signInO4, R.id.signInO5};
        // The sheet's boxes reuse the sign-in screen's ids, so they are looked up in the dialog
        // rather than the activity.
        for (int i = 0; i < 5; i++) ((EditText) sheet.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        sheet.findViewById(R.id.singInSignInBtn).performClick();
        awaitStart("the sign-in", login);
        Host.next(login, HomeActivity.class);
        assertTrue(Prefs.getAuth());
        // The sheet's OTP is checked through verifyOtp before the sign-in goes on.
        assertTrue(Host.backend().log().contains("POST verifyOtp [mobileNo, otp]"));
    }

    @Test
    public void forgottenRetailerIdIsTold() {
        RetailerLoginActivity login = openRetailerLogin();
        login.findViewById(R.id.forgotIdBtn).performClick();
        // The forgot-ID dialog is shown at once, without a wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editMobileNumberSignIn)).setText("9876500001");
        dialog.findViewById(R.id.bProceed).performClick();
        // The answer is a second dialog, so the wait ends when the latest dialog changes.
        Host.waitFor("the answer", () -> ShadowDialog.getLatestDialog() != dialog);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your Retailer ID is EVR0000001"));
    }

    @Test
    public void forgottenRetailerPasswordIsReplacedAndTexted() {
        RetailerLoginActivity login = openRetailerLogin();
        login.findViewById(R.id.forgotPass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog reuses the mobile field's id, but it must take text, because it now asks for
        // a login ID.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) dialog.findViewById(R.id.editMobileNumberSignIn)).getInputType() & InputType.TYPE_MASK_CLASS);
        ((EditText) dialog.findViewById(R.id.editMobileNumberSignIn)).setText("EVR1");
        dialog.findViewById(R.id.bProceed).performClick();
        // EVR1 is refused with the login ID toast, and the dialog stays the latest one.
        assertEquals("Please enter valid Login ID", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.editMobileNumberSignIn)).setText("EVR0000003");
        dialog.findViewById(R.id.bProceed).performClick();
        Host.waitFor("the answer", () -> ShadowDialog.getLatestDialog() != dialog);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("A new password has been sent to your registered mobile number XXXXXX0006"));
        String sms = lastLogLine("SMS to 9876500006: Your new Evrotia Connect password for EVR0000003 is ");
        // The password is the last word of the SMS without its last character. For a line ending
        // "is Ab12cd." it gives Ab12cd.
        String password = sms.substring(sms.lastIndexOf(' ') + 1, sms.length() - 1);

        // A fresh login screen proves the replaced password signs in.
        RetailerLoginActivity again = openRetailerLogin();
        setText(again, R.id.lid, "EVR0000003");
        setText(again, R.id.ePwd, password);
        again.findViewById(R.id.loginButton).performClick();
        awaitStart("the sign-in", again);
        Host.next(again, HomeActivity.class);
    }

    @Test
    public void retailerRegistersWithADocument() throws Exception {
        RetailerLoginActivity login = openRetailerLogin();
        login.findViewById(R.id.registerButton).performClick();
        RetailerRegisterActivity register = Host.next(login, RetailerRegisterActivity.class);
        LinearLayout docs = register.findViewById(R.id.docLL);
        // The wait needs all four document rows and a non-empty state list, because pick can only
        // choose an item the adapter already holds.
        Host.waitFor("the lists", () -> docs.getChildCount() == 4
                && ((AutoCompleteTextView) register.findViewById(R.id.dealerStateSpinner)).getAdapter().getCount() > 0);

        setText(register, R.id.dealerNameET, "Vikas Patil");
        setText(register, R.id.dealerMobileET, "9876511111");
        ((CheckBox) register.findViewById(R.id.confirmCheckbox)).setChecked(true);
        setText(register, R.id.eEmpCode, "EMP101");
        register.findViewById(R.id.bSearchEmp).performClick();
        // Searching the employee code fills in the employee's name, which is waited for before the
        // spinners are used.
        Host.waitFor("the employee", () -> text(register, R.id.eEmpName).equals("Rahul Deshmukh"));
        // The distributor's state, city and distributor are picked in that order, each from its
        // own dropdown.
        pick(register, R.id.distributorStateSpinner, "Maharashtra");
        pick(register, R.id.distributorCitySpinner, "Pune");
        pick(register, R.id.distributorSpinner, "Deccan Wire House");
        setText(register, R.id.dealerCompanyET, "Patil Electricals");
        setText(register, R.id.addressLine1, "5 MG Road");
        setText(register, R.id.dealerPincodeET, "411001");
        pick(register, R.id.dealerStateSpinner, "Maharashtra");
        pick(register, R.id.dealerDistrictSpinner, "Pune");
        pick(register, R.id.dealerCitySpinner, "Pune");
        setText(register, R.id.eAadharField, "111122223333");

        register.findViewById(R.id.bReadTnc).performClick();
        // The terms button must start the web view with the tnc string as its url.
        assertTrue(started(register));
        Intent tnc = shadowOf(register).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), tnc.getComponent().getClassName());
        assertEquals(register.getString(R.string.tnc), tnc.getStringExtra("url"));
        ((CheckBox) register.findViewById(R.id.tncCheckBox)).setChecked(true);

        // The gallery: a picked photo is a MediaStore content Uri whose _data is the file.
        File photo = new File(register.getCacheDir(), "aadhaar.jpg");
        // A real 64×48 JPEG is written, so the upload has an image file to compress.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Gallery is registered under the media authority that MediaStore Uris use, so the picked
        // Uri reaches it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The static field must be set before the pick, because every query and open reads it.
        Gallery.file = photo;
        // The storage read permission is granted before the upload is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The upload button of the first of the four document rows is used.
        docs.getChildAt(0).findViewById(R.id.bUpload).performClick();
        assertTrue(started(register));
        Intent chooser = shadowOf(register).getNextStartedActivity();
        shadowOf(register).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));

        register.findViewById(R.id.submitUserRegisteration).performClick();
        Host.waitFor("the registration", () -> ShadowDialog.getLatestDialog() != null
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Registration successful"));
        // The regex takes the ID and the password as the two non-space words before the full stop
        // that ends the welcome SMS.
        Matcher sms = Pattern.compile("Retailer ID is (\\S+) and your password is (\\S+)\\.$")
                .matcher(lastLogLine("SMS to 9876511111: Welcome to Evrotia Connect."));
        assertTrue(sms.find());
        // The compressed copy lands in images/ under the cache dir and keeps the source file's
        // name.
        assertTrue("the upload is compressed", new File(register.getCacheDir(), "images/aadhaar.jpg").isFile());
        // Dismissing the success dialog must lead back to the retailer login screen.
        ShadowDialog.getLatestDialog().dismiss();
        awaitStart("the way back", register);
        Host.next(register, RetailerLoginActivity.class);

        // The new retailer signs in with the ID and password texted to it.
        RetailerLoginActivity again = openRetailerLogin();
        // The ID and password come from the two regex groups of the welcome SMS.
        setText(again, R.id.lid, sms.group(1));
        setText(again, R.id.ePwd, sms.group(2));
        again.findViewById(R.id.loginButton).performClick();
        // This sign-in ends at the verify dialog. It is recognised by its continue button, so that
        // some other dialog would not pass the wait.
        Host.waitFor("the verify dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn) != null);
    }

    /** The phone's media store, as far as a picked image goes: its file path and its bytes. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before a pick and read by every query and open, whatever Uri they are
         * given.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has one row holding the file's path in the _data column, whatever
            // projection, selection or Uri was asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The picked image is opened read-only, so the app reads the bytes of the same file
            // whose path the query returned.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is typed as a JPEG, matching the file the test writes.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is added here: insert gives no Uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static ElectricianLoginActivity openOtpSignIn(String type, String mobile) {
        Host.backend();
        ElectricianLoginActivity login = Robolectric.buildActivity(ElectricianLoginActivity.class,
                new Intent().putExtra("login_type", type)).setup().get();
        // Setting the full ten-digit number is what starts the profile lookup that the wait below
        // depends on.
        setText(login, R.id.editMobileNumberSignIn, mobile);
        // A known number's profile fills the form (a new number would leave it empty).
        Host.waitFor("the prefill of " + mobile, () -> text(login, R.id.nameET).length() > 0
                && text(login, R.id.pinCodeET).length() > 0);
        return login;
    }

    /** Taps Get OTP and returns the OTP the backend texted, once the countdown runs. */
    private static String requestOtp(Activity login, String mobile) {
        View getOtp = login.findViewById(R.id.getOtpBtn);
        assertTrue(getOtp.isEnabled());
        getOtp.performClick();
        // The countdown becomes visible once the OTP request is answered, so the backend has the
        // OTP on record by then.
        Host.waitFor("the OTP", () -> login.findViewById(R.id.timerTextSignIn).getVisibility() == View.VISIBLE);
        String otp = Host.backend().lastOtpSentTo(mobile);
        // A null result would mean no OTP was recorded for this number.
        assertNotNull(otp);
        return otp;
    }

    private static void typeOtp(Activity login, String otp) {
        int[] boxes = {R.id.signInO1, R.id.signInO2, R.id.signInO3, R.id.signInO4, R.id.signInO5};
        // Each of the five boxes takes one character, so the OTP needs at least five. "12345" puts
        // 1 in signInO1 and 5 in signInO5.
        for (int i = 0; i < boxes.length; i++) setText(login, boxes[i], otp.substring(i, i + 1));
    }

    private static RetailerLoginActivity openRetailerLogin() {
        Host.backend();
        // No intent extras are needed for the retailer screen, unlike the OTP screen's login_type.
        return Robolectric.buildActivity(RetailerLoginActivity.class).setup().get();
    }

    /** Opens the dropdown and chooses the item with this label, as a tap on it would. */
    private static void pick(Activity activity, int id, String label) {
        AutoCompleteTextView view = activity.findViewById(id);
        ListAdapter adapter = view.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Labels are compared with the item's toString, so an item matches only by its exact
            // text.
            if (adapter.getItem(i).toString().equals(label)) {
                view.showDropDown();
                // The popup is read from the private mPopup field, because AutoCompleteTextView
                // does not expose its list for an item click.
                ListPopupWindow popup = ReflectionHelpers.getField(view, "mPopup");
                int item = i;
                // The list view fills in later. The wait ends once it holds a child at the item's
                // position; for example index 2 needs three children.
                Host.waitFor("the " + label + " item to show", () -> popup.getListView() != null
                        && popup.getListView().getChildCount() > item);
                // performItemClick returns false when the click could not be made, and the
                // assertion then names the label.
                assertTrue(label + " list not shown", popup.performItemClick(i));
                assertEquals(label, view.getText().toString());
                return;
            }
        }
        // Reached only when no adapter item has this label.
        throw new AssertionError(label + " is not offered");
    }

    /** Waits until the activity has started another; the permission requests of its location lookup and the phone hint picker are left aside. */
    private static void awaitStart(String what, Activity activity) {
        // Polls started until a real start is found or Host.waitFor gives up.
        Host.waitFor(what, () -> started(activity));
    }

    private static boolean started(Activity activity) {
        Intent next;
        // Permission-request and phone-picker intents are taken off the queue so they never count
        // as a start. The first other intent is only peeked, and is left for Host.next or
        // getNextStartedActivity.
        while ((next = shadowOf(activity).peekNextStartedActivity()) != null
                && ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())
                || "com.google.android.gms.auth.api.credentials.PICKER".equals(next.getAction()))) {
            shadowOf(activity).getNextStartedActivity();
        }
        // Returns true when such an intent is waiting, and false when the queue is empty.
        return next != null;
    }

    private static String lastLogLine(String prefix) {
        List<String> log = Host.backend().log();
        // The search runs from the end, so the newest matching line wins, such as the later SMS
        // after two resets of the same password.
        for (int i = log.size() - 1; i >= 0; i--) if (log.get(i).startsWith(prefix)) return log.get(i);
        // Fails the test when no line has the prefix, instead of returning null.
        throw new AssertionError("no log line " + prefix);
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
