/*
 * Shows a pull-to-refresh list of check-in records from the server, with "Purchase" passed to
 * CheckInAdapter as its label. onAttach stores the context before onCreateView uses it for the
 * adapter and layout manager. onCreateView then starts the first load, and every swipe starts
 * another. Each successful reply refills the same list instance that the adapter was built with,
 * and then the adapter is notified.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrotia.connect.databinding.FragmentMySellsBinding;
import com.evrotia.connect.models.HistoryListRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.CheckInAdapter;

import java.util.ArrayList;
import java.util.List;

public class RetailerPurchaseFragment extends Fragment {

    private FragmentMySellsBinding binding;
    private Context context;
    private CheckInAdapter adapter;
    /**
     * This list is created once and only cleared and refilled, never reassigned, so it stays the
     * instance handed to the adapter.
     */
    private List<HistoryListRes.CheckInItem> list = new ArrayList<>();

    public RetailerPurchaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMySellsBinding.inflate(inflater, container, false);

        adapter = new CheckInAdapter(context, list, "Purchase");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is dismissed as soon as the request starts, not when the reply
                // arrives.
                binding.pullToRefresh.setRefreshing(false);
                getData();
            }
        });


        getData();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void getData() {
        ApiController.getCheckInList(new MyCallback<HistoryListRes>(context, null, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(HistoryListRes data) {
                // Clearing first means a null or empty reply leaves the list empty instead of
                // showing the previous rows. Both branches notify the adapter so that the cleared
                // state is drawn.
                list.clear();
                if (data.getList() != null && data.getList().size() > 0) {
                    list.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
