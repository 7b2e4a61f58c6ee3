/*
 * Robolectric tests that sign in a seeded account through Host, start SplashActivity and follow
 * its intent to HomeActivity. From there they tap the dashboard, drawer items, dialogs and form
 * rows. They wait with Host.waitFor until the in-process backend's answers show up in the views.
 * Requests are counted by scanning the backend's log before and after an action, so a check
 * depends only on the difference and not on what earlier tests sent. Dialogs are found through
 * ShadowDialog's latest dialog, so each step acts on whatever dialog opened last.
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
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.models.CheckInRes;
import com.evrotia.connect.models.collect_point_res.CollectPointRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.service.MyFCMService;
import com.evrotia.connect.views.activities.BankAccountActivity;
import com.evrotia.connect.views.activities.BulkQrScanActivity;
import com.evrotia.connect.views.activities.BulkScanReturnActivity;
import com.evrotia.connect.views.activities.CashBackHistoryActivity;
import com.evrotia.connect.views.activities.GalleryLeaderboardActivity;
import com.evrotia.connect.views.activities.GalleryListActivity;
import com.evrotia.connect.views.activities.GiftListActivity;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.ProfileActivity;
import com.evrotia.connect.views.activities.RedemptionGalleryActivity;
import com.evrotia.connect.views.activities.ReportAnIssueActivity;
import com.evrotia.connect.views.activities.RewardActivity;
import com.evrotia.connect.views.activities.ScanQrCodeActivity;
import com.evrotia.connect.views.activities.SplashActivity;
import com.evrotia.connect.views.activities.UserChoosingActivity;
import com.evrotia.connect.views.activities.WebViewActivity;
import com.evrotia.connect.views.custom.CmEditTextRound;
import com.evrotia.connect.views.custom.dynamic_form.DynamicFormActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Jobs 8–18: Home (HomeActivity, its drawer and fragments) as a signed-in user reaches it, against
 * the backend in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    // ---- Dashboard ----------------------------------------------------------------------------

    @Test
    public void carpenterDashboardShowsNamePointsBannersAndOpensEveryScreen() {
        // home() closes any campaign offer, so the clicks below reach the dashboard and not a
        // dialog.
        HomeActivity home = home("carpenter", "9876500004");
        assertEquals("Test User", text(home, R.id.tvName)); // the name given at sign-in (Host.signIn)
        assertEquals("Carpenter Account", text(home, R.id.tvType));
        // The points text starts with a space, for example " 120 pts", and arrives after a
        // request, so it is polled.
        Host.waitFor("the points", () -> text(home, R.id.tvPoints).matches(" [0-9]+ pts"));
        Host.waitFor("the approval row", () -> home.findViewById(R.id.llStatusApproval).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.llStatus).getVisibility());
        ViewPager banners = home.findViewById(R.id.viewPagerImage);
        // The seed holds three banners. The pictures load later, so the image check waits as well.
        Host.waitFor("the banners", () -> banners.getAdapter().getCount() == 3);
        Host.waitFor("a banner's picture", () -> Host.showsSeedPicture(banners.findViewById(R.id.imageView)));
        int shown = banners.getCurrentItem();
        // The current item is compared with the one seen before the wait, so the wait ends only
        // when the carousel moves by itself. This wait gets a longer limit of 10_000.
        Host.waitFor("the carousel to turn", 10_000, () -> banners.getCurrentItem() != shown);

        // With the camera granted, the scan button opens ScanQrCodeActivity instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        int[] buttons = {R.id.bScanQr, R.id.btnPassBook, R.id.btnRedemption, R.id.btnAddBank, R.id.btnCashback,
                R.id.btnGiftList, R.id.btnReportIssue, R.id.btnReturn};
        Class<?>[] screens = {ScanQrCodeActivity.class, RewardActivity.class, RedemptionGalleryActivity.class,
                BankAccountActivity.class, CashBackHistoryActivity.class, GiftListActivity.class,
                ReportAnIssueActivity.class, BulkScanReturnActivity.class};
        // Buttons and screens are parallel arrays: button i must start screen i.
        // getNextStartedActivity removes the intent it returns, so each pass sees only its own
        // click.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertNotNull("nothing opened for button " + i, started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void scanQrWithoutCameraPermissionAsksForItInstead() {
        // No camera permission is granted here, so the click must start the system permission
        // request.
        HomeActivity home = home("customer", "9876500003");
        assertEquals("Consumer Account", text(home, R.id.tvType));
        home.findViewById(R.id.bScanQr).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        // Nothing else is queued, so the scan screen was not started behind the request.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ---- Log out ------------------------------------------------------------------------------

    @Test
    public void logoutFromTheDrawerClearsTheSignInAndOpensTheAccountChoice() {
        HomeActivity home = home("customer", "9876500003");
        drawer(home, R.id.nav_logout);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An activity queued on Home means the logout answer came back.
        Host.waitFor("the logout", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertFalse(Prefs.getAuth());
        // The next screen is the account choice, and Home finishes behind it.
        Host.next(home, UserChoosingActivity.class);
        assertTrue(home.isFinishing());
    }

    // ---- The drawer's way into the screens nothing else starts ---------------------------------

    @Test
    public void drawerOpensTheScreensNothingElseStarts() {
        // This account is a retailer.
        HomeActivity home = home("retailer", "9876500001");
        // Rewards answer type "3" only, so the drawer does not offer them to a retailer.
        assertFalse(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_rewards).isVisible());
        // items and screens are parallel arrays. Bulk check-in and bulk sale share
        // BulkQrScanActivity and differ only by the "key" extra.
        int[] items = {R.id.nav_profile, R.id.nav_gallery, R.id.nav_leaderboard, R.id.nav_bulkCheckIn, R.id.nav_bulkSale};
        Class<?>[] screens = {ProfileActivity.class, GalleryListActivity.class, GalleryLeaderboardActivity.class,
                BulkQrScanActivity.class, BulkQrScanActivity.class};
        // null marks a screen started without a "key" extra.
        String[] keys = {null, null, null, "purchase", "sell"};
        for (int i = 0; i < items.length; i++) {
            drawer(home, items[i]);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(keys[i], started.getStringExtra("key"));
        }
    }

    // ---- Profile ------------------------------------------------------------------------------

    @Test
    public void profileEditSendsTheFieldsAndTheProfileShowsThem() {
        HomeActivity home = home("architect", "9876500005");
        drawer(home, R.id.nav_myProfile);
        assertEquals("Architect Account", text(home, R.id.userType));
        home.findViewById(R.id.updateProfileBtn).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.eEmail)).setText("neha.desai@example.org");
        ((EditText) edit.findViewById(R.id.pancard).findViewById(R.id.edittext)).setText("ABCDE5678K");
        ((EditText) edit.findViewById(R.id.eDob)).setText("1990-03-05");
        // The count is taken before the click because the backend's log holds requests from
        // earlier tests.
        int sent = count("updateArchitectProfile");
        edit.findViewById(R.id.proceedBtn).performClick();
        // The edit dialog closes only once the save is answered.
        Host.waitFor("the profile to be saved", () -> !edit.isShowing());
        assertEquals(sent + 1, count("updateArchitectProfile"));
        assertEquals("neha.desai@example.org", text(home, R.id.email));
        // The PAN shows only its last three characters: "ABCDE5678K" has ten, so seven X's are
        // followed by "78K".
        assertEquals("XXXXXXX78K", text(home, R.id.pancard));
        assertEquals("1990-03-05", text(home, R.id.dob));
        // The saved user in Prefs takes the new email too.
        assertEquals("neha.desai@example.org", Prefs.getUser().getEmail());
    }

    @Test
    public void profileEditWithABadEmailSendsNothing() {
        // For this customer the check counts updateRetailerProfile, and the count must not change.
        HomeActivity home = home("customer", "9876500003");
        drawer(home, R.id.nav_myProfile);
        home.findViewById(R.id.updateProfileBtn).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.eEmail)).setText("amit@");
        int sent = count("updateRetailerProfile");
        edit.findViewById(R.id.proceedBtn).performClick();
        Host.waitFor("the check", () -> true);
        assertTrue(ShadowToast.showedToast("Please enter valid email."));
        // The dialog stays open so the user can correct the field.
        assertTrue(edit.isShowing());
        assertEquals(sent, count("updateRetailerProfile"));
    }

    // ---- Bank accounts in the drawer ------------------------------------------------------------

    @Test
    public void bankAccountsFragmentAddsEditsAndRemovesAnAccount() {
        // This retailer's number starts with no bank accounts, so the list is empty once loading
        // stops.
        HomeActivity home = home("retailer", "9876500002");
        drawer(home, R.id.nav_gift);
        RecyclerView list = home.findViewById(R.id.bankRecycler);
        SwipeRefreshLayout loading = home.findViewById(R.id.pullToRefresh);
        // The refresh spinner stops when the account list answer arrives.
        Host.waitFor("the accounts", () -> !loading.isRefreshing());
        assertEquals(0, list.getAdapter().getItemCount());

        home.findViewById(R.id.addBtn).performClick();
        // The first dialog asks for the kind of account, and bBank opens the bank form.
        ShadowDialog.getLatestDialog().findViewById(R.id.bBank).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        field(form, R.id.eBankName).setText("Bank of Baroda");
        field(form, R.id.eAHName).setText("Meena Shah");
        field(form, R.id.eAccNo).setText("40012345678");
        // The confirm field repeats the account number.
        field(form, R.id.eCAccNo).setText("40012345678");
        field(form, R.id.eIFSC).setText("BARB0CGROAD");
        field(form, R.id.eBranch).setText("CG Road");
        form.findViewById(R.id.addBtn2).performClick();
        // Message dialogs can follow the form, so they are dismissed until the form itself has
        // closed.
        closeMessages(form);
        Host.waitFor("the new account in the list", () -> list.getAdapter().getItemCount() == 1 && rowText(list, R.id.tBankName).equals("Bank of Baroda"));

        // Editing reopens the form with the saved row's values, and only the branch is changed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editBtn).performClick();
        Dialog editForm = ShadowDialog.getLatestDialog();
        field(editForm, R.id.eBranch).setText("Navrangpura");
        editForm.findViewById(R.id.addBtn2).performClick();
        closeMessages(editForm);
        // The holder is null-checked first because it can be missing while the list rebinds after
        // the update.
        Host.waitFor("the edited account", () -> list.findViewHolderForAdapterPosition(0) != null
                && rowText(list, R.id.tDesc).contains("Navrangpura"));

        // Both counts are taken first, so the wait can require a new delete and a new reload.
        int loads = count("getAccountList"), deletes = count("deleteBankAccount");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bOk).performClick();
        // The wait needs a new delete, a new list load and an empty list.
        Host.waitFor("the account deleted and the list reloaded", () -> count("deleteBankAccount") > deletes
                && count("getAccountList") > loads && list.getAdapter().getItemCount() == 0);
    }

    // ---- Schemes ------------------------------------------------------------------------------

    @Test
    public void schemesShowTheTiersAndTheTermsOpenInTheWebView() {
        HomeActivity home = home("carpenter", "9876500004");
        drawer(home, R.id.nav_schemes);
        RecyclerView tiers = home.findViewById(R.id.recyclerView);
        // The seed holds three tiers. The holder check makes sure row 0 is bound before its text
        // is read.
        Host.waitFor("the tiers", () -> tiers.getAdapter().getItemCount() == 3 && tiers.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Silver", rowText(tiers, R.id.title));
        tiers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bTnc).performClick();
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The tier's terms link is passed unchanged as the "url" extra.
        assertEquals("about:blank", terms.getStringExtra("url"));

        ((RadioButton) home.findViewById(R.id.r2)).setChecked(true);
        // The second radio button swaps the tier list for the winding-wire card.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardWW).getVisibility());
        assertEquals(View.GONE, tiers.getVisibility());
        assertEquals("Winding Wire Bonanza", text(home, R.id.wwTitle));
        home.findViewById(R.id.bTncWW).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void retailerSchemesShowTheGoldCardInsteadOfTheTiers() {
        HomeActivity home = home("retailer", "9876500001");
        drawer(home, R.id.nav_schemes);
        // For a retailer the schemes screen shows the gold card, and the tier list stays hidden.
        Host.waitFor("the gold card", () -> home.findViewById(R.id.cardGold).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("Gold Coin Scheme", text(home, R.id.goldTitle));
        home.findViewById(R.id.bTncGold).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Inventory ----------------------------------------------------------------------------

    @Test
    public void inventoryCountsCheckedInStockAndShowsAnItemsDetails() {
        HomeActivity home = home("retailer", "9876500001");
        // A fresh check-in makes sure this retailer holds stock, whatever earlier tests did.
        assertNotNull(checkInAFreeCode());
        drawer(home, R.id.nav_inventory);
        RecyclerView sizes = home.findViewById(R.id.recyclerViewInventory);
        Host.waitFor("the stock", () -> sizes.getAdapter().getItemCount() > 0 && sizes.findViewHolderForAdapterPosition(0) != null);
        // The total counts at least this one code, and earlier check-ins can add more.
        assertTrue(Integer.parseInt(text(home, R.id.tTotalCount)) >= 1);
        String size = rowText(sizes, R.id.tSize);
        // Tapping a size row opens a details dialog titled with that size.
        sizes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals(size, ((TextView) details.findViewById(R.id.name)).getText().toString());

        // Once that stock is sold, a refresh tells the list, which shows no rows.
        Object stock = Host.backend().rows("qrcodes").stream().filter(code -> "1".equals(code.get("checked_in_by"))).findFirst().get().get("id");
        AtomicReference<CollectPointRes> sale = new AtomicReference<>();
        // The checked-in code is sold through collectBulkPoint with an empty remark and location,
        // so the stock drops.
        ApiController.collectBulkPoint(null, Arrays.asList(stock.toString()), "", "", new MyCallback<CollectPointRes>(home) {
            @Override
            public void onSuccess(CollectPointRes res) {
                sale.set(res);
            }
        });
        Host.waitFor("the sale", () -> sale.get() != null);
        AtomicReference<Boolean> told = new AtomicReference<>(false);
        // The observer records the notifyDataSetChanged that the refresh must send.
        sizes.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.set(true);
            }
        });
        // The refresh listener sits in SwipeRefreshLayout's private mListener field. It is called
        // directly, as a swipe would call it.
        SwipeRefreshLayout refresh = home.findViewById(R.id.pullToRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // The wait needs the spinner stopped, the adapter notified and no rows on screen.
        Host.waitFor("the list to be told", () -> !refresh.isRefreshing() && told.get() && sizes.getChildCount() == 0);
    }

    // ---- Check-in history ---------------------------------------------------------------------

    @Test
    public void checkInHistoryListsACheckInAndItsItems() {
        HomeActivity home = home("retailer", "9876500001");
        // The reference number from this check-in must head the history's first row.
        String refNo = checkInAFreeCode();
        drawer(home, R.id.nav_checkIn);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Host.waitFor("the check-ins", () -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Ref No: " + refNo, rowText(list, R.id.title));
        // One code was checked in, so the row counts 1.
        assertEquals("Count: 1", rowText(list, R.id.tyreCount));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        Dialog items = ShadowDialog.getLatestDialog();
        assertEquals("Ref No: " + refNo, ((TextView) items.findViewById(R.id.title)).getText().toString());
        // The items dialog fills its count after its own request, so it is polled.
        Host.waitFor("the items", () -> ((TextView) items.findViewById(R.id.tCount)).getText().toString().equals("Count: 1"));
    }

    // ---- Gift catalogue -----------------------------------------------------------------------

    @Test
    public void giftCatalogueListsTheGifts() {
        HomeActivity home = home("carpenter", "9876500004");
        drawer(home, R.id.nav_giftList);
        RecyclerView gifts = home.findViewById(R.id.recyclerView);
        // The seed holds five gifts. The first gift's name is shown with a leading space.
        Host.waitFor("the gifts", () -> gifts.getAdapter().getItemCount() == 5 && gifts.findViewHolderForAdapterPosition(0) != null);
        assertEquals(" Steel Water Bottle", rowText(gifts, R.id.tvGiftName));
        assertEquals("100 pts", rowText(gifts, R.id.tvCoinsPoint));
        Host.waitFor("the gift's picture", () -> Host.showsSeedPicture(gifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.giftimg)));
    }

    // ---- Rewards fragment ---------------------------------------------------------------------

    @Test
    public void rewardsFragmentLoadsTheBalanceAndTheLedger() {
        HomeActivity home = home("carpenter", "9876500004");
        drawer(home, R.id.nav_rewards);
        // Unlike the dashboard, the balance here has no leading space.
        Host.waitFor("the balance", () -> text(home, R.id.tTotalPoints).matches("[0-9]+ pts"));
        Host.waitFor("the ledger", () -> Host.texts(home.findViewById(R.id.nav_host_fragment)).stream()
                .anyMatch(t -> t.contains("Joining bonus")));
    }

    // ---- Campaign -----------------------------------------------------------------------------

    @Test
    public void campaignParticipationSubmitsTheFormAndIsNotOfferedAgain() {
        // start() is used instead of home() so the campaign offer stays open.
        HomeActivity home = start("architect", "9876500005");
        Dialog offer = campaignOffer(home);
        assertEquals("Wiring Photo Contest", ((TextView) offer.findViewById(R.id.tTitle)).getText().toString());
        Host.waitFor("the campaign's picture", () -> Host.showsSeedPicture(offer.findViewById(R.id.imageView)));
        offer.findViewById(R.id.bParticipate).performClick();
        DynamicFormActivity form = Host.next(home, DynamicFormActivity.class);
        RecyclerView items = form.findViewById(R.id.recyclerView);
        int sent = count("submitCampaignFeedback");
        // Submitting the empty form shows "Site name required" and sends nothing.
        submit(items);
        Host.waitFor("the message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Site name required"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(sent, count("submitCampaignFeedback"));

        // Rows 1 and 2 are text fields. Row 3 is a radio group whose second option is picked.
        type(items, 1, "Shah Residency");
        type(items, 2, "12");
        ((RadioButton) ((RadioGroup) row(items, 3).findViewById(R.id.radioGroup)).getChildAt(1)).setChecked(true);
        submit(items);
        // The thanks message comes after the submission request is logged.
        Host.waitFor("the thanks", () -> count("submitCampaignFeedback") > sent && ShadowDialog.getLatestDialog() != null
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Thank you")));
        // With no form to watch, dialogs are closed until the latest one is closed.
        closeMessages(null);
        Host.waitFor("the form to finish", form::isFinishing);

        // A second start must not offer the campaign again once the user has taken part.
        start("architect", "9876500005");
        assertNoCampaign();
    }

    @Test
    public void campaignDoNotShowDismissesIt() {
        HomeActivity home = start("retailer", "9876500002");
        Dialog offer = campaignOffer(home);
        int sent = count("dismissCampaign");
        // "Do not show" closes the offer at once, and the dismissal request follows after.
        offer.findViewById(R.id.bDoNotShow).performClick();
        assertFalse(offer.isShowing());
        Host.waitFor("the dismissal", () -> count("dismissCampaign") > sent);
        start("retailer", "9876500002");
        assertNoCampaign();
    }

    // ---- Push message -------------------------------------------------------------------------

    @Test
    public void pushMessagePostsANotificationThatOpensHome() {
        // Only the sign-in is needed here, because the service runs without any screen.
        Host.signIn("carpenter", "9876500004");
        MyFCMService service = Robolectric.setupService(MyFCMService.class);
        // The message carries title and body as data fields.
        service.onMessageReceived(new RemoteMessage.Builder("evrotia@fcm.googleapis.com")
                .addData("title", "Double points").addData("body", "Scan this week for double points").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertFalse(posted.isEmpty());
        // Each notification must carry a channel that is registered with the manager and must open
        // Home.
        for (Notification n : posted) {
            assertEquals("Double points", n.extras.getString(Notification.EXTRA_TITLE));
            assertNotNull("a notification without a channel is not shown", n.getChannelId());
            assertNotNull(manager.getNotificationChannel(n.getChannelId()));
            Intent opens = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        }

        // A token can arrive before anything else is stored, as on a fresh start.
        ReflectionHelpers.setStaticField(Prefs.class, "editor", null);
        // The token must still be stored after Prefs' static editor is cleared.
        service.onNewToken("token-123");
        assertEquals("token-123", Prefs.getFirebaseToken());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs in and opens Home as the app does on start; a campaign offer, if any, is closed. */
    private static HomeActivity home(String type, String mobile) {
        HomeActivity home = start(type, mobile);
        Dialog latest = ShadowDialog.getLatestDialog();
        // The offer is recognised by its participate button and closed with its cancel button.
        if (latest != null && latest.isShowing() && latest.findViewById(R.id.bParticipate) != null) {
            latest.findViewById(R.id.bCancel).performClick();
        }
        return home;
    }

    /** Signs in, starts the app and follows it to Home; returns once Home's campaign request is answered. */
    private static HomeActivity start(String type, String mobile) {
        Host.signIn(type, mobile);
        // The count is taken before the splash starts, so the wait notices this start's request.
        int asked = count("getCampaignData");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the next screen only after its delay, so the wait polls for the
        // intent.
        Host.waitFor("the splash delay", () -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Host.next(splash, HomeActivity.class);
        Host.waitFor("the campaign request", () -> count("getCampaignData") > asked);
        // Returning after the answer means any offer dialog is already up or known to be absent.
        Host.waitForAnswers("the campaign answer");
        return home;
    }

    private static Dialog campaignOffer(HomeActivity home) {
        // A campaign offer is the latest dialog, still showing, with a participate button.
        Host.waitFor("the campaign offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bParticipate) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void assertNoCampaign() {
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest != null && latest.isShowing() && latest.findViewById(R.id.bParticipate) != null);
    }

    private static void submit(RecyclerView items) {
        // Row 7 holds the form's submit button.
        row(items, 7).findViewById(R.id.button).performClick();
    }

    /** The form row at this position, scrolled into view. */
    private static View row(RecyclerView items, int position) {
        // RecyclerView binds only the rows on screen, so the row is scrolled in and its holder
        // waited for.
        items.scrollToPosition(position);
        Host.waitFor("row " + position, () -> items.findViewHolderForAdapterPosition(position) != null);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void drawer(HomeActivity home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action as a tap on the drawer entry would.
        nav.getMenu().performIdentifierAction(item, 0);
        Host.waitFor("the drawer item", () -> true);
    }

    private static String rowText(RecyclerView list, int id) {
        // Reads from row 0 only.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private static EditText field(Dialog dialog, int id) {
        // CmEditTextRound holds its input in the editText field, and that is where the text goes.
        return ((CmEditTextRound) dialog.findViewById(id)).editText;
    }

    private static void type(RecyclerView items, int position, String text) {
        EditText edit = row(items, position).findViewById(R.id.edittext);
        edit.requestFocus();
        edit.setText(text);
    }

    /** Closes the message dialogs that follow a form (animation, server message) until the form is gone. */
    private static void closeMessages(Dialog form) {
        // The latest dialog is dismissed unless it is the form. The loop ends when the form, or
        // with no form the latest dialog, no longer shows.
        Host.waitFor("the form to close", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != form && latest != null && latest.isShowing()) latest.dismiss();
            return form == null ? !latest.isShowing() : !form.isShowing();
        });
    }

    private static int count(String endpoint) {
        int n = 0;
        for (String line : Host.backend().log()) {
            // Log lines read "METHOD endpoint ...", so "POST getAccountList x" counts for
            // getAccountList. The space after the name keeps getAccountListAll from matching.
            if (line.matches("[A-Z]+ " + endpoint + " .*")) n++;
        }
        return n;
    }

    /** Checks in, as the signed-in retailer, the first seeded code that nobody has used yet; its reference number. */
    private static String checkInAFreeCode() {
        // Codes are tried in this order. A code already used fails and the loop goes on to the
        // next.
        for (String code : Arrays.asList("EVQR0052", "EVQR0051", "EVQR0010", "EVQR0009", "EVQR0008", "EVQR0007",
                "EVQR0006", "EVQR0005", "EVQR0004", "EVQR0003", "EVQR0002", "EVQR0001")) {
            AtomicReference<String> result = new AtomicReference<>();
            // No activity is given, so the callback supplies the application as its context and
            // turns off the default error dialog.
            ApiController.checkIn(Arrays.asList(code), "", "", "", new MyCallback<CheckInRes>() {
                @Override
                public void onSuccess(CheckInRes res) {
                    result.set(res.getResponseText());
                }

                @Override
                public void onFailed(CheckInRes res) {
                    // An empty result marks a failed code, so the wait ends and the loop moves on.
                    result.set("");
                }

                @Override
                public boolean isShowDefaultErrorDialog() {
                    return false;
                }

                @Override
                public Context getContext() {
                    return RuntimeEnvironment.getApplication();
                }
            });
            Host.waitFor("the check-in", () -> result.get() != null);
            // The reference is the text after "Ref No: ": "Done. Ref No: R7" gives "R7".
            if (result.get().contains("Ref No: ")) return result.get().replaceFirst(".*Ref No: ", "");
        }
        // null means every listed code was already used.
        return null;
    }
}
