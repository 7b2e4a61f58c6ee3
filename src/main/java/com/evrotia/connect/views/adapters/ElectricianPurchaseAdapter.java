/*
 * Shows electrician purchase entries as numbered rows in a RecyclerView, one row per item of the
 * list given to the constructor. Each bind first resets the recycled row through ViewHolder.clear,
 * then fills the product name and date. When master data exists, it also fills a description and a
 * colour swatch parsed from the master data's colour string. The list is kept by reference, so
 * changes the caller makes to it appear only after the adapter is notified.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemMySellsBinding;
import com.evrotia.connect.models.ElectricianPurchaseRes;

import java.util.List;
import java.util.Locale;

public class ElectricianPurchaseAdapter extends RecyclerView.Adapter<ElectricianPurchaseAdapter.ViewHolder> {
    private List<ElectricianPurchaseRes.PurchaseItem> list;
    private Context context;

    public ElectricianPurchaseAdapter(Context context, List<ElectricianPurchaseRes.PurchaseItem> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMySellsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ElectricianPurchaseRes.PurchaseItem myProduct = list.get(position);
        // The reset matters because rows are recycled: without it, an item with no master data
        // would keep the previous item's description and colour swatch.
        holder.clear();
        // Numbering is 1-based, so position 0 shows "1. " and position 9 shows "10. ".
        holder.binding.tSNo.setText(String.format(Locale.ENGLISH, "%d. ", position + 1));
        holder.binding.tProName.setText(myProduct.getProduct_name());
        holder.binding.tDatetime.setText(myProduct.getCreated_on());
        if (myProduct.getMaster_data() != null) {
            holder.binding.tProDesc.setText(myProduct.getMaster_data().toString());
            // The raw colour string is also shown as the swatch's text.
            holder.binding.tError.setText(myProduct.getMaster_data().getColor());
            if (myProduct.getMaster_data().getColor() != null) {
                try {
                    // Trimming lets padded values such as " #00FF00 " parse. Color.parseColor
                    // throws IllegalArgumentException for a string it does not recognise; the
                    // catch turns that into a toast and a hidden swatch.
                    holder.binding.tError.setBackgroundColor(Color.parseColor(myProduct.getMaster_data().getColor().trim()));
                    holder.binding.tError.setVisibility(View.VISIBLE);
                } catch (IllegalArgumentException e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    holder.binding.tError.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tError.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMySellsBinding binding;

        public ViewHolder(@NonNull ItemMySellsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Blanks every text view and hides the colour and progress views, which is the state each
         * row starts from before onBindViewHolder fills it.
         */
        public void clear() {
            binding.tSNo.setText("");
            binding.tProName.setText("");
            binding.tProDesc.setText("");
            binding.tDatetime.setText("");
            binding.tError.setText("");
            binding.tError.setVisibility(View.GONE);
            binding.progressRL.setVisibility(View.GONE);
        }
    }

}
