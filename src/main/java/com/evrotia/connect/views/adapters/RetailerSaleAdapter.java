/*
 * Shows one card per retailer sale, with a 1-based serial number, a comma-joined list of distinct
 * product names, a product count and the sale's creation time. Each bind first resets the row
 * through the holder's clear(), then fills it from the sale at that position. Tapping a card looks
 * the sale up again by its current adapter position. It then opens CommonDialog's product list for
 * that sale, or shows a short toast when the sale has no product list. The list is held by
 * reference, so the caller owns changes to it and the matching notify calls.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.databinding.ItemMySellsBinding;
import com.evrotia.connect.models.RetailerSaleRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RetailerSaleAdapter extends RecyclerView.Adapter<RetailerSaleAdapter.ViewHolder> {

    private List<RetailerSaleRes.SaleItem> list;
    private Context context;

    public RetailerSaleAdapter(Context context, List<RetailerSaleRes.SaleItem> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMySellsBinding
                .inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RetailerSaleRes.SaleItem saleItem = list.get(position);
        holder.clear();
        // Serial numbers count from 1, so position 0 shows "1. ".
        holder.binding.tSNo.setText(String
                .format(Locale.ENGLISH, "%d. ", (position + 1)));
        holder.binding.tProName.setText(getProNames(saleItem));
        // A null product list counts as zero products instead of failing, e.g. "Total Products:
        // 0".
        holder.binding.tProDesc.setText(String.format(Locale.ENGLISH,
                "Total Products: %d", saleItem.getProducts() != null ? saleItem.getProducts().size() : 0));
        holder.binding.tDatetime.setText(saleItem.getCreated_on());
    }

    /**
     * Keeps the first occurrence of each name in list order and skips null names. It returns an
     * empty string for a null or empty list, or when every name is null. Example: names A, B, A
     * give "A, B".
     */
    private String getProNames(RetailerSaleRes.SaleItem saleItem) {
        if (saleItem.getProducts() == null) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        // pns records the names already added, so each contains() check scans it linearly.
        List<String> pns = new ArrayList<>();
        for (RetailerSaleRes.SaleItem.SaleProduct saleProduct : saleItem.getProducts()) {
            if (saleProduct.getProduct_name() != null && !pns.contains(saleProduct.getProduct_name())) {
                pns.add(saleProduct.getProduct_name());
                names.append(saleProduct.getProduct_name()).append(", ");
            }
        }
        // Every appended name is followed by ", ", so dropping the last two characters removes
        // only the trailing separator. The length check avoids a negative end index when nothing
        // was appended.
        return names.length() > 0 ? names.substring(0, names.length() - 2) : "";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMySellsBinding binding;

        public ViewHolder(ItemMySellsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setOnClickListener(view -> {
                // The position is read at click time, not captured at bind time, so a row that has
                // moved still opens the right sale. NO_POSITION means the row has no valid data
                // position, and the click is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                RetailerSaleRes.SaleItem item = list.get(position);
                if (item.getProducts() != null) {
                    CommonDialog.showRetailerSaleProducts(context, item.getProducts());
                } else {
                    Toast.makeText(context, "No Product data", Toast.LENGTH_SHORT).show();
                }
            });
        }

        public void clear() {
            binding.tSNo.setText("");
            binding.tProName.setText("");
            binding.tProDesc.setText("");
            binding.progressRL.setVisibility(View.GONE);
        }
    }
}
