/*
 * Shows the details of one product passed in through the launching Intent and wires up its action
 * buttons. onCreate reads the Parcelable product and the string extras, rewriting the method extra
 * to the code QRC or MNL. If no product arrived, a dialog closes the screen and onCreate stops
 * early. Otherwise it fills the image pager, the related-products row and the text fields, then
 * attaches listeners that share, rate, play the video, open social links, the catalog PDF or the
 * website, each reading the product only when tapped. Back always leads to HomeActivity, and the
 * ProgressListener callbacks toggle the same progress overlay the share button uses.
 */
package com.evrotia.connect.views.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.common.utils.ShareImageUtil;
import com.evrotia.connect.databinding.ActivityProductDetailBinding;
import com.evrotia.connect.models.Product;
import com.evrotia.connect.views.adapters.ImageViewPagerAdapter;
import com.evrotia.connect.views.adapters.SimilarProductAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductGenuineActivity extends AppCompatActivity implements ProgressListener {
    private static final String TAG = "ProductDetails";
    /**
     * URLs shown in the image pager; onCreate adds only the product's main image.
     */
    private List<String> urlList = new ArrayList<>();
    private ImageViewPagerAdapter imageViewPagerAdapter;
    private Product product;
    private String qrCode;
    String name;
    /**
     * Scan method code: QRC when the extra was exactly QR_CODE, MNL for any other value.
     */
    private String method;
    private String inputType;
    String isShow_wheel;
    int wheelIndex;
    private ActivityProductDetailBinding binding;
    HashMap<Integer, Integer> wheelDegreeMap = new HashMap<>();
    private boolean isSpinning = false;
    private int degree = 0, degreeOld = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        // getParcelableExtra returns null when the extra is absent; that case is handled by the
        // early exit below.
        product = getIntent().getParcelableExtra("product");
        qrCode = getIntent().getStringExtra("qr_code");
        isShow_wheel = getIntent().getStringExtra("show_wheel");
        binding.claimBtn.setVisibility(View.GONE);
        method = getIntent().getStringExtra("method");
        // The comparison is exact and case-sensitive, so a value such as qr_code maps to MNL.
        if (method.equals("QR_CODE")) method = "QRC";
        else method = "MNL";

        // Nothing below can run without a product. The dialog's dismiss callback finishes the
        // screen unless it is already finishing or destroyed, and the return skips the rest of the
        // setup.
        if (product == null) {
            CommonDialog.dismissDialog(ProductGenuineActivity.this, "No Product details",
                    dialog -> {
                        if (!isDestroyed() && !isFinishing()) {
                            finish();
                        }
                    });
            return;
        }
        // PRODUCT IMAGE
        urlList.add(product.getPImage());
        imageViewPagerAdapter = new ImageViewPagerAdapter(ProductGenuineActivity.this, urlList);
        // This links the tab indicator to the pager; the pager's adapter is attached after the
        // text fields are filled.
        binding.tabLayout.setupWithViewPager(binding.viewPagerImage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The related products are shown in the horizontal row set up just above.
        final SimilarProductAdapter adapter = new SimilarProductAdapter(this, product.getRelatedProduct());
        binding.recyclerView.setAdapter(adapter);
        binding.eProductName.setText(String.format("%s", product.getPName()));
        binding.eProductDesc.setText(product.getPDesc());
        binding.eProductDetails.setText(product.toDesc());

        binding.eBrandImg.setImageResource(R.drawable.evrotia_logo_xhd);
        binding.eCompanyLogo.setImageResource(R.drawable.evrotia_logo_xhd);
        binding.viewPagerImage.setAdapter(imageViewPagerAdapter);
        // SHOW ALERT WHEN USER TYPE IS NULL
        if (Prefs.getUserType() == null) {
            CommonDialog.loginDialog(ProductGenuineActivity.this, "User Type is null");
        } else if (Prefs.getUserType().equals("2")) {
        }
        binding.shareBtn.setOnClickListener(v -> {
            // The overlay is shown before sharing starts. ShareImageUtil gets the image URL and a
            // text made of the name plus toDesc(), and hides the overlay through the dismiss
            // callback passed to it.
            binding.progressRL.progressRL.setVisibility(View.VISIBLE);
            ShareImageUtil.shareImageData(ProductGenuineActivity.this, product.getPImage(), "Check this wire : " + product.getPName() + "\n" + product.toDesc(), dialog -> binding.progressRL.progressRL.setVisibility(View.GONE));

        });
        binding.rateBtn.setOnClickListener(v -> {
            // The rating dialog reports back a message string, which is shown as a toast.
            CommonDialog.showRatingDialog(this, product, s -> Toast.makeText(ProductGenuineActivity.this, s, Toast.LENGTH_SHORT).show());
        });
        // The video thumbnail is loaded with Glide only when a thumbnail URL exists; otherwise the
        // view keeps whatever the layout gives it.
        if (product.getVideoThumb() != null) Glide.with(this).load(product.getVideoThumb()).into(binding.imgVideo);
        // Only the exact value SHOW triggers the popup. It is posted on the main looper to appear
        // 1500 ms after onCreate runs.
        if (product.getPopup() != null && product.getPopup().equals("SHOW")) {
            Handler h = new Handler(getMainLooper());
            h.postDelayed(() -> CommonDialog.showGenuineProductDialog(ProductGenuineActivity.this), 1500);
        }
        if (product.getPColor() != null) {
            binding.eColor.setText(product.getPColor());
            // SETTING color
            if (product.getColor_code() != null) {
                // The code must be in a form Color.parseColor accepts, such as #RRGGBB or a named
                // color; any other string throws IllegalArgumentException.
                binding.eColor.setBackgroundColor(Color.parseColor(product.getColor_code()));
            }
        }
        // SETTING video
        binding.videoPlayBtn.setOnClickListener(v -> {
            if (product.getVideoUrl() != null) {
                // The video id comes from after v= when present, otherwise from the last path
                // segment. For example, a link ending in watch?v=abc123 and a short link whose
                // last segment is abc123 both give abc123.
                int vIndex = product.getVideoUrl().indexOf("v=");
                String youtubeVideoLink = vIndex >= 0 ? product.getVideoUrl().substring(vIndex + 2) : Uri.parse(product.getVideoUrl()).getLastPathSegment();
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeVideoLink));
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeVideoLink));
                // vnd.youtube opens the YouTube app. If no app handles it,
                // ActivityNotFoundException falls back to the web watch page for the same id.
                try {
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(webIntent);
                }
            } else Toast.makeText(this, "No Video available for this product", Toast.LENGTH_SHORT).show();
        });
        // Start facebook link
        if (product.getFacebook() == null || product.getFacebook().isEmpty())
            binding.fb.setVisibility(View.GONE);
        else {
            binding.fb.setVisibility(View.VISIBLE);
            binding.fb.setOnClickListener(v -> {
                try {
                    // Only the text after the last slash is parsed as the Uri to open. If starting
                    // that intent throws any exception, the full original link is opened instead.
                    int i = product.getFacebook().lastIndexOf("/");
                    String fb_id = product.getFacebook().substring(i + 1);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fb_id));
                    Log.d(TAG, "facebook" + product.getFacebook());
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getFacebook())));
                }
            });
        }
        // Start twitter link
        if (product.getTwitter() != null) {
            binding.tw.setOnClickListener(v -> {
                try {
                    int i = product.getTwitter().lastIndexOf("/");
                    String twit = product.getTwitter().substring(i + 1);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + twit)));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getTwitter())));
                }
            });
        } else binding.tw.setVisibility(View.GONE);
        // Start instagram link
        if (product.getInstagram() != null) {
            binding.in.setOnClickListener(v -> {
                Uri myIng = Uri.parse(product.getInstagram());
                Intent intent = new Intent(Intent.ACTION_VIEW, myIng);
                // Pinning the package sends the link to the Instagram app. When that app is
                // missing, the catch opens the same Uri with any handler.
                intent.setPackage("com.instagram.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getInstagram())));
                }
            });
        } else binding.in.setVisibility(View.GONE);
        // Start youtube link
        if (product.getYoutubeChannel() != null) {
            binding.yt.setOnClickListener(v -> {
                // A link without "v=" opens as it is. Otherwise the same "v=" extraction and
                // app-then-web fallback as the product video.
                int vIndex = product.getYoutubeChannel().indexOf("v=");
                if (vIndex < 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getYoutubeChannel())));
                    return;
                }
                String youtubeVideoLink = product.getYoutubeChannel().substring(vIndex + 2);
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeVideoLink));
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeVideoLink));
                try {
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(webIntent);
                }
            });
        } else binding.yt.setVisibility(View.GONE);
        // Start product catalog viewer
        if (product.getCatalog() != null) {
            // PdfViewActivity receives the catalog link under the url extra.
            binding.bBroucher.setOnClickListener(v -> {
                Intent i = new Intent(ProductGenuineActivity.this, PdfViewActivity.class);
                i.putExtra("url", product.getCatalog());
                startActivity(i);
            });
        } else binding.bBroucher.setOnClickListener(v -> Toast.makeText(ProductGenuineActivity.this, "No File Available", Toast.LENGTH_SHORT).show());
            // Start open website
        if (product.getWebsite() != null) {
            // When the website is null, neither this listener nor the copy listener is set here.
            binding.bWebsite.setOnClickListener(v -> {
                Intent i = new Intent(ProductGenuineActivity.this, WebViewActivity.class);
                i.putExtra("url", product.getWebsite());
                startActivity(i);

            });
            binding.bWebsiteCopy.setOnClickListener(v -> {
                // The website link is put on the clipboard as plain text, replacing the current
                // primary clip.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Northwind Website", product.getWebsite());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ProductGenuineActivity.this, "Copied", Toast.LENGTH_SHORT).show();
            });
        }



    }

    /**
     * Back always starts HomeActivity and finishes this screen, rather than returning to whatever
     * screen launched it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
    @Override
    public void onProgressStart() {
        binding.progressRL.progressRL.setVisibility(View.VISIBLE);
    }
    @Override
    public void onProgressStop() {
        binding.progressRL.progressRL.setVisibility(View.GONE);
    }

}
