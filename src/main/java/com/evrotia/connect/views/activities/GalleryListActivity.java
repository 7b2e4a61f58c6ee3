/*
 * Shows a three-column grid of gallery items fetched from the server, with pull-to-refresh. The
 * reply is typed as CashBackHistoryRes, and its cashback data list supplies the items. The first
 * load and every swipe both go through getGalleryList, which refills the list shared with the
 * adapter in place.
 */
package com.evrotia.connect.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityGalleryListBinding;
import com.evrotia.connect.models.CashBackHistoryRes;
import com.evrotia.connect.models.CashbackData;
import com.evrotia.connect.models.User;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.GalleryListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GalleryListActivity extends AppCompatActivity {
    private ActivityGalleryListBinding binding;
    /**
     * Shared with GalleryListAdapter. It is cleared and refilled, never reassigned, so the adapter
     * keeps seeing current data.
     */
    private List<CashbackData> list = new ArrayList<>();
    private GalleryListAdapter adapter;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_list);

        binding = ActivityGalleryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        user = Prefs.getUser();
        binding.bCancel.setOnClickListener(v -> onBackPressed());
        adapter = new GalleryListAdapter(this, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // A method reference, so a swipe and the first load follow the same fetch path.
        binding.pullToRefresh.setOnRefreshListener(this::getGalleryList);
        getGalleryList();
    }

    private void getGalleryList() {
        ApiController.getGalleryList(new MyCallback<CashBackHistoryRes>(this) {
            @Override
            public void onSuccess(CashBackHistoryRes pointListRes) {
                // The list is cleared before the check, so a null or empty reply empties the grid
                // instead of keeping old items. A toast then reports the empty result.
                list.clear();
                if (pointListRes.getCashbackData() != null && pointListRes.getCashbackData().size() > 0) {
                    list.addAll(pointListRes.getCashbackData());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    CommonToast.showToast(GalleryListActivity.this, "Gallery List Empty");
                }
                // Stops the swipe spinner after either branch; it is reset only inside this
                // success callback.
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }

}
