/*
 * Shows each item of a check-in record as one numbered line made of its position and product name.
 * The adapter only reads its list, and it has no click handling.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemCheckDataBinding;
import com.evrotia.connect.models.CheckDataByIdRes;

import java.util.List;
import java.util.Locale;

public class CheckInItemDetailAdapter extends RecyclerView.Adapter<CheckInItemDetailAdapter.ViewHolder> {

    private Context context;
    private List<CheckDataByIdRes.Item> list;

    public CheckInItemDetailAdapter(Context context, List<CheckDataByIdRes.Item> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckDataBinding binding = ItemCheckDataBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CheckDataByIdRes.Item item = list.get(position);
        // Builds "serial. name" with a one-based serial and ASCII digits, so position 0 with
        // product "X" shows "1. X".
        holder.binding.t.setText(String.format(Locale.ENGLISH, "%d. %s",
                position+1, item.getProductName()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static because the holder only keeps its binding and needs no adapter state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCheckDataBinding binding;

        public ViewHolder(ItemCheckDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
