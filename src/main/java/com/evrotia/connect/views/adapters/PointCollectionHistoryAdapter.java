/*
 * Shows a history of reward point entries as rows with a reverse serial number, name, points and
 * creation time. Each bind reads the entry at its position and fills the four text views. The
 * class also implements Parcelable. Its parcel constructor and writeToParcel transfer no fields,
 * so an instance made through CREATOR has neither list nor context set.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemPointCollectionBinding;
import com.evrotia.connect.models.RewardPointEntry;

import java.util.List;
import java.util.Locale;

public class PointCollectionHistoryAdapter extends RecyclerView.Adapter<PointCollectionHistoryAdapter.ViewHolder> implements Parcelable {
    private List<RewardPointEntry> list;
    private Context context;

    public PointCollectionHistoryAdapter(Context context, List<RewardPointEntry> list) {
        this.context = context;
        this.list = list;
    }

    protected PointCollectionHistoryAdapter(Parcel in) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPointCollectionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        RewardPointEntry entry = list.get(position);
        // Numbers count down: with 3 entries, positions 0, 1 and 2 show 3, 2 and 1, each followed
        // by two spaces.
        holder.binding.tSNo.setText(String.format(Locale.ENGLISH, "%d  ", list.size() - position));
        holder.binding.tProName.setText(entry.getName());
        holder.binding.tPoint.setText(entry.getPoints());
        holder.binding.tDatetime.setText(entry.getCreatedOn());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner holder that keeps the generated binding so binding needs no findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPointCollectionBinding binding;

        public ViewHolder(@NonNull ItemPointCollectionBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor; newArray only
     * allocates an array of the requested size.
     */
    public static final Creator<PointCollectionHistoryAdapter> CREATOR = new Creator<PointCollectionHistoryAdapter>() {
        @Override
        public PointCollectionHistoryAdapter createFromParcel(Parcel in) {
            return new PointCollectionHistoryAdapter(in);
        }

        @Override
        public PointCollectionHistoryAdapter[] newArray(int size) {
            return new PointCollectionHistoryAdapter[size];
        }
    };
}
