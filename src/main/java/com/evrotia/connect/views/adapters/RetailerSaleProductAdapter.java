/*
 * Lists the products of one sale in the same card layout the sale list uses, hiding the date
 * field. Each row shows a serial number, "name, batch code", the master data's text and a colour
 * swatch. Each bind first resets the row through clear(), which hides the date and the swatch,
 * then fills only the parts the product has. The swatch text is the master data's colour string,
 * and its background is that string parsed as an Android colour. A string that Color.parseColor
 * cannot read shows its message in a toast, and the swatch stays hidden.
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
import com.evrotia.connect.models.RetailerSaleRes;

import java.util.List;
import java.util.Locale;

public class RetailerSaleProductAdapter extends RecyclerView.Adapter<RetailerSaleProductAdapter.ViewHolder> {

    private List<RetailerSaleRes.SaleItem.SaleProduct> list;
    private Context context;

    public RetailerSaleProductAdapter(Context context, List<RetailerSaleRes.SaleItem.SaleProduct> list) {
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
        RetailerSaleRes.SaleItem.SaleProduct saleProduct = list.get(position);
        holder.clear();
        // Serial numbers are 1-based, so position 0 shows "1. ".
        holder.binding.tSNo.setText(String
                .format(Locale.ENGLISH, "%d. ", (position + 1)));
        // String.format writes "null" for a missing name or batch code, e.g. a product with no
        // batch code shows "Name, null".
        holder.binding.tProName.setText(String.format("%s, %s",
                saleProduct.getProduct_name(),
                saleProduct.getBatchCode()));

        // Without master data, the description and swatch keep the blank, hidden state set by
        // clear().
        if (saleProduct.getMaster_data() != null) {
            holder.binding.tProDesc.setText(saleProduct.getMaster_data().toString());
            holder.binding.tError.setText(saleProduct.getMaster_data().getColor());
            if (saleProduct.getMaster_data().getColor() != null) {
                try {
                    // Surrounding spaces are trimmed first because Color.parseColor rejects them
                    // and throws IllegalArgumentException.
                    int color = Color.parseColor(saleProduct.getMaster_data().getColor().trim());
                    holder.binding.tError.setBackgroundColor(color);
                    holder.binding.tError.setVisibility(View.VISIBLE);
                } catch (IllegalArgumentException e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    holder.binding.tError.setVisibility(View.GONE);
                }
            } else holder.binding.tError.setVisibility(View.GONE);
        }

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
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                RetailerSaleRes.SaleItem.SaleProduct item = list.get(position);

            });
        }

        /**
         * Resets every field the bind may set, so a recycled row keeps nothing from its previous
         * product. The date is hidden because product rows never show one.
         */
        public void clear() {
            binding.tSNo.setText("");
            binding.tProName.setText("");
            binding.tProDesc.setText("");
            binding.tDatetime.setVisibility(View.GONE);
            binding.progressRL.setVisibility(View.GONE);
            binding.tError.setText("");
            binding.tError.setVisibility(View.GONE);
        }
    }
}
