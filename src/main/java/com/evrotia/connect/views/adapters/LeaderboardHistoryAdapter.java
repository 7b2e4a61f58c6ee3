/*
 * Shows leaderboard entries starting from fourth place, one row per entry with its rank, points,
 * name and scan count. The rank text comes from the position alone, so the first list entry is
 * always labelled 4th. Item ids and view types both equal the position.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.LayoutLeaderboardListBinding;
import com.evrotia.connect.models.reward.PointsList;

import java.util.List;
import java.util.Locale;

public class LeaderboardHistoryAdapter extends RecyclerView.Adapter<LeaderboardHistoryAdapter.ViewHolder> {
    private Context context;
    private List<PointsList> list;

    public LeaderboardHistoryAdapter(Context context, List<PointsList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutLeaderboardListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PointsList data = list.get(position);
        // The rank is offset by 4: position 0 shows "4th " and position 6 shows "10th ". The
        // suffix is always "th".
        holder.binding.tvPos.setText(String.format(Locale.ENGLISH, "%dth ", position + 4));
        // Null points become empty text, so a recycled row never keeps old points.
        holder.binding.tvPoints.setText(data.getPoints() != null ? data.getPoints() : "");
        holder.binding.tvName.setText(data.getName());
        holder.binding.tvTotalScan.setText(data.getPlayScan());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutLeaderboardListBinding binding;

        public ViewHolder(@NonNull LayoutLeaderboardListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position; RecyclerView uses these ids only when stable ids are enabled
        // on the adapter.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView never rebinds a
        // holder to a different position. onCreateViewHolder ignores the type, so every type
        // inflates the same layout.
        return position;
    }
}
