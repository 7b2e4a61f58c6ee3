/*
 * Shows one product passed in the launching intent: an image pager, related products, text
 * details, social and video links, catalogue and website actions, and, for some scans, a prize
 * wheel. onCreate reads the intent extras and stops with a dialog when there is no product;
 * otherwise it wires every view, hiding a link button or giving it a fallback when the product
 * lacks that link. When the show_wheel extra is "true", a full-screen wheel dialog opens after
 * five seconds. Tapping spin asks the server for a wheel index for the scanned code, turns the
 * wheel to the matching angle and then shows a win or lose dialog. The wheel state lives in
 * activity fields shared by both dialog variants.
 */
package com.evrotia.connect.views.activities;

import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.common.utils.ShareImageUtil;
import com.evrotia.connect.databinding.ActivityProductDetailBinding;
import com.evrotia.connect.databinding.DialogWheelConsumerBinding;
import com.evrotia.connect.databinding.DialogWheelSpeenBinding;
import com.evrotia.connect.models.Product;
import com.evrotia.connect.models.wheel.WheelRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.ImageViewPagerAdapter;
import com.evrotia.connect.views.adapters.SimilarProductAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ProgressListener so that any caller holding this activity as a listener can show or
 * hide the full-screen progress overlay.
 */
public class ProductDetailActivity extends AppCompatActivity implements ProgressListener {

    private static final String TAG = "ProductDetails";
    private Product product;
    /**
     * Holds only the product's main image, added once in onCreate, and backs the image pager.
     */
    private List<String> urlList = new ArrayList<>();
    private ImageViewPagerAdapter imageViewPagerAdapter;
    /**
     * qrCode is sent to the server when the wheel is spun; isShow_wheel decides whether the wheel
     * dialog appears at all.
     */
    String qrCode, isShow_wheel, name;

    /**
     * Set from the server's wheel response and used as the key into wheelDegreeMap.
     */
    int wheelIndex;

    private String method;
    private String inputType;

    /**
     * Keyed by wheel index, valued by stop angle in degrees; filled in onCreate before any spin
     * can happen.
     */
    HashMap<Integer, Integer> wheelDegreeMap = new HashMap<>();

    private ActivityProductDetailBinding binding;

    /**
     * Starts false and is set to true after the first spin in either dialog, so a second
     * successful response cannot start another animation. No shown code sets it back to false.
     */
    boolean isSpinning = false;

    /**
     * degree is the end angle of the current spin; degreeOld is its start and is reset to 0 before
     * each spin.
     */
    int degree = 0, degreeOld = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Prefs.init(this);
        // The product arrives as a Parcelable extra; if it is missing, the null check below ends
        // the screen before any view is bound.
        product = getIntent().getParcelableExtra("product");
        qrCode = getIntent().getStringExtra("qr_code");
        isShow_wheel = getIntent().getStringExtra("show_wheel");

        // Maps a wheel index from the server (0 to 11) to the rotation angle in degrees at which
        // the wheel stops. Any other index gives null from get, and unboxing it in spinWheel throws.
        wheelDegreeMap.put(0, 340);
        wheelDegreeMap.put(1, 315);
        wheelDegreeMap.put(2, 285);
        wheelDegreeMap.put(3, 258);
        wheelDegreeMap.put(4, 225);
        wheelDegreeMap.put(5, 195);
        wheelDegreeMap.put(6, 160);
        wheelDegreeMap.put(7, 130);
        wheelDegreeMap.put(8, 110);
        wheelDegreeMap.put(9, 80);
        wheelDegreeMap.put(10, 50);
        wheelDegreeMap.put(11, 10);

        method = getIntent().getStringExtra("method");
        // Maps the launch method to a short code: "QR_CODE" becomes "QRC" and any other value
        // becomes "MNL".
        if (method.equals("QR_CODE")) {
            method = "QRC";
        } else method = "MNL";

        if (product == null) {
            // The dialog finishes the activity only when it is dismissed, and only if the activity
            // is not already finishing or destroyed. The return below skips all view setup.
            CommonDialog.dismissDialog(this, "No Product details", dialog -> {
                if (isDestroyed() || isFinishing()) return;
                finish();
            });
            return;
        }
        urlList.add(product.getPImage());
        imageViewPagerAdapter = new ImageViewPagerAdapter(this, urlList);
        // The tabs are tied to the pager before its adapter is set; the default auto-refresh of
        // setupWithViewPager picks up the adapter set a few lines below.
        binding.tabLayout.setupWithViewPager(binding.viewPagerImage);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        SimilarProductAdapter adapter = new SimilarProductAdapter(this, product.getRelatedProduct());
        binding.recyclerView.setAdapter(adapter);
        binding.eProductName.setText(String.format("%s", product.getPName()));
        binding.eProductDesc.setText(product.getPDesc());
        binding.eProductDetails.setText(product.toDesc());
        binding.eBrandImg.setImageResource(R.drawable.evrotia_logo_xhd);
        binding.eCompanyLogo.setImageResource(R.drawable.evrotia_logo_xhd);
        binding.viewPagerImage.setAdapter(imageViewPagerAdapter);


