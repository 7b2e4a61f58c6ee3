/*
 * Shows the scanned products numbered from the list size down to 1, and lets the user remove one
 * through its checkbox. productList and validQrList are parallel lists: the serial at an index
 * belongs to the product at the same index, so the caller must keep them the same length and
 * order. Ticking a box opens a confirmation dialog. DELETE unticks the box and passes the serial
 * and product to the hosting context if it implements ProductRemovedListener; CANCEL only unticks
 * it. The adapter removes nothing itself, so updating the lists and notifying is left to the
 * listener.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.ProductRemovedListener;
import com.evrotia.connect.databinding.ItemBulkScannerBinding;
import com.evrotia.connect.models.Product;

import java.util.List;
import java.util.Locale;

public class ScannedQrListAdapter extends RecyclerView.Adapter<ScannedQrListAdapter.ViewHolder> {

    private List<Product> productList;
    private List<String> validQrList;
    private Context context;

    public ScannedQrListAdapter(Context context, List<Product> productList, List<String> validQrList) {
        this.context = context;
        this.productList = productList;
        this.validQrList = validQrList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBulkScannerBinding
                .inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = productList.get(position);
        holder.clear();
        holder.binding.checkbox.setVisibility(View.VISIBLE);
        holder.binding.progressRL.setVisibility(View.GONE);
        // Numbering counts down from the list size, so with 5 products position 0 shows "5. " and
        // position 4 shows "1. ".
        holder.binding.tSNo.setText(String
                .format(Locale.ENGLISH, "%d. ", (productList.size() - position)));
        holder.binding.tProName.setText(product.getPName());
        holder.binding.tProDesc.setText(product.toDetails());
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBulkScannerBinding binding;

        public ViewHolder(@NonNull ItemBulkScannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only a tick starts a removal. Unticking does nothing here, including the
            // setChecked(false) that each dialog button calls.
            binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The position is read at tick time so it matches the current list order.
                    // NO_POSITION means the row has no valid data position, and the tick is
                    // dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Product product = productList.get(position);
                    // Relies on validQrList having an entry at every productList index; a shorter
                    // list throws here.
                    String serialNo = validQrList.get(position);
                    CommonDialog.myDialog(context,
                            "Delete this item?",
                            "Item : " + product.getPName() + "\n" + product.toDescSingleLine(),
                            "DELETE",
                            "CANCEL",
                            (dialog, which) -> {
                                binding.checkbox.setChecked(false);
                                // If the context is not a ProductRemovedListener, the box is only
                                // unticked and the product stays in the list.
                                if (context instanceof ProductRemovedListener) {
                                    ((ProductRemovedListener) context).onProductRemoved(serialNo, product);
                                }
                            },
                            (dialog, which) -> binding.checkbox.setChecked(false));
                }
            });
        }

        public void clear() {
            binding.tSNo.setText("");
            binding.tProName.setText("");
            binding.tProDesc.setText("");
            binding.progressRL.setVisibility(View.GONE);
            binding.checkbox.setVisibility(View.VISIBLE);
            binding.tError.setVisibility(View.GONE);
        }
    }
}
