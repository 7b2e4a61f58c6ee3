/*
 * Shows the first-place entry of a gallery leaderboard for one of four periods chosen by tab:
 * today, week, month and year. Each tab position maps to its own fetch method. Every fetch calls
 * the same galleryLeaderboard endpoint and then picks its period from the response's getToWeMo()
 * object. Replies arrive asynchronously, so each callback first checks that its tab is still
 * selected before writing the shared name and image views. Today is loaded once in onCreate,
 * before any tab event.
 */
package com.evrotia.connect.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityGalleryLeaderboardBinding;
import com.evrotia.connect.models.leader_board.LeaderBoardRes;
import com.evrotia.connect.models.reward.PointsList;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.LeaderboardHistoryAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GalleryLeaderboardActivity extends AppCompatActivity {

    private ActivityGalleryLeaderboardBinding binding;
    private List<PointsList> pointsLists = new ArrayList<>();
    private List<PointsList> todayList = new ArrayList<>();
    private List<PointsList> monthList = new ArrayList<>();
    private List<PointsList> yearList = new ArrayList<>();
    private List<PointsList> weekList = new ArrayList<>();
    private LeaderboardHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_leaderboard);

        binding = ActivityGalleryLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        binding.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tab 0 is loaded directly here because the listener is only registered below, so no
        // selection event triggers the first load.
        getTodayList();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTab();
                // Positions 0 to 3 map to today, week, month and year. These match the position
                // checks inside each fetch's callback, and any other position fetches nothing.
                switch (tab.getPosition()) {
                    case 0:
                        getTodayList();
                        break;
                    case 1:
                        getWeekList();
                        break;
                    case 2:
                        getMonthList();
                        break;
                    case 3:
                        getYearList();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does not refetch; only a change of tab starts a request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void updateTab() {
        switch (binding.tabLayout.getSelectedTabPosition()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
    }

    /**
     * Fetches the leaderboard and shows today's leader's name and image in the first-place slot.
     */
    private void getTodayList() {
        ApiController.galleryLeaderboard(new MyCallback<LeaderBoardRes>(this, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(LeaderBoardRes leaderBoardRes) {
                // This drops late replies. Suppose the user opens Week (position 1) while Today's
                // request is still pending. When Today's reply arrives the selected position is 1,
                // so nothing is written, and Week's own reply fills the slot.
                if (leaderBoardRes != null && binding.tabLayout.getSelectedTabPosition() == 0) {
                    // The first-place block becomes visible only once data for the selected tab
                    // has arrived.
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.firstPosName.setText(leaderBoardRes.getToWeMo().getTodayList().getName());
                    // Glide ties the load to this activity's lifecycle and shows ic_user when the
                    // image cannot be loaded.
                    Glide.with(GalleryLeaderboardActivity.this).load(leaderBoardRes.getToWeMo().getTodayList().getImage()).error(R.drawable.ic_user).into(binding.imgFirst);

                }
            }
        });
    }

    /**
     * Same flow as getTodayList, reading the week entry and writing only while position 1 is
     * selected.
     */
    private void getWeekList() {
        ApiController.galleryLeaderboard(new MyCallback<LeaderBoardRes>(this, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(LeaderBoardRes leaderBoardRes) {
                if (leaderBoardRes != null && binding.tabLayout.getSelectedTabPosition() == 1) {
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.firstPosName.setText(leaderBoardRes.getToWeMo().getWeekList().getName());
                    Glide.with(GalleryLeaderboardActivity.this).load(leaderBoardRes.getToWeMo().getWeekList().getImage()).error(R.drawable.ic_user).into(binding.imgFirst);

                }
            }
        });
    }

    /**
     * Same flow as getTodayList, reading the month entry and writing only while position 2 is
     * selected.
     */
    private void getMonthList() {
        ApiController.galleryLeaderboard(new MyCallback<LeaderBoardRes>(this, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(LeaderBoardRes leaderBoardRes) {
                if (leaderBoardRes != null && binding.tabLayout.getSelectedTabPosition() == 2) {
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.firstPosName.setText(leaderBoardRes.getToWeMo().getMonthList().getName());
                    Glide.with(GalleryLeaderboardActivity.this).load(leaderBoardRes.getToWeMo().getMonthList().getImage()).error(R.drawable.ic_user).into(binding.imgFirst);

                }
            }
        });
    }

    /**
     * Same flow as getTodayList, reading the year entry and writing only while position 3 is
     * selected.
     */
    private void getYearList() {
        ApiController.galleryLeaderboard(new MyCallback<LeaderBoardRes>(this, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(LeaderBoardRes leaderBoardRes) {
                if (leaderBoardRes != null && binding.tabLayout.getSelectedTabPosition() == 3) {
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.firstPosName.setText(leaderBoardRes.getToWeMo().getYearList().getName());
                    Glide.with(GalleryLeaderboardActivity.this).load(leaderBoardRes.getToWeMo().getYearList().getImage()).error(R.drawable.ic_user).into(binding.imgFirst);

                }
            }
        });
    }
}
