/*
 * Lists inventory items by size, showing the type, length and colour from each item's master data,
 * the item count and a colour swatch. Tapping a row opens a details dialog for the item at the
 * holder's current position. Both branches of the bind set all four views, so recycled rows never
 * keep stale values. Missing master data and unparseable colour strings each raise a toast during
 * binding, and binding runs again each time a row is rebound while scrolling.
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

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.databinding.ItemInventorySizeBinding;
import com.evrotia.connect.models.MasterDataItem;
import com.evrotia.connect.models.inventory.InventoryRes;

import java.util.List;
import java.util.Locale;

public class InventorySizeAdapter extends RecyclerView.Adapter<InventorySizeAdapter.ViewHolder> {


    private Context context;
    private List<InventoryRes.InventoryItem> list;

    public InventorySizeAdapter(Context context, List<InventoryRes.InventoryItem> inventoryDataList) {
        this.context = context;
        this.list = inventoryDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemInventorySizeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        InventoryRes.InventoryItem item = list.get(position);
        MasterDataItem data = item.getMasterDataItem();
        // Without master data a toast is shown, and the row's views are cleared.
        if (data != null) {
            holder.binding.tSize.setText(String.format("%s", data.getType()));
            // %s writes a null field as "null", so a missing length gives "Length: null, Color: …"
            // rather than an empty value.
            holder.binding.tData.setText(String.format("Length: %s, Color: %s", data.getLength(), data.getColor()));
            holder.binding.tCount.setText(String.format(Locale.ENGLISH, "%s", item.getCount()));

            // A null colour skips parsing and hides the swatch.
            if (data.getColor() != null) {
                try {
                    // The swatch is made visible before parsing; if parseColor throws
                    // IllegalArgumentException, the catch hides it again and shows the exception
                    // message as a toast.
                    holder.binding.colorView.setVisibility(View.VISIBLE);
                    holder.binding.colorView.setBackgroundColor(Color.parseColor(data.getColor().trim()));
                } catch (IllegalArgumentException e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    holder.binding.colorView.setVisibility(View.GONE);
                }
            } else {
                holder.binding.colorView.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tSize.setText("");
            holder.binding.tData.setText("");
            // The count still shows when master data is absent; only the size and detail texts are
            // blanked.
            holder.binding.tCount.setText(String.format(Locale.ENGLISH, "%s", item.getCount()));
            holder.binding.colorView.setVisibility(View.GONE);
            CommonToast.showToast(context, "Master Data Null");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemInventorySizeBinding binding;

        public ViewHolder(@NonNull ItemInventorySizeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // The listener is set once per holder and resolves the item at tap time. Taps that
            // arrive while the holder has NO_POSITION, such as during a removal, are ignored.
            binding.item.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                InventoryRes.InventoryItem item = list.get(pos);
                CommonDialog.showInventoryDataDetailsDialog(context, item);
            });
        }
    }
}
