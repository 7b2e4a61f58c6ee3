/*
 * Shows reward earning entries as numbered rows, each showing either points or a rupee amount
 * depending on the entry's status. Tapping a row opens a transaction dialog when the entry has
 * one. The adapter also implements Parcelable by writing and reading only earningDataList. An
 * adapter created through CREATOR therefore has a null context until one is assigned. Binding,
 * click lookup and parceling all work on the same list.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.databinding.ItemEarningsBinding;
import com.evrotia.connect.models.RewardEarningEntry;

import java.util.List;
import java.util.Locale;

public class EarningAdapter extends RecyclerView.Adapter<EarningAdapter.ViewHolder> implements Parcelable {

    private Context context;
    private List<RewardEarningEntry> earningDataList;

    public EarningAdapter(Context context, List<RewardEarningEntry> earningDataList) {
        this.context = context;
        this.earningDataList = earningDataList;
    }

    /**
     * Restores only the list, in the same typed-list form that writeToParcel writes; context is
     * left null.
     */
    protected EarningAdapter(Parcel in) {
        earningDataList = in.createTypedArrayList(RewardEarningEntry.CREATOR);
    }

    /**
     * Required by the Parcelable contract to rebuild adapters, and arrays of them, from a Parcel.
     */
    public static final Creator<EarningAdapter> CREATOR = new Creator<EarningAdapter>() {
        @Override
        public EarningAdapter createFromParcel(Parcel in) {
            return new EarningAdapter(in);
        }

        @Override
        public EarningAdapter[] newArray(int size) {
            return new EarningAdapter[size];
        }
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEarningsBinding binding =
                ItemEarningsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardEarningEntry earningEntry = earningDataList.get(position);
        // One-based serial with ASCII digits: position 4 shows "5. ".
        holder.binding.tSNo.setText(String.format(Locale.ENGLISH, "%d. ", position+1));
        holder.binding.tTxnId.setText(String.format("TXN ID: %s", earningEntry.getClaimId()));
        holder.binding.tPoint.setText(earningEntry.getPoints());
        holder.binding.tDatetime.setText(earningEntry.getCreatedOn());
        holder.binding.tStatus.setText(earningEntry.getStatus());
        // A non-null status other than exactly "Pending" shows the rupee value and hides the
        // points. For example, "Approved" shows the rupee value, while "Pending" or null shows the
        // points. Both branches set both views because rows are recycled.
        if(earningEntry.getStatus()!=null && !earningEntry.getStatus().equals("Pending")){
            holder.binding.tRupee.setVisibility(View.VISIBLE);
            holder.binding.tPoint.setVisibility(View.GONE);
            holder.binding.tRupee.setText(earningEntry.getRupee());
        }
        else{
            holder.binding.tRupee.setVisibility(View.GONE);
            holder.binding.tPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return earningDataList.size();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Only the entries are written; this must stay in step with the Parcel constructor's
        // createTypedArrayList call.
        parcel.writeTypedList(earningDataList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemEarningsBinding binding;

        public ViewHolder(ItemEarningsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ll.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                // Skips taps that arrive while the row has no valid adapter position.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                RewardEarningEntry earningEntry = earningDataList.get(pos);
                // Entries without a transaction ignore the tap; others pass their claim id and
                // transaction to the detail dialog.
                if (earningEntry.getTransaction() != null) {
                    CommonDialog.showTransactionDetails(context, earningEntry.getClaimId(),
                            earningEntry.getTransaction());
                }
            });
        }
    }
}