        // A missing user type prompts a login dialog, but the rest of the screen is still set up.
        if (Prefs.getUserType() == null) {
            CommonDialog.loginDialog(this, "User Type is null");
        } else if (Prefs.getUserType().equals("2")) {

        }

        binding.shareBtn.setOnClickListener(v -> {
            // The overlay stays visible until the share helper calls back, which hides it again.
            binding.progressRL.progressRL.setVisibility(View.VISIBLE);
            ShareImageUtil.shareImageData(this, product.getPImage(), "Check this wire : " + product.getPName() + "\n" + product.toDesc(), dialog -> {
                binding.progressRL.progressRL.setVisibility(View.GONE);
            });
        });

        // The rating dialog returns a message string, which is shown as a toast.
        binding.rateBtn.setOnClickListener(v -> CommonDialog.showRatingDialog(this, product, s -> {
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        }));

        if (product.getVideoThumb() != null) {
            Glide.with(this).load(product.getVideoThumb()).into(binding.imgVideo);
        }

        if (product.getPopup() != null && product.getPopup().equals("SHOW")) {
            // Posted on the main looper so the genuine-product dialog opens 1.5 seconds after the
            // screen is built.
            new Handler(getMainLooper()).postDelayed(() -> CommonDialog.showGenuineProductDialog(this), 1500);
        }

        if (product.getPColor() != null) {
            binding.eColor.setText(product.getPColor());
            if (product.getColor_code() != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse.
                binding.eColor.setBackgroundColor(Color.parseColor(product.getColor_code()));
            }
        }

