/*
 * Robolectric tests that drive the app's profile editing, its bank and UPI accounts screen, and
 * the static dialogs of CommonDialog against a backend running in the same process. Each test
 * signs in through Host and reaches Home the way the app starts, through SplashActivity. It then
 * clicks real views, waits with Host.waitFor until the app's asynchronous work has answered, and
 * checks both the screen (dialogs, toasts, list rows) and the server (request counts from its log,
 * served files, fresh API queries). Shared state is global: the user kept in Prefs, the latest
 * dialog tracked by ShadowDialog and the backend's request log, so counts are always taken as a
 * before and after pair.
 */
package com.evrotia.connect;

import static com.evrotia.connect.Host.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.OnSuccessActionListener;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.models.BankAccount;
import com.evrotia.connect.models.CheckAppUpdateRes;
import com.evrotia.connect.models.CheckInRes;
import com.evrotia.connect.models.HistoryListRes;
import com.evrotia.connect.models.RedeemReqRes;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.accounts_res.BankAccountsRes;
import com.evrotia.connect.models.login.LoginRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.BankAccountActivity;
import com.evrotia.connect.views.activities.EditProfileActivity;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.ProfileActivity;
import com.evrotia.connect.views.activities.SplashActivity;
import com.evrotia.connect.views.custom.CmEditTextRound;
import com.evrotia.connect.views.fragments.home.BankAccountFragment;
import com.evrotia.connect.views.fragments.home.ProfileFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Jobs 32–34: the profile and its edit screen, the bank/UPI accounts screen, and the public
 * dialogs of CommonDialog that no screen opens yet, against the backend in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileBankTest {

    // ---- Profile and its edit screen ------------------------------------------------------------

    @Test
    public void profileFromTheDrawerIsEditedWithPicturesAndSaved() throws Exception {
        // The profile is reached through the drawer, not by building ProfileActivity directly, so
        // the screen is checked as a signed-in carpenter sees it.
        HomeActivity home = home("carpenter", "9876500004");
        drawer(home, R.id.nav_profile);
        ProfileActivity profile = Host.next(home, ProfileActivity.class);
        assertEquals("Carpenter Account", text(profile, R.id.tvUserType));
        assertEquals(Prefs.getUser().getName(), text(profile, R.id.tvFullName));
        profile.findViewById(R.id.bEdit).performClick();
        EditProfileActivity edit = Host.next(profile, EditProfileActivity.class);
        // The state spinner shows a progress view while its list loads, so GONE marks the states
        // as loaded; the pincode lookup below needs that list.
        Host.waitFor("the states", () -> edit.findViewById(R.id.stateSpinner).findViewById(R.id.progressRL)
                .getVisibility() == View.GONE);

        edit.findViewById(R.id.eDob).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument of updateDate is zero-based, so (1985, 0, 5) is January 5th and is
        // expected back as "1985-01-05".
        date.updateDate(1985, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date is written into the field by the dialog's listener, which runs only after the
        // queued click has been processed.
        idle();
        assertEquals("1985-01-05", text(edit, R.id.eDob));

        ((EditText) edit.findViewById(R.id.ePincode)).setText("411018");
        // Typing the pincode starts a server lookup that fills all three location spinners; the
        // city is waited on, and then state and district are checked.
        Host.waitFor("the pincode lookup", () -> spinner(edit, R.id.citySpinner).equals("Pimpri-Chinchwad"));
        assertEquals("Maharashtra", spinner(edit, R.id.stateSpinner));
        assertEquals("Pune", spinner(edit, R.id.districtSpinner));
        ((EditText) edit.findViewById(R.id.editAddress)).setText("14 Old Mumbai Highway");
        ((EditText) edit.findViewById(R.id.ePanField)).setText("ABCDE1234F");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The profile original is kept so its size can later be compared with the compressed copy
        // that is sent.
        File original = jpeg(edit, "profile.jpg");
        pickFromGallery(edit, R.id.bPicUpload, original);
        pickFromGallery(edit, R.id.bUpload, jpeg(edit, "pan.jpg"));
        pickFromGallery(edit, R.id.bUploadAadhar, jpeg(edit, "aadhaar.jpg"));
        // Each of the three picture views must now hold a decoded bitmap, which shows that every
        // pick reached its own view.
        for (int id : new int[]{R.id.imgProfile, R.id.img, R.id.imgAadhaar}) {
            assertTrue(((ImageView) edit.findViewById(id)).getDrawable() instanceof BitmapDrawable);
        }
        // The copy that is uploaded is the compressed one (the compressor writes it to the cache).
        File compressed = new File(edit.getCacheDir(), "images/profile.jpg");
        // The assertion message carries both sizes, for example "9000 of 14000", so a failing run
        // shows how far compression got.
        assertTrue(compressed.length() + " of " + original.length(), compressed.length() > 0 && compressed.length() < original.length());

        ((EditText) edit.findViewById(R.id.eAadhaarField)).setText("234523452345");
        // The request log is counted before and after, so exactly one profile update must go out
        // for this click.
        int sent = count("updateElectricianProfile");
        edit.findViewById(R.id.btnUpdateProfile).performClick();
        // The success message must be closed before the app moves on to Home.
        close(message("Profile updated successfully"));
        assertEquals(sent + 1, count("updateElectricianProfile"));
        Host.next(edit, HomeActivity.class);
        // Leaving for Home must also finish the edit screen, so Back cannot return to the
        // submitted form.
        assertTrue(edit.isFinishing());

        // These values come from the user that the app stored after the update, not from the form.
        User saved = Prefs.getUser();
        assertEquals("1985-01-05", saved.getDob());
        assertEquals("Pimpri-Chinchwad", saved.getCity());
        assertEquals("411018", saved.getPincode());
        assertEquals("14 Old Mumbai Highway", saved.getAddress_line_1());
        assertEquals("234523452345", saved.getAadhaar_no());
        // The server keeps each picture sent and serves it where the profile loads it from.
        assertArrayEquals(Files.readAllBytes(compressed.toPath()), Host.served(saved.getUser_image()));
        assertArrayEquals(Files.readAllBytes(new File(edit.getCacheDir(), "images/aadhaar.jpg").toPath()),
                Host.served(saved.getAadhaar_image()));

        // A fresh sign-in reads the user as the server holds it; PAN is checked only here, as the
        // saved copy is not asserted for it.
        User server = Host.signIn("carpenter", "9876500004");
        assertEquals("Pimpri-Chinchwad", server.getCity());
        assertEquals("234523452345", server.getAadhaar_no());
        assertEquals("ABCDE1234F", server.getPancard_no());
        assertEquals(saved.getUser_image(), server.getUser_image());
    }

    /**
     * Builds the edit screen directly after signing in, so only the form's own validation is under
     * test.
     */
    @Test
    public void anInvalidAadhaarNumberIsRefusedAndNothingIsSent() {
        home("carpenter", "9876500004");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Both a 12-digit and an 8-digit value must be refused, so the check is not only about
        // length.
        for (String aadhaar : Arrays.asList("123412341234", "23452345")) {
            ((EditText) edit.findViewById(R.id.eAadhaarField)).setText(aadhaar);
            ((EditText) edit.findViewById(R.id.editAddress)).setText("22 Link Road, Andheri");
            int sent = count("updateElectricianProfile");
            edit.findViewById(R.id.btnUpdateProfile).performClick();
            // The condition is true at once; the call is used to let the click's work run before
            // the toast is read.
            Host.waitFor("the check", () -> true);
            assertEquals("Please enter valid Aadhar Number.", ShadowToast.getTextOfLatestToast());
            // An unchanged count means the refusal happens before any request is made.
            assertEquals(sent, count("updateElectricianProfile"));
            assertFalse(edit.isFinishing());
        }
    }

    // ---- Bank and UPI accounts ------------------------------------------------------------------

    @Test
    public void accountsAreListedAndABankAccountAndAUpiIdAdded() {
        // The carpenter's screen already lists a State Bank of India account, and the test waits
        // for it as proof that the first load is done.
        BankAccountActivity bank = bankScreen();
        RecyclerView list = bank.findViewById(R.id.bankRecycler);
        Host.waitFor("the accounts", () -> row(list, "State Bank of India") != null);
        bank.findViewById(R.id.addBtn).performClick();
        // The add button opens a chooser with a bank choice and a UPI choice; the bank form opens
        // as a new dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bBank).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        field(form, R.id.eBankName).setText("HDFC Bank");
        field(form, R.id.eAHName).setText("Ravi Jadhav");
        field(form, R.id.eAccNo).setText("50100234567");
        // Account number and confirmation are typed the same here; the next test shows a mismatch
        // is stopped.
        field(form, R.id.eCAccNo).setText("50100234567");
        field(form, R.id.eIFSC).setText("HDFC0000123");
        field(form, R.id.eBranch).setText("Andheri East");
        form.findViewById(R.id.addBtn2).performClick();
        // Saving stacks message dialogs above the form, and these are dismissed until the form
        // itself has closed.
        closeMessages(form);
        Host.waitFor("the new account in the list", () -> row(list, "HDFC Bank") != null);
        // The row's texts are joined through toString so the account number can be found in any of
        // its views.
        assertTrue(Host.texts(row(list, "HDFC Bank")).toString().contains("50100234567"));

        bank.findViewById(R.id.addBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bUpi).performClick();
        Dialog upi = ShadowDialog.getLatestDialog();
        field(upi, R.id.eUpi).setText("ravi.jadhav@okaxis");
        upi.findViewById(R.id.addBtn2).performClick();
        closeMessages(upi);
        // The UPI id is found through the same title view that shows a bank's name.
        Host.waitFor("the UPI id in the list", () -> row(list, "ravi.jadhav@okaxis") != null);
    }

    @Test
    public void anAccountNumberAndADifferentConfirmationSendNothing() {
        BankAccountActivity bank = bankScreen();
        bank.findViewById(R.id.addBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bBank).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        field(form, R.id.eBankName).setText("HDFC Bank");
        field(form, R.id.eAHName).setText("Ravi Jadhav");
        field(form, R.id.eAccNo).setText("50100234567");
        // The confirmation swaps the last two digits (…67 against …76), so only the comparison of
        // the two fields can catch it.
        field(form, R.id.eCAccNo).setText("50100234576");
        field(form, R.id.eIFSC).setText("HDFC0000123");
        field(form, R.id.eBranch).setText("Andheri East");
        int sent = count("addNewBankAccount");
        form.findViewById(R.id.addBtn2).performClick();
        // The mismatch shows a dialog and, once it closes, a toast; the form stays open with its
        // values for correction.
        close(message("Account Number Mismatch"));
        assertEquals("Please Enter valid Account Number", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        // No add request may reach the server when the numbers differ.
        assertEquals(sent, count("addNewBankAccount"));
    }

    @Test
    public void accountsAreEditedAndDeleted() {
        // The two accounts are added through the API before the screen opens, so its first load
        // already lists them.
        addAccounts();
        BankAccountActivity bank = bankScreen();
        RecyclerView list = bank.findViewById(R.id.bankRecycler);
        Host.waitFor("the accounts", () -> row(list, "Kotak Mahindra") != null && row(list, "ravi@okicici") != null);

        row(list, "Kotak Mahindra").findViewById(R.id.editBtn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // The edit form fills the confirmation field with the stored account number, so an
        // unchanged number passes the match check.
        assertEquals("1234567890", field(form, R.id.eCAccNo).getText().toString());
        field(form, R.id.eBranch).setText("Versova Branch");
        form.findViewById(R.id.addBtn2).performClick();
        closeMessages(form);
        // The row is looked up again inside the condition because the list is rebuilt after the
        // save.
        Host.waitFor("the edited account", () -> row(list, "Kotak Mahindra") != null
                && Host.texts(row(list, "Kotak Mahindra")).toString().contains("Versova Branch"));

        row(list, "ravi@okicici").findViewById(R.id.editBtn).performClick();
        Dialog upi = ShadowDialog.getLatestDialog();
        assertEquals("ravi@okicici", field(upi, R.id.eUpi).getText().toString());
        field(upi, R.id.eUpi).setText("ravi@oksbi");
        upi.findViewById(R.id.addBtn2).performClick();
        closeMessages(upi);
        // The old UPI id must be gone, so editing replaces the entry rather than adding one.
        Host.waitFor("the edited UPI id", () -> row(list, "ravi@oksbi") != null && row(list, "ravi@okicici") == null);

        row(list, "ravi@oksbi").findViewById(R.id.deleteBtn).performClick();
        // Delete first asks for confirmation; bOk sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.bOk).performClick();
        idle();
        Host.waitFor("the server's answer", () -> "Account deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The server's list is checked before the row, so the row's removal follows the deletion.
        assertFalse(names(accounts()).contains("ravi@oksbi"));
        Host.waitFor("the row to go", () -> row(list, "ravi@oksbi") == null);
    }

    @Test
    public void anAccountIsMarkedPrimaryAndConfirmed() {
        addAccounts();
        BankAccountActivity bank = bankScreen();
        // The account is read from the server, so its primary flag starts as the server stores it.
        BankAccount kotak = account("Kotak Mahindra");
        assertEquals("0", kotak.getSetAsPrimary());
        List<String> done = new ArrayList<>();
        // The listener records every success message, so the order of the two dialogs' results can
        // be checked by index.
        OnSuccessActionListener listener = done::add;

        CommonDialog.showBankMarkPrimaryDialog(bank, kotak, listener);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(sheet.getWindow().getDecorView()).contains("Set as Primary Bank"));
        sheet.findViewById(R.id.bYes).performClick();
        close(message("Account marked as primary"));
        assertFalse(sheet.isShowing());
        assertEquals(Arrays.asList("Account marked as primary"), done);
        // Kotak reads "1" and State Bank of India reads "0" after marking, both fetched fresh from
        // the server.
        assertEquals("1", account("Kotak Mahindra").getSetAsPrimary());
        assertEquals("0", account("State Bank of India").getSetAsPrimary());

        // The same Kotak object is passed again; its fields are not refreshed after the first
        // dialog.
        CommonDialog.showBankApprovalConfirmationDailog(bank, kotak, listener);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Kotak Mahindra", ((TextView) confirm.findViewById(R.id.tBankName)).getText().toString());
        confirm.findViewById(R.id.bYes).performClick();
        close(message("Account confirmed successfully"));
        assertFalse(confirm.isShowing());
        // Index 1 is the confirmation's message, and index 0 still holds the primary one.
        assertEquals("Account confirmed successfully", done.get(1));
        assertEquals("Confirmed", account("Kotak Mahindra").getStatus());
    }

    // ---- Dialogs no screen opens yet -----------------------------------------------------------

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndTakesTheRightOne() {
        // Password change is tested as the retailer, because signsIn uses the retailer ID sign-in
        // call.
        HomeActivity home = home("retailer", "9876500001");
        CommonDialog.changePassword(home);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.oldPass)).setText("retail999");
        ((EditText) sheet.findViewById(R.id.newPass)).setText("fresh-pass");
        ((EditText) sheet.findViewById(R.id.conPass)).setText("fresh-pass");
        sheet.findViewById(R.id.bProceed).performClick();
        // A wrong old password leaves the sheet open, so the user can correct it without retyping
        // the new one.
        close(message("Old password is incorrect"));
        assertTrue(sheet.isShowing());
        // The failed attempt must not have changed the password on the server.
        assertFalse(signsIn("EVR0000001", "fresh-pass"));

        ((EditText) sheet.findViewById(R.id.oldPass)).setText("retail123");
        sheet.findViewById(R.id.bProceed).performClick();
        close(message("Password changed successfully"));
        assertFalse(sheet.isShowing());
        assertTrue(signsIn("EVR0000001", "fresh-pass"));
        // After the change the old password fails, so the server replaced it rather than adding a
        // second one.
        assertFalse(signsIn("EVR0000001", "retail123"));
    }

    @Test
    public void helpAndPointReportsAreRecorded() {
        HomeActivity home = home("customer", "9876500003");
        CommonDialog.showHelpSupportDialog(home);
        Dialog help = ShadowDialog.getLatestDialog();
        // The help sheet is identified by its title among all texts of its window.
        assertTrue(Host.texts(help.getWindow().getDecorView()).contains("Help & Support!"));
        ((EditText) help.findViewById(R.id.ehelp)).setText("My points did not arrive");
        help.findViewById(R.id.bSubmit).performClick();
        Host.waitFor("the support ticket", () -> !help.isShowing());
        // The toast carries a ticket number made by the server, so only its start is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("We have received your query. Ticket #"));

        boolean[] closed = {false};
        // The last argument runs when the answer dialog is dismissed; the array lets the lambda
        // record that.
        CommonDialog.showPointsReportDialog(home, "Already Scanned", "EVQR0001", d -> closed[0] = true);
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.bSubmit).performClick();
        // An empty message is refused by a toast before any request, and the sheet stays open.
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());
        int sent = count("reportPointIssue");
        ((EditText) report.findViewById(R.id.ehelp)).setText("Scanned by someone else");
        report.findViewById(R.id.bSubmit).performClick();
        // The report sheet closes as soon as the answer appears, and the closing callback waits
        // for the answer itself to close.
        Dialog answer = message("Your query has been submitted. Reference #");
        assertFalse(report.isShowing());
        close(answer);
        assertTrue(closed[0]);
        assertEquals(sent + 1, count("reportPointIssue"));
    }

    @Test
    public void productVerificationCodeIsCheckedByTheServer() {
        HomeActivity home = home("customer", "9876500003");
        List<String> verified = new ArrayList<>();
        CommonDialog.showVerificationDialog(home, "EVQR0001", verified::add);
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText code = sheet.findViewById(R.id.eVerificationCode);
        // A wrong code is answered by the server with a message dialog, and the sheet stays open
        // for another try.
        code.setText("111111");
        sheet.findViewById(R.id.proceedBtn).performClick();
        close(message("The verification code does not match"));
        assertTrue(sheet.isShowing());
        assertTrue(verified.isEmpty());

        code.setText("483920");
        sheet.findViewById(R.id.proceedBtn).performClick();
        // The callback receives the server's text, and the sheet closes once the code is accepted.
        Host.waitFor("the verification", () -> !verified.isEmpty());
        assertTrue(verified.get(0), verified.get(0).startsWith("Genuine product: Evrotia FR House Wire 1.0"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void checkInDetailsListTheItemsOfTheCheckIn() {
        // Signing in first gives the check-in calls below a session; home() signs in again after
        // them.
        Host.signIn("retailer", "9876500001");
        HistoryListRes.CheckInItem checkIn = aCheckIn();
        HomeActivity home = home("retailer", "9876500001");
        // The check-in's id and reference are passed, and its items are loaded by the dialog
        // itself.
        CommonDialog.showCheckDataDetailsDialog(home, checkIn.getId(), checkIn.getRefNo(), "");
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Invoice: " + checkIn.getRefNo(), ((TextView) details.findViewById(R.id.title)).getText().toString());
        // Two codes were checked in, so the count line must read "Total Item : 2" once the items
        // arrive.
        Host.waitFor("the items", () -> ((TextView) details.findViewById(R.id.tCount)).getText().toString()
                .equals("Total Item : 2"));
        RecyclerView items = details.findViewById(R.id.recyclerView);
        assertEquals(2, items.getAdapter().getItemCount());
        // bSubmit only closes this dialog; nothing is sent.
        details.findViewById(R.id.bSubmit).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void unsubscribeEndsTheSessionAndRestarts() {
        HomeActivity home = home("architect", "9876500005");
        // The user is kept so its session can be restored after unsubscribing clears it.
        User user = Prefs.getUser();
        boolean[] help = {false};
        CommonDialog.showUnsubscribe(home, v -> help[0] = true);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The help button runs the given listener and also closes the sheet.
        sheet.findViewById(R.id.bHelp).performClick();
        assertTrue(help[0]);
        assertFalse(sheet.isShowing());

        CommonDialog.showUnsubscribe(home, v -> { });
        ShadowDialog.getLatestDialog().findViewById(R.id.bUnSub).performClick();
        // Unsubscribing waits for the server before the app starts the next activity, so that
        // start is waited for.
        Host.waitFor("the restart", () -> shadowOf(home).peekNextStartedActivity() != null);
        Host.next(home, SplashActivity.class);
        assertTrue(home.isFinishing());
        // The app drops its signed-in flag as it restarts at the splash screen.
        assertFalse(Prefs.getAuth());
        // The server ended the session: the old token now gets "sign in again".
        Prefs.setUser(user);
        AtomicReference<StandardRes> answer = new AtomicReference<>();
        // Overriding onResponse takes the raw body, so the check does not depend on how MyCallback
        // sorts a 203 code.
        ApiController.getSupportHelp("still there?", new MyCallback<StandardRes>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(StandardRes res) {
            }

            @Override
            public void onResponse(Call<StandardRes> call, Response<StandardRes> response) {
                answer.set(response.body());
            }
        });
        Host.waitFor("the answer", () -> answer.get() != null);
        assertEquals(203, answer.get().getResponseCode());
    }

    @Test
    public void redeemFailedButtonsOpenTheBankAccountsAndTheProfile() {
        HomeActivity home = home("carpenter", "9876500004");
        // A 201 answer with redirect "bank_list" shows only the bank button, and the null third
        // argument gives no listener.
        CommonDialog.showRedeemFailed(home, redeemFailure("bank_list"), null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.bProfile).getVisibility());
        assertTrue(Host.texts(sheet.getWindow().getDecorView()).contains("Please add a bank account first"));
        sheet.findViewById(R.id.bBank).performClick();
        assertFalse(sheet.isShowing());
        // The bank button switches Home's navigation host to the accounts fragment instead of
        // starting a new activity.
        assertTrue(shown(home) instanceof BankAccountFragment);
        // The accounts screen opens with its add choice, as the flag asks.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bUpi));
        close(ShadowDialog.getLatestDialog());

        // With redirect "profile" the buttons swap: the bank button hides, and the profile button
        // opens the profile fragment.
        CommonDialog.showRedeemFailed(home, redeemFailure("profile"), null);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, again.findViewById(R.id.bBank).getVisibility());
        again.findViewById(R.id.bProfile).performClick();
        assertTrue(shown(home) instanceof ProfileFragment);
    }

    @Test
    public void messageDialogsShowAndClose() {
        HomeActivity home = home("customer", "9876500003");

        // The image URL points at the in-process backend, so the zoom view can load a real file.
        CommonDialog.showZoomableImage(home, Host.backend().url() + "images/banner.png");
        Dialog image = ShadowDialog.getLatestDialog();
        assertNotNull(image.findViewById(R.id.myZoomageView));
        image.dismiss();

        boolean[] closed = {false};
        // R.raw.success is the animation resource; the last argument runs when the dialog is
        // dismissed.
        CommonDialog.showStatusMsgDialog(home, R.raw.success, "Saved", d -> closed[0] = true);
        Dialog status = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(status.getWindow().getDecorView()).contains("Saved"));
        status.findViewById(R.id.bOk).performClick();
        // The dismiss listener runs only after the queued dismissal is handled.
        idle();
        assertTrue(closed[0]);

        // Gson fills the response as the server would send it; there is no url, so the update
        // button can only refuse.
        CheckAppUpdateRes update = new Gson().fromJson("{\"response_code\":200,\"response_text\":\"Version 1.0.7 is available\","
                + "\"is_compulsory\":\"0\"}", CheckAppUpdateRes.class);
        CommonDialog.showUpdate(home, update);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(sheet.getWindow().getDecorView()).contains("Version 1.0.7 is available"));
        sheet.findViewById(R.id.bUpdate).performClick();
        assertEquals("URL not found", ShadowToast.getTextOfLatestToast());
        // bcancel closes the sheet, which shows the update here is not compulsory.
        sheet.findViewById(R.id.bcancel).performClick();
        assertFalse(sheet.isShowing());
        // A response holding only a url is enough: the update button opens it with an ACTION_VIEW
        // intent.
        CommonDialog.showUpdate(home, new Gson().fromJson("{\"url\":\"https://example.com/evrotia.apk\"}", CheckAppUpdateRes.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.bUpdate).performClick();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/evrotia.apk", download.getDataString());

        CommonDialog.showReUpdate(home);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(retry.getWindow().getDecorView()).containsAll(Arrays.asList("Update Failed!", "Retry Update")));
        retry.findViewById(R.id.bUpdate).performClick();
        // bUpdate checks for updates again, and the retry dialog stays open while that check runs.
        Host.waitFor("the update check", () -> true);
        assertTrue(retry.isShowing());
        retry.findViewById(R.id.bcancel).performClick();
        assertFalse(retry.isShowing());

        drawer(home, R.id.nav_profile);
        ProfileActivity profile = Host.next(home, ProfileActivity.class);
        // myDialog2 returns the AlertDialog already shown; its positive button finishes the
        // activity it was given.
        androidx.appcompat.app.AlertDialog alert = CommonDialog.myDialog2(profile, "Done", "All set");
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(profile.isFinishing());

        // The overload without a product checks only the length, then congratulates and closes the screen.
        CommonDialog.showVerificationDialog(home);
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.eVerificationCode)).setText("1234");
        // A four-character code is refused with a toast before anything else.
        verify.findViewById(R.id.proceedBtn).performClick();
        assertEquals("Please enter correct verification code", ShadowToast.getTextOfLatestToast());
        ((EditText) verify.findViewById(R.id.eVerificationCode)).setText("12345");
        verify.findViewById(R.id.proceedBtn).performClick();
        // A five-character code opens the congratulations dialog with no server check.
        Dialog congrats = ShadowDialog.getLatestDialog();
        assertNotNull(congrats.findViewById(R.id.tCongrats));
        congrats.findViewById(R.id.bCancel).performClick();
        idle();
        // Cancelling the congratulations shows a points message, and closing it finishes Home.
        close(message("Congratulations Your points has been added"));
        assertTrue(home.isFinishing());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs in and opens Home as the app does on start, once its campaign and update checks are answered. */
    private static HomeActivity home(String type, String mobile) {
        // The sign-in leaves a session that the splash screen then uses to go on to Home.
        Host.signIn(type, mobile);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts Home after a delay, so the test waits until a started activity
        // is queued.
        Host.waitFor("the splash delay", () -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Host.next(splash, HomeActivity.class);
        // Home asks the server for campaigns and updates on start; either can open a dialog that
        // would cover later clicks.
        Host.waitForAnswers("the campaign and update answers");
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only a showing dialog is closed, so a dialog that is already gone is skipped.
        if (latest != null && latest.isShowing()) close(latest);
        return home;
    }

    /** The carpenter's accounts screen, opened from the dashboard button. */
    private static BankAccountActivity bankScreen() {
        HomeActivity home = home("carpenter", "9876500004");
        // The dashboard button opens the accounts screen, so the whole path from Home is
        // exercised.
        home.findViewById(R.id.btnAddBank).performClick();
        return Host.next(home, BankAccountActivity.class);
    }

    private static void idle() {
        // The condition is true at once, so the effect is whatever waitFor runs before it checks,
        // such as tasks queued on the main looper.
        Host.waitFor("the main looper", () -> true);
    }

    private static void close(Dialog dialog) {
        // The dismissal is processed by idle(), so dismiss listeners have run when close returns.
        dialog.dismiss();
        idle();
    }

    private static void drawer(HomeActivity home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu item's action as a tap would, without opening the
        // drawer.
        nav.getMenu().performIdentifierAction(item, 0);
        Host.waitFor("the drawer item", () -> true);
    }

    private static Object shown(HomeActivity home) {
        // The navigation host holds the fragment that Home currently shows.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static String spinner(Activity activity, int id) {
        // The location spinners are custom views whose inner R.id.spinner text shows the current
        // choice.
        return ((TextView) activity.findViewById(id).findViewById(R.id.spinner)).getText().toString();
    }

    private static EditText field(Dialog dialog, int id) {
        // The round field wraps an EditText in its public editText field, and text must be set
        // there to reach the form's reads.
        return ((CmEditTextRound) dialog.findViewById(id)).editText;
    }

    /** The list row whose title is this text, or null; the list is laid out tall enough to hold every row. */
    private static View row(RecyclerView list, String title) {
        // The list is given 20000 pixels of height, so every row gets a view holder; otherwise
        // off-screen rows return none and would look absent.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A position with no holder is skipped, and a title that is not found gives null.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && ((TextView) holder.itemView.findViewById(R.id.tBankName)).getText().toString().equals(title)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The latest dialog once it shows a text starting with this one. */
    private static Dialog message(String start) {
        Host.waitFor("the message \"" + start + "\"", () -> {
            // The latest dialog is read again on each poll, because a new message can replace the
            // one seen before.
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest == null || !latest.isShowing()) return false;
            for (String text : Host.texts(latest.getWindow().getDecorView())) {
                if (text.startsWith(start)) return true;
            }
            return false;
        });
        // The dialog is fetched once more after the wait, and it is the one whose text matched.
        return ShadowDialog.getLatestDialog();
    }

    /** Closes the message dialogs that follow a form (animation, server message) until the form is gone. */
    private static void closeMessages(Dialog form) {
        Host.waitFor("the form to close", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only dialogs other than the form are dismissed, and the form is left to close itself
            // after saving.
            if (latest != form && latest != null && latest.isShowing()) latest.dismiss();
            return !form.isShowing();
        });
    }

    private static int count(String endpoint) {
        int n = 0;
        for (String line : Host.backend().log()) {
            // A log line counts when it is an upper-case method, a space, the endpoint and a
            // space, as in "POST addNewBankAccount …"; the endpoint is placed into the pattern as
            // written.
            if (line.matches("[A-Z]+ " + endpoint + " .*")) n++;
        }
        return n;
    }

    /** A small real JPEG, as a gallery would hold it. */
    private static File jpeg(Activity activity, String name) throws Exception {
        // The files sit in the activity's cache under "gallery", apart from the compressor's
        // "images" copies.
        File dir = new File(activity.getCacheDir(), "gallery");
        dir.mkdirs();
        File file = new File(dir, name);
        // 320 by 240 pixels in RGB give a file large enough that compression makes it smaller.
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) {
            // Each pixel gets a different colour from its position, for example (10, 2) gives 70 +
            // 26 = 96; the modulo keeps the value within 24 bits.
            for (int y = 0; y < 240; y++) image.setRGB(x, y, (x * 7 + y * 13) % 0xFFFFFF);
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * Opens the picture chooser of the button, picks "Choose From Gallery", and answers the
     * gallery's request with a media item whose file is the one given.
     */
    private static void pickFromGallery(EditProfileActivity edit, int button, File file) {
        edit.findViewById(button).performClick();
        // Item 1 of the chooser is "Choose From Gallery", the second entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The URI only has to match the cursor set for it below; no real provider answers it.
        Uri item = Uri.parse("content://gallery.test/images/" + file.getName());
        // The resolver's query for this URI returns the fake row, so the app reads the file path
        // from its DATA column.
        shadowOf(edit.getContentResolver()).setCursor(item, new MediaRow(file.getAbsolutePath()));
        // The result is delivered as the gallery would send it: RESULT_OK with the picked URI as
        // data.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(item));
    }

    /** The media store's row for one picked image: its DATA column. */
    private static final class MediaRow extends BaseCursor {
        /**
         * The absolute path of the picked file is returned for the DATA column.
         */
        private final String path;

        MediaRow(String path) {
            this.path = path;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
            // Only the DATA column exists, at index 0, and any other name throws, so a read of
            // another column fails the test.
            if (!column.equals(MediaStore.Images.Media.DATA)) throw new IllegalArgumentException(column);
            return 0;
        }

        @Override
        public boolean moveToFirst() {
            // The cursor always reports a row, and there is only one.
            return true;
        }

        @Override
        public String getString(int column) {
            // The column index is ignored, since DATA is the only column.
            return path;
        }

        @Override
        public void close() {
        }
    }

    /** A Kotak bank account and an ICICI UPI id for the carpenter, added as the app's forms send them. */
    private static void addAccounts() {
        // The API calls need the carpenter's session, which this sign-in provides.
        Host.signIn("carpenter", "9876500004");
        AtomicReference<StandardRes> bank = new AtomicReference<>(), upi = new AtomicReference<>();
        ApiController.addNewBankAccount("Kotak Mahindra", "Ravi Jadhav", "1234567890", "KKBK0000958", "Andheri West",
                "0", callback(bank));
        // Each add is awaited before the next, so the two requests reach the server in order.
        Host.waitFor("the bank account", () -> bank.get() != null);
        ApiController.addNewUPI("ravi@okicici", "0", callback(upi));
        Host.waitFor("the UPI id", () -> upi.get() != null);
    }

    /** The signed-in user's accounts as the server lists them. */
    private static List<BankAccount> accounts() {
        AtomicReference<BankAccountsRes> res = new AtomicReference<>();
        // Only a successful answer fills the reference and ends the wait.
        ApiController.getBankAccounts(new MyCallback<BankAccountsRes>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(BankAccountsRes r) {
                res.set(r);
            }
        });
        Host.waitFor("the accounts", () -> res.get() != null);
        // The list sits two levels deep in the response.
        return res.get().getBankAccounts().getBankAccountList();
    }

    private static List<String> names(List<BankAccount> accounts) {
        List<String> names = new ArrayList<>();
        // An account is named by its UPI id when it has a non-empty one, and by its bank name
        // otherwise, matching the titles in the list.
        for (BankAccount a : accounts) names.add(a.getUpi() != null && !a.getUpi().isEmpty() ? a.getUpi() : a.getBankName());
        return names;
    }

    private static BankAccount account(String name) {
        for (BankAccount a : accounts()) {
            // A name can match either the bank name or the UPI id, and the first match in server
            // order wins.
            if (name.equals(a.getBankName()) || name.equals(a.getUpi())) return a;
        }
        // A missing account fails the test with the name it looked for.
        throw new AssertionError("no account " + name);
    }

    private static MyCallback<StandardRes> callback(AtomicReference<StandardRes> into) {
        return new MyCallback<StandardRes>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(StandardRes res) {
                // Both success and failure store the answer, so the wait ends either way.
                into.set(res);
            }

            @Override
            public void onFailed(StandardRes res) {
                into.set(res);
            }

            @Override
            public boolean isShowDefaultErrorDialog() {
                // Returning false requests no default error dialog, so a failed call leaves no
                // dialog to cover the next step.
                return false;
            }
        };
    }

    /** Whether a retailer ID and password sign in (the retailer ID sign-in call). */
    private static boolean signsIn(String id, String password) {
        AtomicReference<LoginRes> res = new AtomicReference<>();
        boolean[] failed = {false};
        // The empty string and null fill the two remaining sign-in arguments.
        ApiController.retailerLogin(id, password, "", null, new MyCallback<LoginRes>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(LoginRes r) {
                res.set(r);
            }

            @Override
            public void onFailed(LoginRes r) {
                // A refusal sets the flag instead of the result, so waiting ends on either answer.
                failed[0] = true;
            }

            @Override
            public boolean isShowDefaultErrorDialog() {
                return false;
            }
        });
        Host.waitFor("the sign-in answer", () -> res.get() != null || failed[0]);
        // True only for a successful answer, and false for a refusal.
        return res.get() != null;
    }

    private static RedeemReqRes redeemFailure(String redirect) {
        // "profile" picks the profile text, and any other value picks the bank text, for example
        // "bank_list".
        String text = redirect.equals("profile") ? "Please complete your profile first" : "Please add a bank account first";
        // Code 201 with a redirect is the failure shape that the redeem dialog reads.
        return new Gson().fromJson("{\"response_code\":201,\"response_text\":\"" + text + "\",\"redirect\":\"" + redirect + "\"}",
                RedeemReqRes.class);
    }

    /** Checks in two seeded codes as the signed-in retailer; the check-in as the history lists it. */
    private static HistoryListRes.CheckInItem aCheckIn() {
        AtomicReference<StandardRes> done = new AtomicReference<>();
        // The two codes checked in are the items the details dialog must list.
        ApiController.checkIn(Arrays.asList("EVQR0007", "EVQR0008"), "", "", "", new MyCallback<CheckInRes>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(CheckInRes res) {
                // The CheckInRes answer is stored in a StandardRes reference, so CheckInRes is a
                // subtype of StandardRes.
                done.set(res);
            }
        });
        Host.waitFor("the check-in", () -> done.get() != null);
        AtomicReference<HistoryListRes> list = new AtomicReference<>();
        ApiController.getCheckInList(new MyCallback<HistoryListRes>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(HistoryListRes res) {
                list.set(res);
            }
        });
        Host.waitFor("the check-ins", () -> list.get() != null);
        // The first entry of the history is returned as the check-in just made.
        return list.get().getList().get(0);
    }
}
