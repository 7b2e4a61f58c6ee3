/*
 * Builds the home screen: a banner pager that advances itself every three seconds, links to three
 * social profiles, and a role-dependent panel chosen from the stored user type. onAttach stores
 * the Context that onCreateView and the network callbacks use, and the fragment lifecycle runs it
 * before onCreateView. onCreateView loads the banner list into urlList, which the pager's adapter
 * shares, and starts a Timer that onDestroyView cancels. onResume calls updateUI every time, which
 * sets texts, visibility and click listeners for the role. For type "3" it also sends the
 * profile-status and points requests, whose callbacks update the view when they answer.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.utils.PermissionUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.FragmentHomeBinding;
import com.evrotia.connect.models.PointDataRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.banner.BannerData;
import com.evrotia.connect.models.banner.BannerRes;
import com.evrotia.connect.models.check_profile_completion.CheckProfileCompletionRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.BankAccountActivity;
import com.evrotia.connect.views.activities.BulkScanReturnActivity;
import com.evrotia.connect.views.activities.CashBackHistoryActivity;
import com.evrotia.connect.views.activities.GiftListActivity;
import com.evrotia.connect.views.activities.RedemptionGalleryActivity;
import com.evrotia.connect.views.activities.ReportAnIssueActivity;
import com.evrotia.connect.views.activities.RewardActivity;
import com.evrotia.connect.views.activities.ScanQrCodeActivity;
import com.evrotia.connect.views.adapters.BannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {

    /**
     * Set in onAttach and null before it; used for Prefs, permission checks, the logout dialog and
     * the API callbacks.
     */
    private Context context;
    private FragmentHomeBinding binding;
    private User user;
    private String userType;
    private BannerAdapter bannerAdapter;
    private int degree = 0, degreeOld = 0;
    /**
     * Handed to BannerAdapter in onCreateView. The banner callback clears and refills this same
     * list, and the auto-advance Runnable reads its size to know where to wrap.
     */
    private List<BannerData> urlList = new ArrayList<>();
    boolean isFABOpen;
    String name;
    /**
     * Kept in a field so onDestroyView can cancel it; otherwise the Timer thread keeps posting
     * page changes after the view is destroyed.
     */
    private Timer swipeTimer;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Prefs must be initialised before the getUser and getUserType reads below. Those two
        // values are read once here and are not read again on resume.
        Prefs.init(context);
        user = Prefs.getUser();
        userType = Prefs.getUserType();
        bannerAdapter = new BannerAdapter(requireActivity(), urlList);
        // The true flag makes the tabs rebuild when the adapter's data changes, so the indicator
        // dots follow the banner count once the API answers.
        binding.tabLayout.setupWithViewPager(binding.viewPagerImage, true);

        binding.viewPagerImage.setAdapter(bannerAdapter);

        //Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable showNextBanner = new Runnable() {
            public void run() {
                // Steps forward one page and wraps to the first after the last: with 3 banners the
                // pages go 0, 1, 2, 0. With an empty list size() - 1 is -1, so the else branch
                // just sets page 0.
                if (binding.viewPagerImage.getCurrentItem() < urlList.size() - 1) {
                    binding.viewPagerImage.setCurrentItem(binding.viewPagerImage.getCurrentItem() + 1);
                } else {
                    binding.viewPagerImage.setCurrentItem(0);
                }
            }
        };
        swipeTimer = new Timer();
        // The first tick comes 3000 ms after scheduling, then one every 3000 ms. The TimerTask
        // only posts the Runnable, because views may not be touched off the main thread.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(showNextBanner);
            }
        }, 3000, 3000);

        ApiController.getAllBanner(new MyCallback<BannerRes>(context, null, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(BannerRes sliderHomeRes) {
                // Cleared before adding so a repeated load replaces the banners rather than
                // appending to them. The adapter is notified only when the response carries a
                // banner list.
                urlList.clear();
                if (sliderHomeRes.getBannerData() != null) {
                    urlList.addAll(sliderHomeRes.getBannerData());
                    bannerAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.fbImg.setSelected(true);
        binding.instaImg.setSelected(true);
        binding.youtubeImg.setSelected(true);


        binding.instaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pins the intent to one app package so the profile opens there. If no installed
                // activity handles it, ActivityNotFoundException is thrown and the same address is
                // opened with an unpinned intent, letting the system pick a handler such as a
                // browser.
                Uri uri = Uri.parse("https://instagram.com/examplecompany");
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://instagram.com/examplecompany")));
                }

            }
        });

        binding.fbImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opened with an unpinned view intent, so whichever installed app handles the
                    // address receives it.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplecompany"));
                    startActivity(browserIntent);

                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/examplecompany")));
                }
            }
        });

        binding.youtubeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                // Same pattern as the first icon: the package-pinned intent is tried first, and an
                // unpinned one for the same address is started if that package has no matching
                // activity.
                Intent likeYoutube = new Intent(Intent.ACTION_VIEW, uri);
                likeYoutube.setPackage("com.youtube.android");

                try {
                    startActivity(likeYoutube);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")));
                }
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        // Because updateUI runs on every resume, the role listeners are set again and, for type
        // "3", status and points are fetched again each time the screen returns.
        super.onResume();
        updateUI();
    }

    @Override
    public void onDestroyView() {
        // Cancelled here rather than later because the posted Runnable uses binding, which belongs
        // to the view being torn down.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroyView();
    }

    public void updateUI() {
        // The name is shown only when a stored user exists; the role branches below run either
        // way.
        if (user != null) {
            binding.tvName.setText(user.getName());
            Log.d("userr", user.toString());
        }

        // userType is compared as a string. A null value or any value other than "1" to "4"
        // matches no branch and leaves every view below unchanged.
        if ("1".equals(userType)) {
            binding.llStatusApproval.setVisibility(View.GONE);
            binding.llStatus.setVisibility(View.GONE);
            binding.rrOther.setVisibility(View.VISIBLE);
            binding.rrCarpenter.setVisibility(View.GONE);
            binding.tvType.setText("Consumer Account");
            binding.tvPoints.setVisibility(View.GONE);
            // The scan activity starts only if PermissionUtil.hasCameraPermission returns true;
            // otherwise this listener does nothing else.
            binding.bScanQr.setOnClickListener(v -> {
                if (PermissionUtil.hasCameraPermission(context)) {
                    startActivity(new Intent(getContext(), ScanQrCodeActivity.class));
                }
            });

        } else if ("2".equals(userType)) {
            binding.llStatusApproval.setVisibility(View.GONE);
            binding.llStatus.setVisibility(View.GONE);
            binding.rrOther.setVisibility(View.VISIBLE);
            binding.rrCarpenter.setVisibility(View.GONE);
            binding.tvType.setText("Retailer Account");
            binding.tvPoints.setVisibility(View.GONE);

            binding.bScanQr.setOnClickListener(v -> {
                if (PermissionUtil.hasCameraPermission(context)) {
                    startActivity(new Intent(getContext(), ScanQrCodeActivity.class));
                }
            });


        } else if ("3".equals(userType)) {
            // Both requests are asynchronous, so the status rows and the points text change when
            // their callbacks fire, after this method has returned.
            getStatusCheck();
            getPointsData();
            // Type "3" swaps the panels, showing rrCarpenter and hiding rrOther. It leaves
            // tvPoints visible so the balance can appear.
            binding.rrOther.setVisibility(View.GONE);
            binding.rrCarpenter.setVisibility(View.VISIBLE);
            binding.tvType.setText("Carpenter Account");
            binding.bScanQr.setOnClickListener(v -> {
                if (PermissionUtil.hasCameraPermission(context)) {
                    startActivity(new Intent(getContext(), ScanQrCodeActivity.class));
                }
            });

            binding.btnPassBook.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), RewardActivity.class));
            });

            binding.btnRedemption.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), RedemptionGalleryActivity.class));
            });

            binding.btnAddBank.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), BankAccountActivity.class));
            });

            binding.btnCashback.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), CashBackHistoryActivity.class));
            });

            binding.btnGiftList.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), GiftListActivity.class));
            });



            binding.btnLogout.setOnClickListener(v -> {
                CommonDialog.showLogoutDialog(context);
            });

            binding.tvPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), RewardActivity.class);
                    startActivity(intent);
                }
            });
            binding.btnReportIssue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PermissionUtil.hasCameraPermission(context)) {
                        Intent intent = new Intent(getContext(), ReportAnIssueActivity.class);
                        startActivity(intent);
                    }
                }
            });
            binding.btnReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PermissionUtil.hasCameraPermission(context)) {
                        Intent intent = new Intent(getContext(), BulkScanReturnActivity.class);
                        startActivity(intent);
                    }
                }
            });

        } else if ("4".equals(userType)) {
            // This branch hides the status rows and the points but leaves rrOther and rrCarpenter
            // as they already are.
            binding.tvPoints.setVisibility(View.GONE);
            binding.tvType.setText("Architect Account");
            binding.llStatusApproval.setVisibility(View.GONE);
            binding.llStatus.setVisibility(View.GONE);


            binding.bScanQr.setOnClickListener(v -> {
                if (PermissionUtil.hasCameraPermission(context)) {
                    startActivity(new Intent(getContext(), ScanQrCodeActivity.class));
                }
            });

        }



    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach precedes onCreateView, so the stored Context is ready for Prefs.init and the
        // adapters there.
        this.context = context;
    }

    private void getStatusCheck() {
        // This callback gets only the context, without the progress layout passed to the other two
        // requests.
        ApiController.checkProfileCompletion(new MyCallback<CheckProfileCompletionRes>(context) {
            @Override
            public void onSuccess(CheckProfileCompletionRes carpenterRegistrationRes) {
                // An approval check of "1", in any case, shows llStatusApproval. Any other value,
                // or no profile-completion object, shows llStatus instead, so exactly one of the
                // two rows is visible afterwards.
                if (carpenterRegistrationRes.getCheckProfileComplete() != null
                        && carpenterRegistrationRes.getCheckProfileComplete().getApprove_check().equalsIgnoreCase("1")) {
                    binding.llStatusApproval.setVisibility(View.VISIBLE);
                    binding.llStatus.setVisibility(View.GONE);
                } else {
                    binding.llStatusApproval.setVisibility(View.GONE);
                    binding.llStatus.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPointsData() {
        ApiController.getRewardsData(new MyCallback<PointDataRes>(context, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(PointDataRes res) {
                if (res.getPointLists() != null) {
                    // A null balance prints as "0". A balance of "250" becomes " 250 pts", with
                    // the leading space coming from the format string. A null point list leaves
                    // the text unchanged.
                    binding.tvPoints.setText(String.format(" %s pts", res.getPointLists().getBalance() != null ? res.getPointLists().getBalance() : "0"));

                }
            }
        });
    }
}
