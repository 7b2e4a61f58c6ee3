/*
 * Shows an inventory list with a pull-to-refresh gesture and a loading animation. onCreateView
 * builds both adapters, wires the refresh listener and makes the first request. getInventory then
 * refills inventoryList, the list InventorySizeAdapter was given, and each outcome of the request
 * hides the animation and stops the refresh spinner. InventoryLogAdapter is attached, but nothing
 * in this class gives it data.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evrotia.connect.databinding.FragmentInventoryBinding;
import com.evrotia.connect.models.inventory.InventoryRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.InventoryLogAdapter;
import com.evrotia.connect.views.adapters.InventorySizeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InventoryFragment extends Fragment {

    private FragmentInventoryBinding binding;
    private Context context;
    private InventorySizeAdapter inventorySizeAdapter;
    private InventoryLogAdapter adapterLog;
    /**
     * Shared with InventorySizeAdapter; onSuccess changes it in place and then notifies the
     * adapter.
     */
    private List<InventoryRes.InventoryItem> inventoryList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentInventoryBinding.inflate(inflater, container, false);
        // Uses the Context stored by onAttach, which has already run when onCreateView is called.
        inventorySizeAdapter = new InventorySizeAdapter(context, inventoryList);
        adapterLog = new InventoryLogAdapter(getContext());
        binding.recyclerViewInventory.setAdapter(inventorySizeAdapter);
        binding.animationView.setVisibility(View.GONE);
        binding.recyclerViewLogInv.setAdapter(adapterLog);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The gesture's spinner is turned off and getInventory turns it straight back on, so
            // it stays visible until the request ends.
            binding.pullToRefresh.setRefreshing(false);
           getInventory();
        });
        getInventory();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void getInventory() {
        // The spinner and animation are shown before the call, and onSuccess, onFailed and
        // somethingWentWrong each turn both off again.
        binding.pullToRefresh.setRefreshing(true);
        binding.animationView.setVisibility(View.VISIBLE);
        ApiController.getInventoryList(new MyCallback<InventoryRes>() {
            @Override
            public void onSuccess(InventoryRes inventoryRes) {
                // Cleared first, so old rows never mix with new ones. A null or empty list skips
                // the count, leaving tTotalCount at its last value.
                inventoryList.clear();
                if (inventoryRes.getInventoryList() != null && inventoryRes.getInventoryList().size() > 0) {
                    inventoryList.addAll(inventoryRes.getInventoryList());
                    // The total shown comes from the response's count, not from the size of the
                    // list.
                    binding.tTotalCount.setText(String.format(Locale.ENGLISH, "%s", inventoryRes.getCount()));
                }
                inventorySizeAdapter.notifyDataSetChanged();
                binding.animationView.setVisibility(View.GONE);
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailed(InventoryRes inventoryRes) {
                // Nothing in the list changes on failure, so it keeps its previous rows.
                binding.animationView.setVisibility(View.GONE);
                Toast.makeText(InventoryFragment.this.context, "Error: Failed", Toast.LENGTH_SHORT).show();
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                // The base handling runs first, then the same view cleanup plus a toast with the
                // throwable's message.
                super.somethingWentWrong(t);
                binding.animationView.setVisibility(View.GONE);
                Toast.makeText(InventoryFragment.this.context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public Context getContext() {
                return InventoryFragment.this.context;
            }
        });
    }
}
