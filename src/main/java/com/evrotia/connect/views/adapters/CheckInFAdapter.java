/*
 * Shows the items inside one check-in as numbered rows with type, name, sub-category, box number,
 * quantity and color, plus a colored swatch when a color is given. Everything is set in
 * onBindViewHolder from the item at that position. There are no click handlers.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.utils.ColorMap;
import com.evrotia.connect.databinding.ItemPurchaseBinding;
import com.evrotia.connect.models.CheckInFItem;

import java.util.List;
import java.util.Locale;

public class CheckInFAdapter extends RecyclerView.Adapter<CheckInFAdapter.ViewHolder> {

    private Context context;
    private List<CheckInFItem.ChItem> list;

    public CheckInFAdapter(Context context, List<CheckInFItem.ChItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPurchaseBinding binding = ItemPurchaseBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CheckInFItem.ChItem item = list.get(position);

        // One-based serial number with ASCII digits, so position 0 shows "1. ".
        holder.binding.tSNo.setText(String.format(Locale.ENGLISH,"%d. ", position+1));
        holder.binding.tType.setText(item.getType());
        holder.binding.tTitle.setText(item.getName());
        holder.binding.tR1C1.setText(item.getSubCategory());
        // Plain string concatenation prints a null value as "null", for example "Box No: null".
        holder.binding.tR2C1.setText("Box No: "+item.getBoxNo());
        // The "Quantity" label shows the value returned by getLength().
        holder.binding.tR1C2.setText("Quantity: "+item.getLength());
        holder.binding.tR2C2.setText("Color: "+item.getColor());

        // Only a non-empty color shows the label and paints colorLL through ColorMap. An empty or
        // null color hides the label.
        if (!TextUtils.isEmpty(item.getColor())) {
            holder.binding.tColor.setVisibility(View.VISIBLE);
            ColorMap.setViewColor(context, holder.binding.colorLL, item.getColor());
            holder.binding.tColor.setText(item.getColor());
        } else {
            holder.binding.tColor.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPurchaseBinding binding;

        public ViewHolder(ItemPurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
