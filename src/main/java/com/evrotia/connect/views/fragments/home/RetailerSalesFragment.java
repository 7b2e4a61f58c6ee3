/*
 * Shows the gift list from the server in a two-column grid with pull-to-refresh. onAttach keeps
 * the context, and onCreateView builds the adapter over the fragment's own list and starts the
 * first load. Every swipe repeats that load. A successful reply replaces the list contents in
 * place and ends the swipe spinner, and a null or empty reply also raises a toast. The gift
 * selection callbacks of SearchFilterableListener have empty bodies, so selection events do
 * nothing here.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.SearchFilterableListener;
import com.evrotia.connect.databinding.FragmentMySellsBinding;
import com.evrotia.connect.models.PointList;
import com.evrotia.connect.models.PointListRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.ViewGiftsAdapter;

import java.util.ArrayList;
import java.util.List;

public class RetailerSalesFragment extends Fragment implements SearchFilterableListener {

    private FragmentMySellsBinding binding;
    private Context context;
    private ViewGiftsAdapter adapter;
    private SearchFilterableListener searchFilterableListener;
    /**
     * This is the same instance for the life of the fragment. getGiftList clears and refills it
     * rather than reassigning it, so the adapter keeps pointing at the current data.
     */
    private List<PointList> list = new ArrayList<>();

    public RetailerSalesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMySellsBinding.inflate(inflater, container, false);

        adapter = new ViewGiftsAdapter(context, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);

        // Unlike the purchase list, the swipe here does not stop the spinner itself. It stays
        // visible until onSuccess clears it.
        binding.pullToRefresh.setOnRefreshListener(() -> getGiftList());

        getGiftList();
        return binding.getRoot();
    }

    private void getGiftList() {
        ApiController.getGiftList(context, "", new MyCallback<PointListRes>(context) {
            @Override
            public void onSuccess(PointListRes pointListRes) {
                list.clear();
                // Clearing before the check means a reply with a null or empty list empties the
                // grid instead of keeping the old gifts.
                if (pointListRes.getPointLists() != null && pointListRes.getPointLists().size() > 0) {
                    list.addAll(pointListRes.getPointLists());
                    adapter.notifyDataSetChanged();

                } else {
                    adapter.notifyDataSetChanged();
                    // The toast is shown for every null or empty reply, including ones triggered
                    // by a swipe.
                    CommonToast.showToast(context, "Gift List Empty");
                }
                // The spinner is stopped only here, inside onSuccess, so it stays up until a
                // successful reply arrives.
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onGiftSelected(int pos, PointList giftItem) {

    }

    @Override
    public void onGiftUnselected(int pos, PointList giftItem) {

    }
}
