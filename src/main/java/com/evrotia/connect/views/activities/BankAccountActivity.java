/*
 * Screen that lists the user's bank and UPI accounts, with pull-to-refresh, add, edit and delete.
 * Every change ends in getAccounts, which fetches the list again and copies it into the list
 * shared with the adapter, so the screen is rebuilt from the server rather than patched locally.
 * The activity is itself the refresh listener and the edit and remove listener that the adapter
 * calls back into.
 */
package com.evrotia.connect.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.OnBankEditListener;
import com.evrotia.connect.common.listners.OnBankRemoveListener;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityBankAccountBinding;
import com.evrotia.connect.models.BankAccount;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.accounts_res.BankAccountsRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.BankAccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankAccountActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnBankEditListener, OnBankRemoveListener {

    private ActivityBankAccountBinding binding;
    /**
     * The adapter holds this same list, so it must be changed in place; reassigning the field
     * would leave the adapter showing the old list.
     */
    private List<BankAccount> bankList = new ArrayList<>();
    private BankAccountAdapter accountAdapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen, and the event still goes to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account);
        binding = ActivityBankAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);

        binding.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // After an add, the dialog's result text s is shown, and the list is reloaded only once
        // that dialog is dismissed.
        binding.addBtn.setOnClickListener(view -> CommonDialog.showBankOrUpiChoiceDialog(this,
                s -> CommonDialog.dismissDialog(this, s, di -> getAccounts())));

        accountAdapter = new BankAccountAdapter(this, bankList, this, this);
        binding.bankRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.bankRecycler.setAdapter(accountAdapter);
        binding.pullToRefresh.setOnRefreshListener(this);
        getAccounts();
    }

    private void getAccounts() {
        // No button is passed, and the shared progress overlay is shown as soon as the callback is
        // built; getContext is overridden so the callback uses this activity.
        ApiController.getBankAccounts(new MyCallback<BankAccountsRes>(this, null, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(BankAccountsRes bankAccountsRes) {
                // If either the wrapper or its inner list is null, the old rows are kept rather
                // than cleared.
                if (bankAccountsRes.getBankAccounts() != null && bankAccountsRes.getBankAccounts().getBankAccountList() != null) {
                    bankList.clear();
                    bankList.addAll(bankAccountsRes.getBankAccounts().getBankAccountList());
                    accountAdapter.notifyDataSetChanged();
                }
                // Stops the swipe spinner on each route the result can take here: success, an
                // error code in onFailed, or a transport or HTTP failure in somethingWentWrong.
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailed(BankAccountsRes bankAccountsRes) {
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                super.somethingWentWrong(t);
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public Context getContext() {
                return BankAccountActivity.this;
            }
        });
    }

    @Override
    public void onRefresh() {
        getAccounts();
    }

    @Override
    public void invokeEditBankAccount(BankAccount bankAccount) {
        // Accounts with a non-empty UPI id open the UPI editor, and all others open the bank
        // account editor.
        if (bankAccount.getUpi() != null && !TextUtils.isEmpty(bankAccount.getUpi())) {
            CommonDialog.updateUPI(this, bankAccount, s -> CommonDialog.dismissDialog(this, s, di -> getAccounts()));
        } else {
            CommonDialog.editBankAccount(this, bankAccount, s -> CommonDialog.dismissDialog(this, s, di -> getAccounts()));
        }
    }

    @Override
    public void onBankRemoved(String id, BankAccount bankAccount) {
        // The single-argument callback shows no progress view; on success the server's response
        // text is shown as a toast and the list is reloaded.
        ApiController.deleteBankAccount(bankAccount.getId(), new MyCallback<StandardRes>(this) {
            @Override
            public void onSuccess(StandardRes standardRes) {
                CommonToast.showToast(BankAccountActivity.this, standardRes.getResponseText());
                getAccounts();
            }
        });
    }
}
