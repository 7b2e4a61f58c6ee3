/*
 * Shows a three-column grid of gifts with pull-to-refresh. The user type and user are read from
 * Prefs right after Prefs.init. getGiftList serves both the first load and each swipe: it requests
 * the gift list and refills the list shared with ViewGiftsAdapter in place.
 */
package com.evrotia.connect.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityGiftListBinding;
import com.evrotia.connect.models.PointList;
import com.evrotia.connect.models.PointListRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.ViewGiftsAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftListActivity extends AppCompatActivity {
    private ActivityGiftListBinding binding;
    /**
     * Shared with ViewGiftsAdapter. It is only cleared and refilled, so the adapter always reads
     * the latest gifts.
     */
    private List<PointList> list = new ArrayList<>();
    private ViewGiftsAdapter adapter;
    private String userType;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_list);

        binding = ActivityGiftListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the getUserType and getUser reads that follow.
        Prefs.init(this);
      userType = Prefs.getUserType();
        user = Prefs.getUser();
        binding.bCancel.setOnClickListener(v -> onBackPressed());
        adapter = new ViewGiftsAdapter(this, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // A method reference, so a swipe reuses the same request as the first load.
        binding.pullToRefresh.setOnRefreshListener(this::getGiftList);
        getGiftList();
    }

    private void getGiftList() {
        // Passes this activity and an empty string to getGiftList along with the callback.
        ApiController.getGiftList(this,"",new MyCallback<PointListRes>(this) {
            @Override
            public void onSuccess(PointListRes pointListRes) {
                // The list is cleared first, so both a null list and one of size 0 take the else
                // branch. The grid then empties and the "Gift List Empty" toast appears, instead
                // of stale gifts remaining.
                list.clear();
                if (pointListRes.getPointLists() != null && pointListRes.getPointLists().size() > 0) {
                    list.addAll(pointListRes.getPointLists());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    CommonToast.showToast(GiftListActivity.this, "Gift List Empty");
                }
                // Ends the refresh animation after either branch of this success callback.
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }
}
