/*
 * Lists products as numbered rows showing each product's name and a one-line description. Each
 * bind clears the recycled row first, which also hides its checkbox and progress views, and then
 * fills the three text views from the product at that position. The product list is held by
 * reference and read directly by getItemCount and onBindViewHolder.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemBulkScannerBinding;
import com.evrotia.connect.models.Product;

import java.util.List;
import java.util.Locale;

public class FormRecyclerAdapter extends RecyclerView.Adapter<FormRecyclerAdapter.ViewHolder> {
    private List<Product> productList;
    private List<String> validQrList;
    private Context context;

    public FormRecyclerAdapter(Context context, List<Product> productList, List<String> validQrList) {
        this.productList = productList;
        this.validQrList = validQrList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBulkScannerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Product product = productList.get(position);
        // Clearing first means rows reused from another position start blank, with checkbox and
        // progress hidden.
        holder.clear();
        // Numbering counts from 1, so position 2 shows "3. ".
        holder.binding.tSNo.setText(String.format(Locale.ENGLISH, "%d. ", position + 1));
        holder.binding.tProName.setText(product.getPName());
        holder.binding.tProDesc.setText(product.toDescSingleLine());
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBulkScannerBinding binding;

        public ViewHolder(@NonNull ItemBulkScannerBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Hiding the checkbox and progress views here keeps them hidden on every bound row,
         * because onBindViewHolder never shows them again.
         */
        public void clear() {
            binding.tSNo.setText("");
            binding.tProName.setText("");
            binding.tProDesc.setText("");
            binding.progressRL.setVisibility(View.GONE);
            binding.checkbox.setVisibility(View.GONE);
        }
    }
}
