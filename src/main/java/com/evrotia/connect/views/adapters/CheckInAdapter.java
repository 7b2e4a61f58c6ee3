/*
 * Shows check-in history entries as numbered rows with reference number, date and QR code count.
 * Tapping a row opens a dialog that lists that check-in's details. Rows are filled in
 * onBindViewHolder, and the tap handler set once in the ViewHolder constructor reads the same list
 * by the holder's current position.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.databinding.ScannedItemBinding;
import com.evrotia.connect.models.HistoryListRes;

import java.util.List;
import java.util.Locale;

public class CheckInAdapter extends RecyclerView.Adapter<CheckInAdapter.ViewHolder> {

    private Context context;
    private List<HistoryListRes.CheckInItem> list;
    /**
     * Stored from the constructor; no shown method reads it.
     */
    private String action;

    public CheckInAdapter(Context context, List<HistoryListRes.CheckInItem> list, String action) {
        this.context = context;
        this.list = list;
        this.action = action;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScannedItemBinding binding = ScannedItemBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryListRes.CheckInItem item = list.get(position);
        holder.binding.title.setText(String.format("Ref No: %s",
                item.getRefNo()));
        // One-based serial with ASCII digits: position 2 shows "3. ".
        holder.binding.tSno.setText(String.format(Locale.ENGLISH,"%d. ", position+1));
        holder.binding.d3.setText(item.getCheck_in_date());
        // total_qrcode is printed with %s, so whatever the getter returns is shown after "Count:
        // ".
        holder.binding.tyreCount.setText(String.format("Count: %s", item.getTotal_qrcode()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ScannedItemBinding binding;

        public ViewHolder(ScannedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The shared row layout's quantity view is hidden once per holder, so it stays hidden
            // for every row.
            binding.quantity.setVisibility(View.GONE);

            binding.cardView.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                // Ignores taps on a row whose position is no longer valid, such as during a
                // removal.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                HistoryListRes.CheckInItem item = list.get(pos);
                // Passes the entry's id and reference number on to the dialog helper.
                CommonDialog.showCheckInFList(context, item.getId(), item.getRefNo());
            });
        }
    }
}
