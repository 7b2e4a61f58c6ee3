/*
 * Shows tracking history entries in the scanned-item layout, one row per entry with its status,
 * location and creation date after fixed English labels. Bind hides the layout's count, serial and
 * ll views, which these rows do not use. The list is held by reference, so the caller owns updates
 * and their notify calls.
 */
package com.evrotia.connect.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ScannedItemBinding;
import com.evrotia.connect.models.PointList;

import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.ViewHolder> {
    private Context context;
    private List<PointList> pointLists;

    public TrackAdapter(Context context, List<PointList> pointLists) {
        this.context = context;
        this.pointLists = pointLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScannedItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PointList list = pointLists.get(position);
        // String concatenation turns a null status, location or date into the word "null" after
        // its label.
        holder.binding.title.setText(" Status : " + list.getStatus());
        holder.binding.quantity.setText("Location : " + list.getLocation());
        holder.binding.tvDate.setText("Date On  : " + list.getCreated_on());
        // These visibilities are set on every bind, so each row ends in the same state whatever
        // the layout's defaults.
        holder.binding.tvDate.setVisibility(View.VISIBLE);
        holder.binding.tyreCount.setVisibility(View.GONE);
        holder.binding.tSno.setVisibility(View.GONE);
        holder.binding.ll.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return pointLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ScannedItemBinding binding;

        public ViewHolder(ScannedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
