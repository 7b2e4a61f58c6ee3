/*
 * Shows gifts as read-only cards with an image, name, brand and point value. Images load through
 * Glide, with the logo drawable shown if a load fails. An empty image path clears the view instead
 * of loading. No row has listeners, so the list only displays data.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.ItemGiftListBinding;
import com.evrotia.connect.models.PointList;
import com.bumptech.glide.Glide;

import java.util.List;

public class ViewGiftsAdapter extends RecyclerView.Adapter<ViewGiftsAdapter.ViewHolder> {

    private Context context;
    private List<PointList> pointLists;

    public ViewGiftsAdapter(Context context, List<PointList> pointLists) {
        this.context = context;
        this.pointLists = pointLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(ItemGiftListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PointList pointList = pointLists.get(position);
        // An empty or null path skips loading. Glide's clear() then cancels any request a recycled
        // row still has and removes its old image.
        if (!TextUtils.isEmpty(pointList.getImage()))
            Glide.with(context)
                    .load(pointList.getImage())
                    .error(R.drawable.logo_bhutan)


                    .into(holder.binding.giftimg);
        else
            Glide.with(context).clear(holder.binding.giftimg);

        // The name is shown with a leading space, and the value as the number followed by " pts",
        // e.g. 250 shows "250 pts".
        holder.binding.tvGiftName.setText(" "+ pointList.getName());
        // The brand line is set visible on every bind, so the row does not depend on the layout's
        // default visibility.
        holder.binding.tvGiftValue.setVisibility(View.VISIBLE);
        holder.binding.tvGiftValue.setText("Brand : " + pointList.getBrand());
        holder.binding.tvCoinsPoint.setText(pointList.getValue() + " pts");

    }

    @Override
    public int getItemCount() {

        return pointLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGiftListBinding binding;

        public ViewHolder(@NonNull ItemGiftListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
