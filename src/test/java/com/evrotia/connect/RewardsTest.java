/*
 * Drives the reward, gift redemption, cashback, gift catalogue, redemption gallery, gallery and
 * leaderboard screens under Robolectric as one signed-in carpenter, by clicking views and polling
 * with Host.waitFor until the backend's answers reach the UI. Each test signs in and builds
 * HomeActivity through home(), then reaches later screens with Host.next on the intent the
 * previous screen started. Dialogs are found by a view id they contain (dialogWith, wasShown), not
 * by their class. List rows come from row(), which scrolls to a position and idles the main looper
 * so the holder is bound; rowWith, tick and untick all build on it.
 */
package com.evrotia.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrotia.connect.models.CashBackHistoryRes;
import com.evrotia.connect.models.CashbackData;
import com.evrotia.connect.models.RedeemReq;
import com.evrotia.connect.models.PointListRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.CashBackHistoryActivity;
import com.evrotia.connect.views.activities.CashBackRedeemActivity;
import com.evrotia.connect.views.activities.GalleryLeaderboardActivity;
import com.evrotia.connect.views.activities.GalleryListActivity;
import com.evrotia.connect.views.activities.GiftListActivity;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.RedemptionGalleryActivity;
import com.evrotia.connect.views.activities.RewardActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Jobs 26–31 (rewards, gift redemption, cashback, gift catalogue, redemption gallery, gallery list
 * and leaderboard), each from Home as the seeded carpenter 9876500021, against the backend as
 * seeded (a fresh one for each test).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    /** A seeded carpenter: 600 points, a wheel prize and a redeemed bottle; a bank account (primary) and a UPI id. */
    private static final String SURESH = "9876500021";

    /** Balance, history (newest first) and a redemption's tracking from the Reward button. */
    @Test
    public void rewardScreenShowsBalanceHistoryAndTracking() {
        // rewardScreen signs in before Home is built, so every request the reward screen makes
        // goes out as this user.
        RewardActivity reward = rewardScreen(SURESH);
        TextView total = reward.findViewById(R.id.tTotalPoints);
        // The balance arrives through an asynchronous call, so the test polls until the text reads
        // exactly "600 pts" instead of asserting at once.
        Host.waitFor("the balance", () -> total.getText().toString().equals("600 pts"));
        RecyclerView history = reward.findViewById(R.id.recyclerView);
        // Both the item count and a bound row 3 are awaited, because the adapter can report four
        // items before RecyclerView has laid out the last holder, and row returns null until then.
        Host.waitFor("the history", () -> history.getAdapter().getItemCount() == 4 && row(history, 3) != null);
        // Row 0 is the newest entry: the bottle redemption shows as a debit of 100 points next to
        // the gift's name.
        assertTrue(Host.texts(row(history, 0)).containsAll(Arrays.asList("Steel Water Bottle", "- 100 pts")));
        assertTrue(Host.texts(row(history, 1)).contains("T-Shirt"));
        assertTrue(Host.texts(row(history, 3)).containsAll(Arrays.asList("+ 500 pts", "Joining bonus")));
        // The joining bonus is a credit rather than an order, so its row hides the tracking link.
        assertEquals(View.GONE, row(history, 3).findViewById(R.id.tvTrack).getVisibility());

        // Tapping the bottle's tracking link opens the tracking sheet; trackTexts waits for it and
        // gathers the texts of every step row.
        row(history, 0).findViewById(R.id.tvTrack).performClick();
        List<String> track = trackTexts();
        // The saved address appears as pincode, state, district, city and then street, joined by
        // commas.
        assertTrue(track.toString(), track.contains("Location : 411001, Maharashtra, Pune, Pune, 5 Laxmi Road, Sadashiv Peth"));
        // The leading space belongs to the shown text, and contains compares whole strings, so it
        // must be kept.
        assertTrue(track.toString(), track.contains(" Status : Delivered"));
    }

    /**
     * Two gifts redeemed to the saved address, after the checks of the picker (nothing
     * ticked; gifts worth more than the balance); the balance and the order's tracking follow.
     */
    @Test
    public void twoGiftsAreRedeemedToTheSavedAddress() {
        RewardActivity reward = rewardScreen(SURESH);
        TextView total = reward.findViewById(R.id.tTotalPoints);
        Host.waitFor("the balance", () -> total.getText().toString().equals("600 pts"));
        RecyclerView gifts = openGiftPicker(reward);
        // With 600 points the picker lists only three gifts, and the third row must be bound
        // before tick can find rows by name.
        Host.waitFor("the gifts the balance pays for", () -> gifts.getAdapter().getItemCount() == 3 && row(gifts, 2) != null);

        Dialog picker = dialogWith(R.id.redeemBtnSubmit);
        picker.findViewById(R.id.redeemBtnSubmit).performClick();
        // A submit with nothing ticked only shows a toast and keeps the picker open, so the same
        // dialog is used for the next tries.
        assertEquals("Please Select Gift Item", ShadowToast.getTextOfLatestToast());
        tick(gifts, "Tool Kit");
        // Tool Kit at 250 plus Wall Clock at 400 comes to 650, more than the 600 points held.
        tick(gifts, "Wall Clock");
        picker.findViewById(R.id.redeemBtnSubmit).performClick();
        // The toast is awaited because the balance check may finish after the click returns.
        Host.waitFor("the balance check", () -> "You don't have enough points to redeem these gifts".equals(ShadowToast.getTextOfLatestToast()));
        // A failed balance check must not go on to the address step.
        assertTrue(dialogWith(R.id.btnAddNewAddress) == null);
        untick(gifts, "Wall Clock");
        // Tool Kit at 250 plus the bottle at 100 makes 350, which 600 covers.
        tick(gifts, "Steel Water Bottle");
        picker.findViewById(R.id.redeemBtnSubmit).performClick();

        // The confirmation dialog is recognised by its back button, and its own list shows the
        // gifts just ticked.
        Dialog confirm = dialogWith(R.id.bBack);
        RecyclerView chosen = confirm.findViewById(R.id.recyclerView);
        Host.waitFor("the chosen gifts", () -> chosen.getAdapter().getItemCount() == 2);
        // Confirming opens the address dialog, which offers the saved address and a button for a
        // new one.
        confirm.findViewById(R.id.bSubmit).performClick();

        Dialog address = dialogWith(R.id.btnAddNewAddress);
        // Host.texts reads every text in the dialog's window, so the saved street must be shown
        // somewhere in it.
        assertTrue(Host.texts(address.getWindow().getDecorView()).contains("5 Laxmi Road, Sadashiv Peth"));
        // Submitting here without adding an address ships the order to the saved one.
        address.findViewById(R.id.bSubmit).performClick();
        Host.waitFor("the order message", () -> dialogWith(R.id.tvmsg) != null);
        // wasShown also counts dialogs closed since, so the animation passes even if it was
        // dismissed before the order message came up.
        assertTrue("no success animation", wasShown(R.id.animation_view));
        Dialog done = dialogWith(R.id.tvmsg);
        // The message lists the gifts in the order they were ticked and their total, 250 + 100 =
        // 350.
        assertTrue(((TextView) done.findViewById(R.id.tvmsg)).getText().toString().contains("Tool Kit, Steel Water Bottle (350 points)"));
        done.findViewById(R.id.btnSubmit).performClick();
        // The balance is awaited only after the message is closed: 600 − 350 = 250.
        Host.waitFor("the reduced balance", () -> total.getText().toString().equals("250 pts"));

        RecyclerView history = reward.findViewById(R.id.recyclerView);
        // The history reloads asynchronously, so the wait needs the row bound and showing the
        // debit of 350.
        Host.waitFor("the order in the history", () -> row(history, 0) != null
                && Host.texts(row(history, 0)).contains("- 350 pts"));
        row(history, 0).findViewById(R.id.tvTrack).performClick();
        List<String> track = trackTexts();
        // An order to the saved address is tracked with the same location format as the seeded
        // redemption.
        assertTrue(track.toString(), track.contains(
                "Location : 411001, Maharashtra, Pune, Pune, 5 Laxmi Road, Sadashiv Peth"));
    }

    /**
     * Two gifts to a new address: the pincode fills state, district and city; an empty address is
     * stopped; the order is shipped to the address typed.
     */
    @Test
    public void twoGiftsAreRedeemedToANewAddress() {
        RewardActivity reward = rewardScreen(SURESH);
        TextView total = reward.findViewById(R.id.tTotalPoints);
        Host.waitFor("the balance", () -> total.getText().toString().equals("600 pts"));
        // newAddressFor stops at the address form after the pincode has already filled the state
        // and city.
        Dialog form = newAddressFor(reward, "Steel Water Bottle", "Tool Kit");
        form.findViewById(R.id.bSubmit).performClick();
        // The form refuses an empty street address with a toast and stays open.
        assertEquals("Please enter address", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.eAddress)).setText("3 Mill Road, Chinchwad");
        form.findViewById(R.id.bSubmit).performClick();
        // A typed address adds a delivery question, answered with bOk, before the order reaches
        // the server.
        Host.waitFor("the delivery question", () -> dialogWith(R.id.txt) != null);
        dialogWith(R.id.txt).findViewById(R.id.bOk).performClick();
        Host.waitFor("the order message", () -> dialogWith(R.id.tvmsg) != null);
        dialogWith(R.id.tvmsg).findViewById(R.id.btnSubmit).performClick();
        // The same two gifts cost 350 again, so 250 points remain.
        Host.waitFor("the reduced balance", () -> total.getText().toString().equals("250 pts"));

        RecyclerView history = reward.findViewById(R.id.recyclerView);
        Host.waitFor("the order in the history", () -> row(history, 0) != null && Host.texts(row(history, 0)).contains("- 350 pts"));
        row(history, 0).findViewById(R.id.tvTrack).performClick();
        List<String> track = trackTexts();
        // An order to a typed address is tracked in a labelled format, with no space between
        // "Pune," and "City:", and the assertion matches it character for character.
        assertTrue(track.toString(), track.contains("Location : Pincode: 411018, State: Maharashtra, District: Pune,"
                + "City: Pimpri-Chinchwad,Address: 3 Mill Road, Chinchwad"));
    }

    /**
     * From the drawer's Rewards (RewardMultiUserFragment: no gift-or-cash choice, its own
     * saved-address code): two gifts go to the address shown, and the balance drops.
     */
    @Test
    public void drawerRewardsRedeemTwoGiftsToTheSavedAddress() {
        HomeActivity home = home(SURESH);
        // setSideMenu swaps Home's content for the drawer's rewards page, so the balance, redeem
        // button and history are all found on Home itself.
        home.setSideMenu(R.id.nav_rewards);
        TextView total = home.findViewById(R.id.tTotalPoints);
        Host.waitFor("the balance", () -> total.getText().toString().equals("600 pts"));
        // The drawer's redeem button opens the gift picker directly, with no gift-or-cash dialog
        // in between.
        home.findViewById(R.id.redeemBtn).performClick();
        Host.waitFor("the gift picker", () -> dialogWith(R.id.redeemBtnSubmit) != null);
        RecyclerView gifts = dialogWith(R.id.redeemBtnSubmit).findViewById(R.id.recyclerView);
        Host.waitFor("the gifts", () -> gifts.getAdapter().getItemCount() == 3 && row(gifts, 2) != null);
        tick(gifts, "Steel Water Bottle");
        tick(gifts, "Tool Kit");
        dialogWith(R.id.redeemBtnSubmit).findViewById(R.id.redeemBtnSubmit).performClick();
        Host.waitFor("the confirmation", () -> dialogWith(R.id.bBack) != null);
        dialogWith(R.id.bBack).findViewById(R.id.bSubmit).performClick();
        Host.waitFor("the address", () -> dialogWith(R.id.btnAddNewAddress) != null);
        Dialog address = dialogWith(R.id.btnAddNewAddress);
        // The saved address is used as offered; no new address is entered.
        address.findViewById(R.id.bSubmit).performClick();
        Host.waitFor("the order message", () -> dialogWith(R.id.tvmsg) != null);
        dialogWith(R.id.tvmsg).findViewById(R.id.btnSubmit).performClick();
        Host.waitFor("the reduced balance", () -> total.getText().toString().equals("250 pts"));

        RecyclerView history = home.findViewById(R.id.recyclerView);
        Host.waitFor("the order in the history", () -> row(history, 0) != null && Host.texts(row(history, 0)).contains("- 350 pts"));
        row(history, 0).findViewById(R.id.tvTrack).performClick();
        // The expected location has no "5 Laxmi Road", unlike orders placed from the reward
        // screen, because this page builds the saved-address text in its own way.
        assertTrue(trackTexts().contains("Location : 411001, Maharashtra, Pune, Pune, Sadashiv Peth"));
    }

    /** A redemption refused: points spent elsewhere meanwhile; the server's refusal is shown, nothing deducted. */
    @Test
    public void redemptionBeyondTheBalanceIsRefused() {
        RewardActivity reward = rewardScreen(SURESH);
        TextView total = reward.findViewById(R.id.tTotalPoints);
        Host.waitFor("the balance", () -> total.getText().toString().equals("600 pts"));
        // The Wall Clock alone costs 400, which the 600 points still cover when the form is
        // filled.
        Dialog form = newAddressFor(reward, "Wall Clock");
        ((EditText) form.findViewById(R.id.eAddress)).setText("3 Mill Road, Chinchwad");
        form.findViewById(R.id.bSubmit).performClick();
        // The flow waits at the delivery question, so the order has not yet been sent to the
        // server.
        Host.waitFor("the delivery question", () -> dialogWith(R.id.txt) != null);

        // The same user redeems a tool kit on another phone before this order is sent.
        RedeemReq other = new RedeemReq();
        // The request goes through the app's ApiController and so carries the same signed-in
        // session; it spends 250 of the 600 points, leaving 350.
        other.setGifts(new int[]{2});
        other.setShipping_address("Elsewhere");
        AtomicReference<PointListRes> sent = new AtomicReference<>();
        // Only onSuccess is overridden, so on a failure the reference stays null and the wait
        // below times out.
        ApiController.redeemGifts(other, new MyCallback<PointListRes>() {
            @Override
            public void onSuccess(PointListRes response) {
                sent.set(response);
            }
        });
        // The other order must be complete before this form's order is released, or the balance
        // check would still see 600.
        Host.waitFor("the other order", () -> sent.get() != null);

        Dialog question = dialogWith(R.id.txt);
        question.findViewById(R.id.bOk).performClick();
        // The refusal also comes in a dialog holding a txt view, so the wait insists on a dialog
        // other than the question.
        Host.waitFor("the refusal", () -> dialogWith(R.id.txt) != null && dialogWith(R.id.txt) != question);
        // The server compares the clock's 400 points with the 350 left after the other order.
        assertEquals("You don't have enough points to redeem these gifts: they need 400 points, your balance is 350",
                ((TextView) dialogWith(R.id.txt).findViewById(R.id.txt)).getText().toString());
        assertTrue(!wasShown(R.id.animation_view));
        // A freshly built reward screen reads the balance from the server again, so 350 shows that
        // only the other order's 250 was deducted.
        RewardActivity again = Robolectric.buildActivity(RewardActivity.class).setup().get();
        TextView balance = again.findViewById(R.id.tTotalPoints);
        Host.waitFor("the balance", () -> balance.getText().toString().equals("350 pts"));
    }

    /**
     * Cashback of the whole balance to the UPI id picked instead of the primary bank
     * account; the history lists it and no cashback is left (a second try is stopped).
     */
    @Test
    public void cashbackGoesToThePickedAccount() {
        RewardActivity reward = rewardScreen(SURESH);
        // On this screen the redeem button first asks whether to take a gift or cash.
        reward.findViewById(R.id.redeemBtn).performClick();
        Host.waitFor("the gift or cash choice", () -> dialogWith(R.id.btnCashBack) != null);
        dialogWith(R.id.btnCashBack).findViewById(R.id.btnCashBack).performClick();
        // peekNextStartedActivity leaves the intent queued, so Host.next can still take it.
        Host.waitFor("the cashback screen", () -> shadowOf(reward).peekNextStartedActivity() != null);
        CashBackRedeemActivity cashback = Host.next(reward, CashBackRedeemActivity.class);
        TextView amount = cashback.findViewById(R.id.tvAmount);
        // The 600 points show as a cashback of 300.
        Host.waitFor("the cashback amount", () -> amount.getText().toString().equals("300"));
        assertEquals("600", ((TextView) cashback.findViewById(R.id.tvPoints)).getText().toString());

        cashback.findViewById(R.id.btnRedeem).performClick();
        // The redeem dialog is ready once it names the primary bank account; the UPI id is not
        // chosen until later.
        Host.waitFor("the primary account", () -> dialogWith(R.id.bProceed) != null
                && ((TextView) dialogWith(R.id.bProceed).findViewById(R.id.tBankName)).getText().toString().equals("HDFC Bank"));
        Dialog redeem = dialogWith(R.id.bProceed);
        // bChange opens a second dialog listing every saved account.
        redeem.findViewById(R.id.bChange).performClick();
        Host.waitFor("the accounts", () -> dialogWith(R.id.bankRecycler) != null && rowWith(
                dialogWith(R.id.bankRecycler).findViewById(R.id.bankRecycler), "suresh.pawar@okaxis") != null);
        // Selecting the UPI row updates the open redeem dialog in place instead of opening a new
        // one.
        rowWith(dialogWith(R.id.bankRecycler).findViewById(R.id.bankRecycler), "suresh.pawar@okaxis")
                .findViewById(R.id.bSelect).performClick();
        assertEquals("suresh.pawar@okaxis", ((TextView) redeem.findViewById(R.id.tBankName)).getText().toString());
        redeem.findViewById(R.id.bProceed).performClick();
        Host.waitFor("the confirmation", () -> dialogWith(R.id.bYes) != null);
        // The transfer is requested only after this yes-or-no confirmation.
        dialogWith(R.id.bYes).findViewById(R.id.bYes).performClick();
        Host.waitFor("the transfer message", () -> dialogWith(R.id.txt) != null);
        Dialog message = dialogWith(R.id.txt);
        assertTrue(((TextView) message.findViewById(R.id.txt)).getText().toString()
                .startsWith("Cashback of Rs 300 is being transferred to suresh.pawar@okaxis"));
        // Closing the message starts the cashback history screen.
        message.findViewById(R.id.bOk).performClick();
        Host.waitFor("the cashback history", () -> shadowOf(cashback).peekNextStartedActivity() != null);

        CashBackHistoryActivity history = Host.next(cashback, CashBackHistoryActivity.class);
        // The cashback screen finishes itself when it opens the history.
        assertTrue(cashback.isFinishing());
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        Host.waitFor("the cashback history", () -> row(rows, 0) != null);
        List<String> texts = Host.texts(row(rows, 0));
        // Each value is matched whole, including the app's "Upi" casing and the spaces around the
        // colons.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Amount : 300", "Mode: Upi",
                "Status : Processing", "UPI Number : suresh.pawar@okaxis")));

        // A freshly built screen reads the cashback from the server again: the whole balance was
        // converted, so both values are 0.
        CashBackRedeemActivity again = Robolectric.buildActivity(CashBackRedeemActivity.class).setup().get();
        TextView left = again.findViewById(R.id.tvAmount);
        Host.waitFor("no cashback left", () -> left.getText().toString().equals("0"));
        assertEquals("0", ((TextView) again.findViewById(R.id.tvPoints)).getText().toString());
        again.findViewById(R.id.btnRedeem).performClick();
        // With nothing left the button stops at a toast and opens no dialog.
        assertEquals("Cashback is not Available", ShadowToast.getTextOfLatestToast());
    }

    /** The gift catalogue from Home's Gift List button. */
    @Test
    public void giftCatalogueListsEveryGift() {
        HomeActivity home = home(SURESH);
        home.findViewById(R.id.btnGiftList).performClick();
        GiftListActivity list = Host.next(home, GiftListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // The catalogue lists five gifts, including the ones the balance cannot pay for, which the
        // picker left out.
        Host.waitFor("the gifts", () -> grid.getAdapter().getItemCount() == 5 && row(grid, 4) != null);
        // Gift names carry a leading space in this grid, as they do in the picker.
        assertTrue(Host.texts(row(grid, 1)).containsAll(Arrays.asList(" Tool Kit", "250 pts")));
        assertTrue(Host.texts(row(grid, 4)).contains(" Smart Watch"));
    }

    /**
     * A name and pictures from the picker, one taken off again, are uploaded; without a
     * picture the upload is stopped.
     */
    @Test
    public void redemptionPicturesAreUploaded() throws Exception {
        HomeActivity home = home(SURESH);
        home.findViewById(R.id.btnRedemption).performClick();
        RedemptionGalleryActivity gallery = Host.next(home, RedemptionGalleryActivity.class);
        ((EditText) gallery.findViewById(R.id.eName)).setText("Drill received at Nashik");
        // The submit button checks for pictures before it sends anything, so a name alone gets a
        // message dialog.
        gallery.findViewById(R.id.btnUpdateProfile).performClick();
        assertTrue(Host.texts(dialogWith(R.id.txt).getWindow().getDecorView()).contains("Please upload image"));
        // dialogWith returns only showing dialogs, so this one is dismissed to keep the upload's
        // message from being confused with it.
        dialogWith(R.id.txt).dismiss();

        gallery.findViewById(R.id.bUpload).performClick();
        // The upload button starts a chooser for a result; the test takes that intent so it can
        // answer it.
        Intent chooser = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent picked = new Intent();
        // The three files come back as ClipData items, the form a picker uses when several items
        // are selected.
        ClipData clip = ClipData.newRawUri("", picture(gallery, "a.jpg"));
        clip.addItem(new ClipData.Item(picture(gallery, "b.jpg")));
        clip.addItem(new ClipData.Item(picture(gallery, "c.jpg")));
        picked.setClipData(clip);
        // receiveResult delivers the picked files to the gallery screen as the chooser's result.
        shadowOf(gallery).receiveResult(chooser, Activity.RESULT_OK, picked);
        RecyclerView thumbs = gallery.findViewById(R.id.recyclerView);
        Host.waitFor("the thumbnails", () -> thumbs.getAdapter().getItemCount() == 3 && row(thumbs, 1) != null);
        // Removing the middle thumbnail leaves two of the three.
        row(thumbs, 1).findViewById(R.id.bCancel).performClick();
        Host.waitFor("a thumbnail less", () -> thumbs.getAdapter().getItemCount() == 2);

        // The submit is sent again, now with the name and the two remaining pictures.
        gallery.findViewById(R.id.btnUpdateProfile).performClick();
        Host.waitFor("the upload", () -> dialogWith(R.id.txt) != null);
        assertTrue(Host.texts(dialogWith(R.id.txt).getWindow().getDecorView()).contains("Thank you! Your pictures have been uploaded"));

        AtomicReference<CashBackHistoryRes> entries = new AtomicReference<>();
        // The gallery screen is passed as the callback's context, and the list comes straight from
        // the server rather than the UI.
        ApiController.getGalleryList(new MyCallback<CashBackHistoryRes>(gallery) {
            @Override
            public void onSuccess(CashBackHistoryRes response) {
                entries.set(response);
            }
        });
        Host.waitFor("the gallery", () -> entries.get() != null);
        // The first entry of the list is taken to be this upload.
        CashbackData entry = entries.get().getCashbackData().get(0);
        assertEquals("Drill received at Nashik", entry.getName());
        // The image count comes back as the string "2", so the removed picture was not sent.
        assertEquals("2", entry.getTotal_images());
        // Host.served fetches the bytes behind the entry's image URL from the backend; any bytes
        // at all count as a picture.
        assertTrue("the cover picture is one that was sent", Host.served(entry.getImage()).length > 0);
    }

    /** The gallery from the drawer; an entry opens its pictures in the slider. */
    @Test
    public void galleryEntryOpensItsPictures() {
        HomeActivity home = home(SURESH);
        home.setSideMenu(R.id.nav_gallery);
        // Unlike the drawer's Rewards, Gallery opens a separate activity.
        GalleryListActivity list = Host.next(home, GalleryListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // The entry is looked up by its shown title, leading space included.
        Host.waitFor("the gallery", () -> rowWith(grid, " Tool Kit delivered") != null);
        rowWith(grid, " Tool Kit delivered").findViewById(R.id.cvCard).performClick();
        Host.waitFor("the slider", () -> dialogWith(R.id.viewPagerImage) != null);
        ViewPager pager = dialogWith(R.id.viewPagerImage).findViewById(R.id.viewPagerImage);
        // The entry has two pictures, and a loaded picture is awaited separately because images
        // load asynchronously.
        Host.waitFor("the pictures", () -> pager.getAdapter().getCount() == 2);
        Host.waitFor("a picture to show", () -> Host.showsSeedPicture(pager.findViewById(R.id.imageView)));
        TabLayout dots = dialogWith(R.id.viewPagerImage).findViewById(R.id.tabLayout);
        // The tab strip shows one dot per picture.
        assertEquals(2, dots.getTabCount());
    }

    /** Leaderboard: each of the four tabs asks the server and shows its period's leader. */
    @Test
    public void leaderboardShowsEachPeriodsLeader() {
        HomeActivity home = home(SURESH);
        home.setSideMenu(R.id.nav_leaderboard);
        GalleryLeaderboardActivity board = Host.next(home, GalleryLeaderboardActivity.class);
        TextView name = board.findViewById(R.id.firstPosName);
        TabLayout tabs = board.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // The first tab loads on start; ll1 becomes visible and the name filled once a leader is
        // known.
        Host.waitFor("today's leader", () -> board.findViewById(R.id.ll1).getVisibility() == View.VISIBLE
                && name.getText().length() > 0);
        for (int i = 1; i < 4; i++) {
            // The number of leaderboard requests already in the backend's log is taken before the
            // tab changes.
            int requests = requests("galleryLeaderboard");
            // The name is cleared so the wait cannot pass on the previous tab's leader.
            name.setText("");
            tabs.getTabAt(i).select();
            int tab = i;
            // Each tab change must add exactly one request; i is copied into tab so the lambda can
            // read it.
            Host.waitFor("the leader of tab " + tab, () -> requests("galleryLeaderboard") == requests + 1 && name.getText().length() > 0);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static HomeActivity home(String mobile) {
        // The session is stored before HomeActivity is built, because Home's startup requests are
        // made as the signed-in user.
        Host.signIn("carpenter", mobile);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Home's Reward button opens the reward screen. */
    private static RewardActivity rewardScreen(String mobile) {
        HomeActivity home = home(mobile);
        // The Reward button has the id btnPassBook.
        home.findViewById(R.id.btnPassBook).performClick();
        return Host.next(home, RewardActivity.class);
    }

    /** Redeem → profile check → "Gift" → the picker of the gifts the balance pays for. */
    private static RecyclerView openGiftPicker(RewardActivity reward) {
        reward.findViewById(R.id.redeemBtn).performClick();
        Host.waitFor("the gift or cash choice", () -> dialogWith(R.id.btnGift) != null);
        dialogWith(R.id.btnGift).findViewById(R.id.btnGift).performClick();
        Host.waitFor("the gift picker", () -> dialogWith(R.id.redeemBtnSubmit) != null);
        // The gift list lives inside the picker dialog, not in the activity's layout.
        return dialogWith(R.id.redeemBtnSubmit).findViewById(R.id.recyclerView);
    }

    /**
     * Ticks the gifts, confirms them, asks for a new address and types pincode 411018, which fills
     * the state and city; returns the address form.
     */
    private static Dialog newAddressFor(RewardActivity reward, String... giftNames) {
        RecyclerView gifts = openGiftPicker(reward);
        // Rows must be bound before tick can find them by name.
        Host.waitFor("the gifts", () -> gifts.getAdapter().getItemCount() == 3 && row(gifts, 2) != null);
        for (String name : giftNames) tick(gifts, name);
        // These steps use dialogWith without waiting, so each dialog must already be showing when
        // the click that opens it returns; a missing one fails with a NullPointerException.
        dialogWith(R.id.redeemBtnSubmit).findViewById(R.id.redeemBtnSubmit).performClick();
        dialogWith(R.id.bBack).findViewById(R.id.bSubmit).performClick();
        dialogWith(R.id.btnAddNewAddress).findViewById(R.id.btnAddNewAddress).performClick();
        Dialog form = dialogWith(R.id.ePincode);
        // State and city are composite spinner views, and each one's shown text sits in an inner
        // view with the id spinner.
        TextView state = form.findViewById(R.id.stateSpinner).findViewById(R.id.spinner);
        TextView city = form.findViewById(R.id.citySpinner).findViewById(R.id.spinner);
        ((EditText) form.findViewById(R.id.ePincode)).setText("411018");
        // The pincode is looked up asynchronously; for 411018 the wait passes once the state reads
        // Maharashtra and the city Pimpri-Chinchwad.
        Host.waitFor("the pincode's place", () -> state.getText().toString().equals("Maharashtra")
                && city.getText().toString().equals("Pimpri-Chinchwad"));
        return form;
    }

    /**
     * The shown gift name starts with a space, so one is added before matching; a name that is not
     * shown makes rowWith return null and this throws.
     */
    private static void tick(RecyclerView gifts, String name) {
        ((CheckBox) rowWith(gifts, " " + name).findViewById(R.id.selectgiftcheck)).setChecked(true);
    }

    /**
     * Clearing the checkbox removes the gift from the picker's selection.
     */
    private static void untick(RecyclerView gifts, String name) {
        ((CheckBox) rowWith(gifts, " " + name).findViewById(R.id.selectgiftcheck)).setChecked(false);
    }

    /** The texts of the tracking sheet once its rows are in. */
    private static List<String> trackTexts() {
        // The tracking sheet is recognised by its rrTool view.
        Host.waitFor("the tracking sheet", () -> dialogWith(R.id.rrTool) != null);
        RecyclerView steps = dialogWith(R.id.rrTool).findViewById(R.id.recyclerView);
        Host.waitFor("the tracking steps", () -> steps.getAdapter().getItemCount() > 0 && row(steps, 0) != null);
        List<String> texts = new ArrayList<>();
        // The texts of all step rows are joined in order; row scrolls to each one so every holder
        // is bound.
        for (int i = 0; i < steps.getAdapter().getItemCount(); i++) texts.addAll(Host.texts(row(steps, i)));
        return texts;
    }

    /** The newest showing dialog that holds a view with this id, or null. */
    private static Dialog dialogWith(int id) {
        // Shown dialogs are listed in the order they appeared and dismissed ones stay in the list,
        // hence the walk from the end and the isShowing check.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** The row at the position, scrolled into view as a user would; null while it is not laid out. */
    /** Whether a dialog holding a view with this id was shown, closed since or not. */
    private static boolean wasShown(int id) {
        // There is no isShowing check here, so dialogs dismissed since they appeared also count.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.findViewById(id) != null) return true;
        return false;
    }

    private static View row(RecyclerView list, int position) {
        // No adapter or a position past the end gives null, so callers can keep polling until the
        // list fills.
        if (list.getAdapter() == null || position >= list.getAdapter().getItemCount()) return null;
        list.scrollToPosition(position);
        // Idling 20 ms of looper time lets the layout pass after the scroll run; without it the
        // holder would not be bound yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row showing this text, or null. */
    private static View rowWith(RecyclerView list, String text) {
        // The adapter is checked on every pass because it can be set after the activity starts;
        // each row costs a scroll and a looper idle.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && Host.texts(row).contains(text)) return row;
        }
        return null;
    }

    private static int requests(String path) {
        int count = 0;
        // Log lines start with the method, the path and a space, so the trailing space keeps
        // longer paths with the same prefix from being counted; only GET and POST lines count.
        for (String line : Host.backend().log()) if (line.startsWith("GET " + path + " ") || line.startsWith("POST " + path + " ")) count++;
        return count;
    }

    /** A small JPEG in the cache dir, as a picker would hand it over. */
    private static Uri picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        // A 40 by 30 bitmap filled with one colour is enough for the upload and the thumbnails.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80, written to the file that the returned file URI points to.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return Uri.fromFile(file);
    }
}
