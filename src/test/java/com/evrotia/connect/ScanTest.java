/*
 * Drives the scan screen and the screens scanning leads to under Robolectric: each test signs in a
 * role through Host, opens the screen the way the app opens it, feeds in a code, then checks both
 * the UI and the rows the in-process backend has recorded. Codes come in one of three ways: a QR
 * image painted into a camera preview frame (camera, then surfaceReady, then showToCamera), a
 * typed batch code, or a direct onQrCodeDetected call. The helpers poll instead of asserting at
 * once: started and opened take the next launched intent after passing over permission requests,
 * dialogWith polls shown dialogs, and recorded polls a backend table for a matching row.
 */
package com.evrotia.connect;

import static com.evrotia.connect.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.single_qr_detail.SingleQrDetailRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.BulkQrScanActivity;
import com.evrotia.connect.views.activities.BulkScanReturnActivity;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.activities.PdfViewActivity;
import com.evrotia.connect.views.activities.ProductDetailActivity;
import com.evrotia.connect.views.activities.ProductGenuineActivity;
import com.evrotia.connect.views.activities.ReportAnIssueActivity;
import com.evrotia.connect.views.activities.ScanQrCodeActivity;
import com.evrotia.connect.views.activities.WebViewActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/**
 * Jobs 19–25, scanning and products: the scan screen (camera and typed batch code), product
 * details, the wheel, bulk check-in, bulk sale, bulk return and issue reports, each reached as the
 * app reaches it, against the backend in-process. The camera is Robolectric's and ML Kit's native
 * decoder the host's stand-in (ShadowBarhopperV3, ZXing): the scan and bulk check-in tests show
 * a QR code to the camera; the other screens scan through the same path, so their codes come in
 * where the decoder hands them on (onQrCodeDetected).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    // ---- Scan a QR code / type a batch code ---------------------------------------------------

    @Test
    public void consumerScansFromHomeWithTheCameraAndSeesTheProduct() throws Exception {
        // camera must run before Home is built, so that a back camera exists and the permission is
        // granted when the scan screen opens the camera.
        camera();
        HomeActivity home = home("customer", "9876500003");
        home.findViewById(R.id.bScanQr).performClick();
        // opened checks that the intent targets the scan screen and builds that screen from the
        // same intent.
        ScanQrCodeActivity scan = opened(home, ScanQrCodeActivity.class);
        // The camera is opened only after the preview's surfaceCreated callback has run, which
        // nothing in the test environment triggers by itself.
        surfaceReady(scan, R.id.preview_view3);
        // Id 0 is the back camera that camera() registered.
        assertEquals("the back camera is opened once the preview surface exists", 0, ShadowCamera.getLastOpenedCameraId());

        // showToCamera reads the screen's private cameraSource field, so it needs the camera
        // opened above.
        showToCamera(scan, "EVQR0001");
        ProductDetailActivity detail = opened(scan, ProductDetailActivity.class);
        assertEquals("Evrotia FR House Wire 1.0 sq mm", text(detail, R.id.eProductName));
        // The scan screen finishes once it has opened the product details.
        assertTrue(scan.isFinishing());
        // The newest scans row for the code records how the code was read.
        assertEquals("QR_CODE", recorded("scans", row -> "EVQR0001".equals(row.get("qrcode"))).get("type"));
    }

    @Test
    public void retailerTypesABatchCodeAndIsToldTheProductIsGenuine() {
        // Here the scan screen is built directly with setup(), without passing through Home.
        camera();
        Host.signIn("retailer", "9876500001");
        ScanQrCodeActivity scan = Robolectric.buildActivity(ScanQrCodeActivity.class).setup().get();
        scan.findViewById(R.id.searchBtn).performClick();
        // An empty field is refused with a toast and no screen opens.
        assertEquals("Please Enter Valid Batch Code", ShadowToast.getTextOfLatestToast());

        ((EditText) scan.findViewById(R.id.eQrcode)).setText(" B2401-0003 ");
        // The padded batch code still resolves, so the surrounding spaces do not break the lookup.
        scan.findViewById(R.id.searchBtn).performClick();
        // For a retailer a batch code opens the genuineness screen instead of the details, with
        // the code's QR string and the read method passed as extras.
        Intent genuine = opened(scan, ProductGenuineActivity.class).getIntent();
        assertEquals("EVQR0003", genuine.getStringExtra("qr_code"));
        assertEquals("BATCH_CODE", genuine.getStringExtra("method"));
        assertEquals("BATCH_CODE", recorded("scans", row -> "EVQR0003".equals(row.get("qrcode"))).get("type"));
    }

    // ---- Product details ------------------------------------------------------------------------

    @Test
    public void productDetailsShowTheImageShareRateAndOpenCatalogueAndWebsite() throws Exception {
        Host.signIn("customer", "9876500003");
        // claim scans the code once through the API, so the later lookup finds it already used by
        // this user.
        claim("EVQR0004");
        ScanQrCodeActivity scan = Robolectric.buildActivity(ScanQrCodeActivity.class).setup().get();
        ((EditText) scan.findViewById(R.id.eQrcode)).setText("B2401-0004");
        scan.findViewById(R.id.searchBtn).performClick();
        ProductDetailActivity detail = opened(scan, ProductDetailActivity.class);
        // Because of that earlier scan the claim button reads as already used.
        assertEquals("ALREADY GRATIFIED", text(detail, R.id.claimBtn));

        ViewPager pager = detail.findViewById(R.id.viewPagerImage);
        assertEquals(1, pager.getAdapter().getCount());
        // The pager's page and its picture load asynchronously, so both the child view and its
        // drawable are awaited.
        Host.waitFor("the product picture", () -> pager.getChildCount() == 1
                && ((ImageView) pager.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);

        // This must happen before shareBtn, which writes the picture to a file and asks
        // FileProvider for its content URI.
        freshFileProviderRoots();
        detail.findViewById(R.id.shareBtn).performClick();
        Intent chooser = started(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and the picture travels as
        // that intent's EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evrotia.connect.provider", picture.getAuthority());
        // The URI goes through the app's provider authority and its external_cache root, with a
        // share_image_ name prefix.
        assertTrue(picture.getPath().startsWith("/external_cache/share_image_"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Evrotia FR House Wire 1.5 sq mm"));

        detail.findViewById(R.id.rateBtn).performClick();
        // The rating dialog is recognised by its Submit button.
        Dialog rating = dialogWith(R.id.Submit);
        rating.findViewById(R.id.Submit).performClick();
        // Submitting without a rating shows a toast and sends nothing.
        assertEquals("Please Select Rating", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) rating.findViewById(R.id.smileRating)).getChildAt(3).performClick();
        ((EditText) rating.findViewById(R.id.comment)).setText("Good insulation");
        rating.findViewById(R.id.Submit).performClick();
        Map<String, Object> rated = recorded("ratings", row -> "Good insulation".equals(row.get("remark")));
        // The backend stores each field as a string: product 2, rating 4, and the dialog's
        // question as the title.
        assertEquals("2", rated.get("product_id"));
        assertEquals("4", rated.get("rating"));
        assertEquals("Tell us what you love ?", rated.get("title"));

        detail.findViewById(R.id.bBroucher).performClick();
        // The brochure button opens the PDF screen with the catalogue address as its url extra.
        Intent catalogue = started(detail);
        assertEquals(PdfViewActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("https://www.evrotia.example/catalogues/efr15b.pdf", catalogue.getStringExtra("url"));
        detail.findViewById(R.id.bWebsite).performClick();
        // The website button opens the web view with the product page's address.
        Intent website = started(detail);
        assertEquals(WebViewActivity.class.getName(), website.getComponent().getClassName());
        assertEquals("https://www.evrotia.example/products/efr15b", website.getStringExtra("url"));
        // The copy button puts that same address on the clipboard as its first item.
        detail.findViewById(R.id.bWebsiteCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.evrotia.example/products/efr15b", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- Spin the wheel -------------------------------------------------------------------------

    @Test
    public void aFreshScanOffersOneSpinWhosePrizeTheServerRecordsThenGoesHome() {
        Host.signIn("carpenter", "9876500004");
        ScanQrCodeActivity scan = Robolectric.buildActivity(ScanQrCodeActivity.class).setup().get();
        // The code is handed over as if the decoder had just read it, so no camera set-up is
        // needed.
        scan.onQrCodeDetected("EVQR0005");
        ProductDetailActivity detail = opened(scan, ProductDetailActivity.class);
        // A code no one has claimed hides the claim button, and the wheel is offered instead.
        assertEquals(View.GONE, detail.findViewById(R.id.claimBtn).getVisibility());

        // The wheel dialog appears after the app's timers, so the wait also moves the looper's
        // clock forward.
        Dialog wheel = afterTheAppsTimers(R.id.btnSpin);
        wheel.findViewById(R.id.btnSpin).performClick();
        // The result dialog is shown after a further delay, found the same way.
        Dialog result = afterTheAppsTimers(R.id.btnSubmit);
        Map<String, Object> code = Host.backend().rows("qrcodes").stream()
                .filter(c -> "EVQR0005".equals(c.get("qrcode"))).findFirst().get();
        // The server marks the code as spun by user 4.
        assertEquals("4", code.get("wheel_spun_by"));
        String prize = Host.backend().rows("ledger").stream()
                .filter(e -> "wheel".equals(e.get("type")) && "EVQR0005".equals(e.get("qrcode")))
                .map(e -> (String) e.get("text")).findFirst().orElse("Better Luck Next Time!");
        assertTrue("the dialog shows the prize the server recorded, or better luck without one",
                Host.texts(result.getWindow().getDecorView()).contains(prize));

        result.findViewById(R.id.btnSubmit).performClick();
        // Closing the result opens Home and finishes the details screen.
        opened(detail, HomeActivity.class);
        assertTrue(detail.isFinishing());
    }

    // ---- Bulk check-in --------------------------------------------------------------------------

    @Test
    public void bulkCheckInSendsTheCodesLeftAfterARepeatIsRefusedAndARowDeleted() throws Exception {
        camera();
        // The bulk screens are given a position as well, with the location permissions granted.
        located();
        HomeActivity home = home("retailer", "9876500001");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bulkCheckIn, 0);
        BulkQrScanActivity bulk = opened(home, BulkQrScanActivity.class);
        surfaceReady(bulk, R.id.preview_view);
        RecyclerView list = bulk.findViewById(R.id.recyclerViewQr);

        showToCamera(bulk, "EVQR0002");
        // The scanned code's product name shows in the list once the server has answered.
        Host.waitFor("the first item", () -> Host.texts(list).contains("Evrotia FR House Wire 1.0 sq mm"));
        showToCamera(bulk, "EVQR0002");
        // The same code shown again is refused with a toast, and no second row is added.
        Host.waitFor("the repeat to be refused", () -> "Already Added".equals(ShadowToast.getTextOfLatestToast()));
        // A typed batch code comes back from the server as its QR code, which must keep its row.
        ((EditText) bulk.findViewById(R.id.eQrCode2)).setText("B2401-0003");
        bulk.findViewById(R.id.searchBtn2).performClick();
        Host.waitFor("the typed item", () -> Host.texts(list).contains("Evrotia FR House Wire 1.5 sq mm"));
        // The list now holds the scanned code and the typed one.
        assertEquals(2, list.getAdapter().getItemCount());
        // The earlier toast is cleared so the next wait cannot pass on it.
        ShadowToast.reset();
        ((EditText) bulk.findViewById(R.id.eQrCode2)).setText("B2401-0003");
        bulk.findViewById(R.id.searchBtn2).performClick();
        Host.waitFor("the typed repeat to be refused", () -> "Already Added".equals(ShadowToast.getTextOfLatestToast()));
        // Host.waitForAnswers lets pending server answers arrive first, so a late answer could not
        // add a row after the count is checked.
        Host.waitForAnswers("the typed repeat");
        assertEquals(2, list.getAdapter().getItemCount());

        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        // Ticking a row's checkbox opens a confirmation; its bOk deletes that row.
        dialogWith(R.id.bOk).findViewById(R.id.bOk).performClick();
        // One row remains after the deletion.
        Host.waitFor("the row to go", () -> list.getAdapter().getItemCount() == 1);

        bulk.findViewById(R.id.proceedBtn).performClick();
        Dialog checkIn = dialogWith(R.id.eMessage);
        // The check-in dialog counts the rows left in the list.
        assertEquals("Item Count: 1", ((TextView) checkIn.findViewById(R.id.tTyreCount)).getText().toString());
        ((EditText) checkIn.findViewById(R.id.eMessage)).setText("Invoice 4711");
        checkIn.findViewById(R.id.bSubmit).performClick();
        Map<String, Object> checkedIn = recorded("checkins", row -> "Invoice 4711".equals(row.get("comment")));
        // Codes are sent as ids; the list shows the newest code first, so position 0 was the typed
        // code and the camera-scanned one is left.
        assertEquals("the code left in the list is the one checked in", Arrays.asList("2"), checkedIn.get("codes"));
        // The screen closes only after its message dialog has gone, so each poll dismisses that
        // dialog; up to 30 s is allowed.
        Host.waitFor("the screen to close after the message", 30_000, () -> {
            Dialog message = ShadowDialog.getLatestDialog();
            if (message != null && message.isShowing() && message.findViewById(R.id.txt) != null) message.dismiss();
            return bulk.isFinishing();
        });
    }

    // ---- Bulk sale ------------------------------------------------------------------------------

    @Test
    public void bulkSaleToAVerifiedBuyerCreditsTheBuyersPoints() {
        camera();
        located();
        HomeActivity home = home("retailer", "9876500001");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bulkSale, 0);
        BulkQrScanActivity bulk = opened(home, BulkQrScanActivity.class);
        surfaceReady(bulk, R.id.preview_view);
        RecyclerView list = bulk.findViewById(R.id.recyclerViewQr);
        // Both codes come straight in through onQrCodeDetected; the camera and surface are still
        // set up because the bulk screen opens them.
        bulk.onQrCodeDetected("EVQR0007");
        Host.waitFor("the first item", () -> Host.texts(list).contains("Evrotia FR House Wire 1.0 sq mm"));
        bulk.onQrCodeDetected("EVQR0008");
        Host.waitFor("the second item", () -> Host.texts(list).contains("Evrotia FR House Wire 1.5 sq mm"));

        bulk.findViewById(R.id.proceedBtn).performClick();
        Dialog buyer = dialogWith(R.id.bProceed);
        EditText mobile = buyer.findViewById(R.id.editMobileNumberSignIn);
        mobile.setText("98765");
        // A five-digit number is refused with a toast.
        buyer.findViewById(R.id.bProceed).performClick();
        assertEquals("Please Enter valid Mobile Number", ShadowToast.getTextOfLatestToast());
        mobile.setText("9876500003");
        buyer.findViewById(R.id.bProceed).performClick();
        // A valid number leads through a continue dialog to the OTP sheet.
        dialogWith(R.id.continueBtn).findViewById(R.id.continueBtn).performClick();
        Dialog otpSheet = dialogWith(R.id.singInSignInBtn);
        // The OTP is read from the backend's record of the last code it sent to that number.
        String otp = Host.backend().lastOtpSentTo("9876500003");
        int[] boxes = {R.id.signInO1, R.id.signInO2, R.id.signInO3, R.id.signInO4, R.id.signInO5};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) otpSheet.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        otpSheet.findViewById(R.id.singInSignInBtn).performClick();

        Dialog form = dialogWith(R.id.tCount);
        // The sale form counts both scanned items.
        assertEquals("Total Item : 2", ((TextView) form.findViewById(R.id.tCount)).getText().toString());
        form.findViewById(R.id.bSubmit).performClick();
        // The points dialog comes after the sale is processed, so up to 30 s is allowed.
        Dialog won = dialogWith(R.id.tPoints, 30_000);
        assertEquals("25", ((TextView) won.findViewById(R.id.tPoints)).getText().toString());
        // The buyer, user 3, is credited 25 points in the ledger.
        assertTrue(Host.backend().rows("ledger").stream()
                .anyMatch(e -> "3".equals(e.get("user_id")) && "25".equals(e.get("points"))));
        Map<String, Object> sale = recorded("sales", row -> ((List<?>) row.get("codes")).contains("7"));
        assertEquals("9876500003", sale.get("buyer_mobile"));
        // Codes are sent as ids with the newest scan first: 8 was scanned after 7.
        assertEquals(Arrays.asList("8", "7"), sale.get("codes"));
    }

    // ---- Bulk return ----------------------------------------------------------------------------

    @Test
    public void bulkReturnFromHomeSendsEveryScannedCodeOnce() {
        camera();
        HomeActivity home = home("carpenter", "9876500004");
        home.findViewById(R.id.btnReturn).performClick();
        BulkScanReturnActivity returns = opened(home, BulkScanReturnActivity.class);
        surfaceReady(returns, R.id.preview_view);
        RecyclerView list = returns.findViewById(R.id.recyclerViewQr);
        returns.onQrCodeDetected("EVQR0009");
        Host.waitFor("the first item", () -> Host.texts(list).contains("Evrotia FR-LSH House Wire 2.5 sq mm"));
        returns.onQrCodeDetected("EVQR0010");
        Host.waitFor("the second item", () -> list.getAdapter().getItemCount() == 2
                && Host.texts(list).contains("Evrotia FR House Wire 1.0 sq mm"));
        returns.onQrCodeDetected("EVQR0009");
        // A repeated code is refused with a toast and adds no row.
        Host.waitFor("the repeat to be refused", () -> "Already Added".equals(ShadowToast.getTextOfLatestToast()));

        returns.findViewById(R.id.proceedBtn).performClick();
        // Returns send the QR strings themselves, not ids, newest first and each only once.
        assertEquals(Arrays.asList("EVQR0010", "EVQR0009"),
                recorded("returns", row -> ((List<?>) row.get("codes")).contains("EVQR0009")).get("codes"));
        Dialog message = dialogWith(R.id.txt);
        // The message counts the items that were returned.
        assertEquals("2 items returned", ((TextView) message.findViewById(R.id.txt)).getText().toString());
    }

    // ---- Report an issue ------------------------------------------------------------------------

    @Test
    public void issueReportUploadsOnlyThePicturesLeftAfterOneIsRemoved() throws Exception {
        camera();
        HomeActivity home = home("carpenter", "9876500004");
        home.findViewById(R.id.btnReportIssue).performClick();
        ReportAnIssueActivity report = opened(home, ReportAnIssueActivity.class);
        AutoCompleteTextView reason = report.findViewById(R.id.eSelectReason);
        // The four reasons load asynchronously into the dropdown.
        Host.waitFor("the reasons", () -> reason.getAdapter().getCount() == 4);

        report.findViewById(R.id.bUpload).performClick();
        // started hands over the picker intent after passing over any permission requests.
        Intent picker = started(report);
        // Three pictures of 40, 60 and 80 pixels, returned as ClipData items.
        ClipData picked = ClipData.newRawUri("pictures", picture(report, "a", 40));
        picked.addItem(new ClipData.Item(picture(report, "b", 60)));
        picked.addItem(new ClipData.Item(picture(report, "c", 80)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, result);
        RecyclerView thumbnails = report.findViewById(R.id.recyclerView);
        // All three thumbnails must be laid out before a holder can be looked up by position.
        Host.waitFor("three thumbnails", () -> thumbnails.getChildCount() == 3);
        // Removing the middle thumbnail leaves two.
        thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bCancel).performClick();
        Host.waitFor("two thumbnails", () -> thumbnails.getAdapter().getItemCount() == 2);

        ((EditText) report.findViewById(R.id.tProductName)).setText("FR House Wire 1.5 sq mm");
        report.findViewById(R.id.claimBtn).performClick();
        // A product name alone is not enough; the missing reason is reported first.
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        // The reason is set by typing the text of the third item, the damaged-product reason.
        reason.setText(reason.getAdapter().getItem(2).toString());
        ((EditText) report.findViewById(R.id.eDscMsg)).setText("Insulation cracked on unrolling");
        ((EditText) report.findViewById(R.id.tBatchCode)).setText("B2401-0003");
        report.findViewById(R.id.claimBtn).performClick();
        Map<String, Object> issue = recorded("issues", row -> "Insulation cracked on unrolling".equals(row.get("desc")));
        assertEquals("Damaged product", issue.get("reason"));
        assertEquals("B2401-0003", issue.get("batch_code"));
        // Only the two thumbnails still listed are sent.
        assertEquals("the removed picture is not uploaded", 2, ((List<?>) issue.get("images")).size());
        // The call waits for the result message, and fails if none appears within 20 s.
        dialogWith(R.id.txt);

        // A product name handed to the screen fills the product field.
        Intent named = new Intent(home, ReportAnIssueActivity.class).putExtra("p_name", "FR House Wire 1.5 sq mm");
        // The screen reads the p_name extra into the product field when it is created.
        ReportAnIssueActivity prefilled = Robolectric.buildActivity(ReportAnIssueActivity.class, named).setup().get();
        assertEquals("FR House Wire 1.5 sq mm", ((EditText) prefilled.findViewById(R.id.tProductName)).getText().toString());
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** A back camera on the device, and the camera permission granted. */
    private static void camera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // The sensor orientation is given as 90 degrees; id 0 is registered as the back camera.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // The camera permission is granted on the shadow application so that runtime checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Location granted, with a known position (Pune). */
    private static void located() {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location are granted before the position is simulated.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5204);
        here.setLongitude(73.8567);
        // The fix is stamped with the current time so it counts as recent.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /**
     * FileProvider keeps the roots of an authority in a static cache, which on a device dies with
     * the process; here it outlives the test whose folders it names, so it is emptied as a new
     * process would have it.
     */
    private static void freshFileProviderRoots() throws Exception {
        // The cache is FileProvider's private static field, reached by reflection and emptied in
        // place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The preview's surface comes into being, as the window system makes it. */
    private static void surfaceReady(Activity activity, int previewId) {
        // The SurfaceView is the first child of the preview container.
        SurfaceView surface = (SurfaceView) ((ViewGroup) activity.findViewById(previewId)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        // The callbacks are copied first, so one that registers or removes callbacks during
        // surfaceCreated does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * The camera's next preview frame shows a QR code of the text: the camera the screen's
     * CameraSource opened fills one of the buffers the app gave it, as NV21 (the code in the Y plane,
     * U and V neutral), and calls the app's preview callback.
     */
    private static void showToCamera(Activity activity, String text) throws Exception {
        // Two reflective hops: the screen's cameraSource field, then that object's camera field.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "cameraSource"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The QR side is half the preview height; for a 640×480 preview it is 240×240, placed at
        // left 200 and top 120.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        // The frame is written into the first buffer the app registered, so the app reads it from
        // its own memory.
        byte[] frame = shadowOf(camera).getAddedCallbackBuffers().get(0);
        // The first width × height bytes of an NV21 buffer are the Y plane; the rest hold the
        // interleaved chroma.
        Arrays.fill(frame, 0, size.width * size.height, (byte) 235);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Dark modules get the low value, indexed row by row across the preview width.
                if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 16;
            }
        }
        // The shadow camera hands the buffer to the preview callback the app installed.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The screen the activity opened next, created and resumed as the system would. */
    private static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent intent = started(from);
        // A wrong target fails here with both class names.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is built from the started intent, so its extras reach the new activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The next activity the app started, once there is one, passing over the permission requests it made. */
    private static Intent started(Activity from) {
        Host.waitFor("the next activity", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // Permission request intents are taken off the queue and the wait goes on.
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        // getNextStartedActivity takes the intent off the queue, so the next call sees the one
        // after it.
        return shadowOf(from).getNextStartedActivity();
    }

    private static HomeActivity home(String type, String mobile) {
        Host.signIn(type, mobile);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** An earlier scan of the code by the signed-in user (its points and wheel are used up). */
    private static void claim(String qrCode) {
        AtomicReference<StandardRes> done = new AtomicReference<>();
        // A zero position and the QR_CODE type make this an ordinary scan; getContext is
        // overridden because there is no activity to supply one.
        ApiController.getQrData(qrCode, "0.0", "0.0", "QR_CODE", new MyCallback<SingleQrDetailRes>() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public void onSuccess(SingleQrDetailRes response) {
                done.set(response);
            }
        });
        Host.waitFor("the earlier scan", () -> done.get() != null);
    }

    /** A small JPEG in the cache folder, as a gallery would hand it over. */
    private static Uri picture(Context context, String name, int size) throws Exception {
        File file = new File(context.getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1976D2);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private static Dialog dialogWith(int id) {
        // Waits up to 20 s by default.
        return dialogWith(id, 20_000);
    }

    private static Dialog dialogWith(int id, long millis) {
        return dialogWith(id, millis, false);
    }

    /** As dialogWith, for a dialog behind the app's delays of seconds: the looper's clock runs ahead of real time. */
    private static Dialog afterTheAppsTimers(int id) {
        return dialogWith(id, 20_000, true);
    }

    /** The newest showing dialog that holds the view, once there is one. */
    private static Dialog dialogWith(int id, long millis, boolean clockAhead) {
        AtomicReference<Dialog> found = new AtomicReference<>();
        // The view's resource name goes into the message, so a timeout names the view that never
        // appeared.
        Host.waitFor("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), millis, () -> {
            // Each poll moves the looper's clock 200 ms ahead, so a three-second delay in the app
            // passes after 15 polls.
            if (clockAhead) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    found.set(shown.get(i));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** The newest row of the backend's table that the condition picks, once the server has recorded one. */
    private static Map<String, Object> recorded(String table, Predicate<Map<String, Object>> which) {
        AtomicReference<Map<String, Object>> row = new AtomicReference<>();
        Host.waitFor("the server to record it in " + table, () -> {
            // reduce keeps the last match in the table's order, which the wait treats as the
            // newest.
            Host.backend().rows(table).stream().filter(which).reduce((a, b) -> b).ifPresent(row::set);
            return row.get() != null;
        });
        return row.get();
    }
}
