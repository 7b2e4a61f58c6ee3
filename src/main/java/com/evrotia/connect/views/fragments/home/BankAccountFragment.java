/*
 * Shows the user's bank and UPI accounts in a pull-to-refresh list and loads them from the server
 * through getAccounts. onAttach stores the context before onCreateView builds the adapter, so the
 * adapter, the delete callback and the dialogs all use it. Deletes, adds, edits, verifications,
 * primary marks and swipe refreshes all lead back to getAccounts. getAccounts replaces the
 * contents of the shared bankList in place, so the adapter, which holds that same list, sees each
 * change. When HomeActivity.showAddBank is set, the add flow starts as soon as the view is made.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.OnBankEditListener;
import com.evrotia.connect.databinding.FragmentBankAccountBinding;
import com.evrotia.connect.models.BankAccount;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.accounts_res.BankAccountsRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.HomeActivity;
import com.evrotia.connect.views.adapters.BankAccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankAccountFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        OnBankEditListener {
    private FragmentBankAccountBinding binding;

    /**
     * The adapter is given this same list object; getAccounts clears and refills it and never
     * replaces it, so the adapter keeps seeing current data.
     */
    private List<BankAccount> bankList = new ArrayList<>();
    private BankAccountAdapter accountAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so it is already available when the adapter
     * and callbacks are built.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentBankAccountBinding.inflate(inflater, container, false);
        // A swipe calls onRefresh, which reloads the list through getAccounts.
        binding.pullToRefresh.setOnRefreshListener(this);
        // Deleting an account removes it on the server, then reloads the list.
        accountAdapter = new BankAccountAdapter(context, bankList, this, (id, bankAccount) ->
                ApiController.deleteBankAccount(id, new MyCallback<StandardRes>(context) {
                    @Override
                    public void onSuccess(StandardRes standardRes) {
                        CommonToast.showToast(context, standardRes.getResponseText());
                        // Reloads after a successful delete so the list matches what the server
                        // now holds.
                        getAccounts();
                    }
                }));
        binding.bankRecycler.setAdapter(accountAdapter);

        // The add button opens a choice between a bank and a UPI form, and getAccounts is passed
        // as the callback for whichever form is chosen.
        binding.addBtn.setOnClickListener(view -> CommonDialog.showBankOrUpiChoiceDialog(
                context,
                choice -> CommonDialog.dismissDialog(
                        context,
                        choice,
                        dialogInterface -> getAccounts())
        ));

        // The first load runs after the adapter is attached, so its notifyDataSetChanged reaches a
        // recycler that is already bound.
        getAccounts();

        // performClick runs the same add flow as a tap; the flag is not cleared here, so this
        // repeats each time the view is created while it stays set.
        if (HomeActivity.showAddBank) {
            binding.addBtn.performClick();
        }

        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        getAccounts();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void getAccounts() {
        // The spinner is shown here, and each of the success, failure and error paths turns it off
        // again.
        binding.pullToRefresh.setRefreshing(true);

        ApiController.getBankAccounts(new MyCallback<BankAccountsRes>() {
            @Override
            public void onSuccess(BankAccountsRes bankAccountsRes) {
                // When the response has no accounts object or no list, the current rows stay as
                // they are and only the spinner is stopped.
                if (bankAccountsRes.getBankAccounts() != null &&
                        bankAccountsRes.getBankAccounts().getBankAccountList() != null) {
                    bankList.clear();
                    bankList.addAll(bankAccountsRes.getBankAccounts().getBankAccountList());
                    // Rebinds every row, since the whole list content was just replaced.
                    accountAdapter.notifyDataSetChanged();
                }
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailed(BankAccountsRes bankAccountsRes) {
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                // The base handling runs first, then the spinner is stopped.
                super.somethingWentWrong(t);
                binding.pullToRefresh.setRefreshing(false);
            }

            // Unlike the delete callback, this callback is built without a context, so it supplies
            // the fragment's context through this override.
            @Override
            public Context getContext() {
                return context;
            }
        });

    }

    /**
     * Editing opens the UPI or bank form, as BankAccountActivity does; verifying and marking an
     * account primary just reload the full list from the server.
     */
    @Override
    public void invokeEditBankAccount(BankAccount bankAccount) {
        // A non-empty upi opens the UPI form; otherwise the bank form opens. For example, a upi of
        // "" or null opens the bank form, and "name@bank" opens the UPI form.
        if (bankAccount.getUpi() != null && !TextUtils.isEmpty(bankAccount.getUpi())) {
            CommonDialog.updateUPI(context, bankAccount, s -> CommonDialog.dismissDialog(context, s, di -> getAccounts()));
        } else {
            CommonDialog.editBankAccount(context, bankAccount, s -> CommonDialog.dismissDialog(context, s, di -> getAccounts()));
        }
    }

    @Override
    public void onVerifySuccess() {
        getAccounts();
    }

    @Override
    public void onMarkPrimarySuccess() {
        getAccounts();
    }
}
