package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemInventoryLogsBinding;

/**
 * Rows of the inventory log under the size list. InventoryFragment builds it with a context only
 * and hands it no log entries, so the list stays empty.
 */
public class InventoryLogAdapter extends RecyclerView.Adapter<InventoryLogAdapter.ViewHolder> {

    private Context context;

    public InventoryLogAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemInventoryLogsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No entries reach this adapter, so no row is ever bound.
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemInventoryLogsBinding binding;

        public ViewHolder(@NonNull ItemInventoryLogsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
