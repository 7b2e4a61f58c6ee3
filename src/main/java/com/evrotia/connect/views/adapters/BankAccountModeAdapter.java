/*
 * Shows bank accounts for picking one, using the same row layout and the same primary-badge and
 * UPI-or-bank text logic as the edit list. The edit and delete buttons are hidden on every bind,
 * and the select button is shown only when the second constructor is given true. The ViewHolder
 * attaches a confirm-then-remove handler to the delete button and a handler that passes the tapped
 * account to listener.onSelected. Both read the shared bankList by the holder's current position,
 * and no edit click handler is attached.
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

public class BankAccountModeAdapter extends RecyclerView.Adapter<BankAccountModeAdapter.ViewHolder> {

    private Context context;
    private List<BankAccount> bankList;
    private OnBankEditListener listener;
    private OnBankRemoveListener removeListener;
    /**
     * Applied once per holder in its constructor; only the second constructor can make it true.
     */
    private boolean isSelectable=false;

    /**
     * Leaves isSelectable false, so rows built this way show neither select nor edit or delete
     * controls.
     */
    public BankAccountModeAdapter(Context context, List<BankAccount> bankList,
                                  OnBankEditListener listener, OnBankRemoveListener removeListener) {
        this.context = context;
        this.bankList = bankList;
        this.listener = listener;
        this.removeListener = removeListener;
    }

    /**
     * removeListener is not assigned here and stays null.
     */
    public BankAccountModeAdapter(Context context, List<BankAccount> bankList,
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
        // Only the string "1" marks the primary account; null or any other value hides the badge
        // on this possibly recycled row.
        if (account.getSetAsPrimary() != null && account.getSetAsPrimary().equals("1")) {
            holder.binding.tPrimaryAcc.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tPrimaryAcc.setVisibility(View.GONE);
        }
        // A non-empty UPI id is shown in place of the bank name, with the description hidden. A
        // bank account shows its name plus toDesc() text.
        if (account.getUpi() != null && !TextUtils.isEmpty(account.getUpi())) {
            holder.binding.tBankName.setText(account.getUpi());
            holder.binding.tDesc.setVisibility(View.GONE);
        } else {
            holder.binding.tBankName.setText(account.getBankName());
            holder.binding.tDesc.setText(account.toDesc());
            holder.binding.tDesc.setVisibility(View.VISIBLE);
        }
        // Hidden on every bind, so the delete handler below cannot be reached through a visible
        // button.
        holder.binding.editBtn.setVisibility(View.GONE);
        holder.binding.deleteBtn.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        BankItemsListBinding binding;

        public ViewHolder(BankItemsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Handlers are set once per holder and find their account through getAdapterPosition()
            // at click time.
            binding.bSelect.setVisibility(isSelectable?View.VISIBLE:View.GONE);

            binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captured before the dialog so the confirm action removes this exact object
                    // from the list.
                    BankAccount bankAccount = bankList.get(getAdapterPosition());
                    CommonDialog.myDialog(context, "Delete Account!!",
                            "Are you sure to delete Account: " + bankAccount.getBankAccNo() + "?",
                            "Delete", "Cancel",
                            (dialog, which) -> {
                                // Passes the id and the entry at the holder's current position
                                // before the row is removed.
                                removeListener.onBankRemoved(bankAccount.getId(),
                                        bankList.get(getAdapterPosition()));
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

            // Hands the account now shown in this row to listener.onSelected.
            binding.bSelect.setOnClickListener(v->{
                listener.onSelected(bankList.get(getAdapterPosition()));
            });
        }
    }
}
