/*
 * Shows a list of bank accounts in a RecyclerView, one BankItemsListBinding row per BankAccount,
 * and sends taps on a row back to the caller through the listeners. onCreateViewHolder inflates a
 * row, the ViewHolder constructor wires the edit, delete and select buttons once, and
 * onBindViewHolder fills in the text and visibility for the account at a position. The adapter and
 * its holders share bankList. The caller passes that list in, and a confirmed delete removes from
 * it in place, so the caller's list object shrinks too. The constructor used decides whether the
 * select button shows and whether a remove listener exists.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.OnBankEditListener;
import com.evrotia.connect.common.listners.OnBankRemoveListener;
import com.evrotia.connect.databinding.BankItemsListBinding;
import com.evrotia.connect.models.BankAccount;

import java.util.List;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ViewHolder> {

    private Context context;
    private List<BankAccount> bankList;
    private OnBankEditListener listener;
    private OnBankRemoveListener removeListener;
    /**
     * Read once in each ViewHolder constructor. Only the second constructor can set it, so rows
     * from the first constructor never show the select button.
     */
    private boolean isSelectable=false;

    /**
     * Edit and delete setup: removeListener is set and isSelectable keeps its default of false.
     */
    public BankAccountAdapter(Context context, List<BankAccount> bankList,
                              OnBankEditListener listener, OnBankRemoveListener removeListener) {
        this.context = context;
        this.bankList = bankList;
        this.listener = listener;
        this.removeListener = removeListener;
    }

    /**
     * Selection setup: removeListener stays null, so a confirmed delete only drops the row locally
     * and no listener is told.
     */
    public BankAccountAdapter(Context context, List<BankAccount> bankList,
                              OnBankEditListener listener,boolean isSelectable) {
        this.context = context;
        this.bankList = bankList;
        this.listener = listener;
        this.isSelectable= isSelectable;
    }

    /*
     * Recycleview Methods
     * */

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BankItemsListBinding binding =
                BankItemsListBinding.inflate(LayoutInflater.from(context),
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankAccount account = bankList.get(position);
        // setAsPrimary is a string flag. Only the exact value "1" shows the primary badge, and
        // null or any other value hides it; setting both states matters because rows are recycled.
        if (account.getSetAsPrimary() != null && account.getSetAsPrimary().equals("1")) {
            holder.binding.tPrimaryAcc.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tPrimaryAcc.setVisibility(View.GONE);
        }
        // A non-empty UPI id replaces the bank name and hides the description line. Otherwise the
        // bank name and the toDesc() text are shown, and tDesc is made visible again in case a
        // recycled row had hidden it.
        if (account.getUpi() != null && !TextUtils.isEmpty(account.getUpi())) {
            holder.binding.tBankName.setText(account.getUpi());
            holder.binding.tDesc.setVisibility(View.GONE);
        } else {
            holder.binding.tBankName.setText(account.getBankName());
            holder.binding.tDesc.setText(account.toDesc());
            holder.binding.tDesc.setVisibility(View.VISIBLE);
        }
        // Both buttons are set visible on every bind, whichever constructor built the adapter.
        holder.binding.editBtn.setVisibility(View.VISIBLE);
        holder.binding.deleteBtn.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    /**
     * Non-static so its click handlers can reach the adapter's list, listeners, context and notify
     * methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        BankItemsListBinding binding;

        public ViewHolder(BankItemsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Handlers are attached once per holder, not per bind. They look up the account
            // through getAdapterPosition() when clicked, so they follow whatever account the row
            // currently shows.
            binding.bSelect.setVisibility(isSelectable?View.VISIBLE:View.GONE);
            binding.editBtn.setOnClickListener(v -> {
                listener.invokeEditBankAccount(bankList.get(getAdapterPosition()));
            });
            binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BankAccount bankAccount = bankList.get(getAdapterPosition());
                    // The account is captured before the dialog opens, and the confirm action
                    // removes that same object from bankList by equality.
                    CommonDialog.myDialog(context, "Delete Account!!",
                            "Are you sure to delete Account: " + bankAccount.getBankAccNo() + "?",
                            "Delete", "Cancel",
                            (dialog, which) -> {
                                if (removeListener != null) {
                                    removeListener.onBankRemoved(bankAccount.getId(),
                                            bankList.get(getAdapterPosition()));
                                }
                                // The removal is announced at the holder's current position, then
                                // the captured account is taken out of the list.
                                notifyItemRemoved(getAdapterPosition());
                                bankList.remove(bankAccount);
                                dialog.dismiss();
                            },
                            (dialog, which) -> {
                                CommonToast.showToast(context, "Cancelled");
                                dialog.dismiss();
                            });
                }
            });

            // Reachable only when isSelectable made the button visible; it passes the tapped
            // account to listener.onSelected.
            binding.bSelect.setOnClickListener(v->{
                listener.onSelected(bankList.get(getAdapterPosition()));
            });
        }
    }
}
