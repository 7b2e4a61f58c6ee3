/*
 * Shows the user's cashback history as a vertical list. onCreate builds a RecyclerView over the
 * list field and then calls getCashBack, which fetches the history and refills that same list in
 * place before notifying the adapter.
 */
package com.evrotia.connect.views.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityCashBackHistoryBinding;
import com.evrotia.connect.models.CashBackHistoryRes;
import com.evrotia.connect.models.CashbackData;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.CashbackAdapter;

import java.util.ArrayList;
import java.util.List;

public class CashBackHistoryActivity extends AppCompatActivity {
    private ActivityCashBackHistoryBinding binding;
    /**
     * Handed to the adapter in onCreate and only cleared and refilled, never reassigned, so the
     * adapter always reads the current entries.
     */
    private List<CashbackData> list = new ArrayList<>();
    private CashbackAdapter adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; the call still falls through to the superclass
        // so other items keep their default handling.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_back_history);

        binding = ActivityCashBackHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        binding.bCancel.setOnClickListener(v -> onBackPressed());
        // The adapter must exist before getCashBack runs, because the success callback calls
        // notifyDataSetChanged on it.
        adapter = new CashbackAdapter(this, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        getCashBack();
    }

    /**
     * Requests the history, passing the progress layout to the callback, and on success replaces
     * the list contents with the returned entries.
     */
    private void getCashBack() {
        ApiController.getCashbackHistory(new MyCallback<CashBackHistoryRes>(this, null, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(CashBackHistoryRes cashBackRes) {
                // A null data field leaves the current list and display untouched; an empty one
                // clears the list and shows no rows.
                if (cashBackRes.getCashbackData() != null) {
                    list.clear();
                    list.addAll(cashBackRes.getCashbackData());
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

}