        binding.videoPlayBtn.setOnClickListener(v -> {
            String videoId;
            if (product.getVideoUrl() != null) {
                // The video id is the text after "v=" when present, otherwise the last path
                // segment. For example, ".../watch?v=abc123" gives "abc123", and ".../abc123" with
                // no "v=" also gives "abc123".
                int vPos = product.getVideoUrl().indexOf("v=");
                videoId = vPos >= 0 ? product.getVideoUrl().substring(vPos + 2) : Uri.parse(product.getVideoUrl()).getLastPathSegment();
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId));
                // Tries the YouTube app first through the vnd.youtube scheme, and opens the web
                // watch page when no activity handles that intent.
                try {
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(webIntent);
                }
            } else {
                Toast.makeText(this, "No Video available for this product", Toast.LENGTH_SHORT).show();
            }

        });


        // The Facebook button is shown only for a non-empty link; the other social buttons check
        // only for null.
        if (product.getFacebook() != null && !product.getFacebook().isEmpty()) {
            binding.fb.setVisibility(View.VISIBLE);
            binding.fb.setOnClickListener(v -> {

                try {
                    // Opens the text after the last "/" of the link as its own URI; if starting
                    // that fails with any exception, the full link is opened instead.
                    int pos = product.getFacebook().lastIndexOf("/");
                    String url = product.getFacebook().substring(pos + 1);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    Log.d(TAG, "facebook" + product.getFacebook());
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getFacebook())));
                }
            });
        } else {
            binding.fb.setVisibility(View.GONE);
        }
        if (product.getTwitter() != null) {
            binding.tw.setOnClickListener(v -> {
                try {
                    int pos = product.getTwitter().lastIndexOf("/");
                    String screen = product.getTwitter().substring(pos + 1);
                    String url = "twitter://user?screen_name=" + screen;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getTwitter())));
                }
            });
        } else {
            binding.tw.setVisibility(View.GONE);
        }


        if (product.getInstagram() != null) {
            binding.in.setOnClickListener(v -> {
                Uri uri = Uri.parse(product.getInstagram());
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                // Limits the intent to the Instagram app; if it is not installed,
                // ActivityNotFoundException falls through to the same link with no package set.
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getInstagram())));
                }

            });
        } else {
            binding.in.setVisibility(View.GONE);
        }


        if (product.getYoutubeChannel() != null) {
            binding.yt.setOnClickListener(v -> {
                String videoId;
                // A link without "v=" opens as it is. Otherwise same "v=" extraction and
                // app-then-web fallback as the video button.
                int vPos = product.getYoutubeChannel().indexOf("v=");
                if (vPos < 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getYoutubeChannel())));
                    return;
                }
                videoId = product.getYoutubeChannel().substring(vPos + 2);
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId));
                try {
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(webIntent);
                }
            });
        } else {
            binding.yt.setVisibility(View.GONE);
        }


        if (product.getCatalog() != null) {
            // The catalogue link is passed as the "url" extra to the in-app PDF viewer; without a
            // catalogue, the button shows a toast instead.
            binding.bBroucher.setOnClickListener(v -> {
                Intent intent = new Intent(this, PdfViewActivity.class);
                intent.putExtra("url", product.getCatalog());
                startActivity(intent);
            });
        } else binding.bBroucher.setOnClickListener(v -> Toast.makeText(this, "No File Available", Toast.LENGTH_SHORT).show());

        // Without a website, neither the open button nor the copy button gets a listener, so taps
        // do nothing.
        if (product.getWebsite() != null) {
            binding.bWebsite.setOnClickListener(v -> {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", product.getWebsite());
                startActivity(intent);
            });
            binding.bWebsiteCopy.setOnClickListener(v -> {
                // Puts the website link on the clipboard as plain text and confirms with a toast.
                final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                final ClipData clip = ClipData.newPlainText("Acme Website", product.getWebsite());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ProductDetailActivity.this, "Copied", Toast.LENGTH_SHORT).show();
            });
        }

        // When the wheel is shown, the claim button is hidden. User type "3" gets the
        // DialogWheelSpeen layout and every other type gets the consumer layout. Both variants
        // share the same spin logic and activity fields.
        if (isShow_wheel.equalsIgnoreCase("true")) {
            binding.claimBtn.setVisibility(View.GONE);
            if ("3".equals(Prefs.getUserType())) {
                // The wheel dialog opens five seconds after onCreate, on the thread's own looper.
                // Inside this lambda, the local binding hides the activity's binding field.
                new Handler().postDelayed(() -> {
                    DialogWheelSpeenBinding binding = DialogWheelSpeenBinding.inflate(LayoutInflater.from(this));
                    Dialog dialog;
                    try {
                        dialog = CommonDialog.getCustomFullDialog(this, binding.getRoot());
                        // Not cancelable, so the wheel dialog cannot be dismissed with back or an
                        // outside tap; in this code it stays until the result dialogs take over.
                        dialog.setCancelable(false);
                        binding.btnSpin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button is disabled at once to block repeat taps while the
                                // request is in flight. Only onFailed turns it back on.
                                binding.btnSpin.setEnabled(false);
                                ApiController.getWheelIndex(ProductDetailActivity.this, qrCode, new MyCallback<WheelRes>(ProductDetailActivity.this, binding.progressRL) {
                                    @Override
                                    public void onSuccess(WheelRes object) {
                                        if (object != null) {
                                            // Integer.parseInt throws NumberFormatException on a
                                            // null or non-numeric index, which stops this
                                            // callback.
                                            wheelIndex = Integer.parseInt(object.getIndex());
                                            if (!isSpinning) {
                                                String msg = object.getPrize();
                                                boolean hasWon = object.isHas_won();
                                                // The prize text and the win flag are captured now
                                                // and used only after the animation ends.
                                                spinWheel(msg, hasWon);
                                                isSpinning = true;
                                                binding.btnSpin.setEnabled(false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(WheelRes object) {
                                        super.onFailed(object);
                                        binding.btnSpin.setEnabled(true);
                                    }

                                    private void spinWheel(String msg, boolean hasWon) {
                                        degreeOld = 0;
                                        // 72 full turns before stopping on the target segment
                                        degree = (wheelDegreeMap.get(wheelIndex) + (360 * 72));
                                        // Rotates around the image's centre (0.5, 0.5 relative to
                                        // itself), from 0 to the computed angle.
                                        RotateAnimation rotateAnimation = new RotateAnimation(degreeOld, degree, //
                                                RotateAnimation.RELATIVE_TO_SELF, 0.5f, //
                                                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                                        rotateAnimation.setDuration(6000);
                                        // Fill-after keeps the wheel at its final angle when the
                                        // animation ends, instead of snapping back to 0. The
                                        // decelerate interpolator makes the six-second spin slow
                                        // down toward the stop.
                                        rotateAnimation.setFillAfter(true);
                                        rotateAnimation.setInterpolator(new DecelerateInterpolator());
                                        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                binding.btnSpin.setEnabled(false);
                                                // The mask is shown over the stopped wheel, and the
                                                // button stays disabled.
                                                binding.maskLayout.setVisibility(View.VISIBLE);
                                                if (hasWon) {
                                                    // After a 1.5 second pause, the win or better-luck
                                                    // dialog receives the prize text and the current
                                                    // user type.
                                                    new Handler().postDelayed(() -> CommonDialog.showWin(ProductDetailActivity.this, msg, Prefs.getUserType()), 1500);
                                                } else {
                                                    new Handler().postDelayed(() -> CommonDialog.showBetterLuckNext(ProductDetailActivity.this, msg, Prefs.getUserType()), 1500);
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        binding.imgSpin.startAnimation(rotateAnimation);
                                    }
                                });
                            }
                        });
                    } catch (Exception e) {
                        // Any exception while building the dialog is only printed, so the screen
                        // carries on without a wheel.
                        e.printStackTrace();
                    }
                }, 5000);
            } else {
                new Handler().postDelayed(() -> {
                    // Consumer variant: same request, spin and result flow as above, inflated from
                    // the consumer wheel layout.
                    DialogWheelConsumerBinding binding = DialogWheelConsumerBinding.inflate(LayoutInflater.from(this));
                    Dialog dialog;
                    try {
                        dialog = CommonDialog.getCustomFullDialog(this, binding.getRoot());
                        dialog.setCancelable(false);
                        binding.btnSpin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.btnSpin.setEnabled(false);
                                ApiController.getWheelIndex(ProductDetailActivity.this, qrCode, new MyCallback<WheelRes>(ProductDetailActivity.this, binding.progressRL) {
                                    @Override
                                    public void onSuccess(WheelRes object) {
                                        if (object != null) {
                                            // Same parse as in the other variant; a non-numeric
                                            // index throws here as well.
                                            wheelIndex = Integer.parseInt(object.getIndex());
                                            if (!isSpinning) {
                                                String msg = object.getPrize();
                                                boolean hasWon = object.isHas_won();
                                                spinWheel(msg, hasWon);
                                                isSpinning = true;
                                                binding.btnSpin.setEnabled(false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(WheelRes object) {
                                        super.onFailed(object);
                                        binding.btnSpin.setEnabled(true);
                                    }

                                    private void spinWheel(String msg, boolean hasWon) {
                                        degreeOld = 0;
                                        // 72 full turns before stopping on the target segment
                                        degree = (wheelDegreeMap.get(wheelIndex) + (360 * 72));
                                        RotateAnimation rotateAnimation = new RotateAnimation(degreeOld, degree, //
                                                RotateAnimation.RELATIVE_TO_SELF, 0.5f, //
                                                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                                        rotateAnimation.setDuration(6000);
                                        rotateAnimation.setFillAfter(true);
                                        rotateAnimation.setInterpolator(new DecelerateInterpolator());
                                        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                binding.btnSpin.setEnabled(false);
                                                // The mask covers the stopped wheel, and the spin
                                                // button stays disabled for good.
                                                binding.maskLayout.setVisibility(View.VISIBLE);
                                                if (hasWon) {
                                                    new Handler().postDelayed(() -> CommonDialog.showWin(ProductDetailActivity.this, msg, Prefs.getUserType()), 1500);
                                                } else {
                                                    new Handler().postDelayed(() -> CommonDialog.showBetterLuckNext(ProductDetailActivity.this, msg, Prefs.getUserType()), 1500);
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        binding.imgSpin.startAnimation(rotateAnimation);
                                    }
                                });
                            }
                        });
                    } catch (Exception e) {
                        // A failure while building the consumer dialog is only logged, and no
                        // wheel appears.
                        e.printStackTrace();
                    }
                }, 5000);
            }
        } else {
            // When no wheel is offered, the claim button is shown with fixed text instead.
            binding.claimBtn.setVisibility(View.VISIBLE);
            binding.claimBtn.setText("ALREADY GRATIFIED");
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeActivity and then finishes this screen, instead of returning to whatever
        // launched it.
        startActivity(new Intent(this, HomeActivity.class));
        finish(); // while press back button in product detail page
    }

    @Override
    public void onProgressStart() {
        // Shows the activity-level overlay, the same one the share button uses.
        binding.progressRL.progressRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressStop() {
        // Hides that overlay again.
        binding.progressRL.progressRL.setVisibility(View.GONE);
    }
}
