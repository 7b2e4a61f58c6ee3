/*
 * Shows cashback payouts as numbered text rows with transaction id, date, amount, mode and status.
 * It also shows an account line that depends on the payout mode. The adapter only reads the list
 * it is given, and it has no click handling, so every row is built entirely in onBindViewHolder.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemCashTransactionBinding;
import com.evrotia.connect.models.CashbackData;

import java.util.List;
import java.util.Locale;

public class CashbackAdapter extends RecyclerView.Adapter<CashbackAdapter.ViewHolder> {

    private Context context;
    private List<CashbackData> list;

    public CashbackAdapter(Context context, List<CashbackData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCashTransactionBinding binding =
                ItemCashTransactionBinding.inflate(LayoutInflater.from(context), parent,
                        false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CashbackData data = list.get(position);
        // Numbering starts at 1, so position 0 shows "1. ". Locale.ENGLISH keeps the digits ASCII
        // whatever the device locale is.
        holder.binding.tSNo.setText(String.format(Locale.ENGLISH, "%d. ", position + 1));
        // With a %s format, a null value prints as the text "null" rather than failing.
        holder.binding.tTxnId.setText(String.format("Transaction Id : %s",
                data.getTransactionId()));
        holder.binding.tvTransDate.setText(String.format("Transaction Date : %s",
                data.getCashbackDate()));
        holder.binding.tvAmount.setText(String.format("Amount : %s",
                data.getAmount()));
                // Mode text is shown as is, while the branch below compares it exactly to choose
                // the account line.
                holder.binding.tvMode.setText(String.format("Mode: %s", data.getCashbackMode()));
        holder.binding.tStatus.setText(String.format("Status : %s",
                data.getStatus()));

        // The match is exact and case-sensitive. "Bank" shows the bank account and "Upi" shows the
        // VPA. Any other mode clears tvAccountType.
        if(data.getCashbackMode().equals("Bank")){
            // For mode "Bank", getAccountData() is dereferenced, so account data is needed for
            // every bank payout row.
            holder.binding.tvAccountType.setText(String.format("Account Number : %s",
                    data.getAccountData().getBankAccount()));
        }
        else if(data.getCashbackMode().equals("Upi")){
            holder.binding.tvAccountType.setText(String.format("UPI Number : %s",
                    data.getAccountData().getVpa()));

        }
        else {
            // Clearing the text keeps a recycled row from showing the previous item's account
            // line.
            holder.binding.tvAccountType.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCashTransactionBinding binding;

        public ViewHolder(ItemCashTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
