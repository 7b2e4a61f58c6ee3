/*
 * Shows the user's cashback points and amount, and starts a redeem flow. onCreate loads the totals
 * through getCashBack, which writes them into text views. The redeem button then reads the amount
 * back from tvAmount, so its check depends on what that fetch wrote. Before the dialog opens, the
 * server is asked about profile completion: a redeem_check of "0" shows the server's message, and
 * any other reply opens the redeem dialog with the displayed amount.
 */
package com.evrotia.connect.views.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityCashBackRedeemBinding;
import com.evrotia.connect.models.CashbackAmountRes;
import com.evrotia.connect.models.check_profile_completion.CheckProfileCompletionRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;

public class CashBackRedeemActivity extends AppCompatActivity {
    private ActivityCashBackRedeemBinding binding;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_back_redeem);

        binding = ActivityCashBackRedeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        binding.bCancel.setOnClickListener(v -> onBackPressed());
        // Called before the click listener is set. Until the response arrives, tvAmount holds
        // whatever text the layout gives it.
        getCashBack();

        binding.btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This compares the shown text, not a number. Only the exact string "0" stops
                // here, which is what getCashBack writes for a null total. A value such as "0.00"
                // passes on to the profile check.
                if (binding.tvAmount.getText().toString().equalsIgnoreCase("0")) {
                    Toast.makeText(CashBackRedeemActivity.this, "Cashback is not Available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server's profile check runs on every tap, after the local amount check has
                // passed.
                ApiController.checkProfileCompletion(new MyCallback<CheckProfileCompletionRes>((CashBackRedeemActivity.this)) {
                    @Override
                    public void onSuccess(CheckProfileCompletionRes res) {
                        // The null check keeps a missing check object from being dereferenced. In
                        // that case the else branch runs and the redeem dialog opens.
                        if (res.getCheckProfileComplete() != null && res.getCheckProfileComplete().getRedeem_check().equalsIgnoreCase("0")) {
                            CommonDialog.myDialog(CashBackRedeemActivity.this, "", res.getResponseText());
                        } else {


                            // Show the redeem dialog; the chosen account is not used here
                            CommonDialog.showRedeemDialog(CashBackRedeemActivity.this, binding.tvAmount.getText().toString(), account -> {
                            });


                        }
                    }
                });
            }
        });


    }

    private void getCashBack() {
        // Fills points, amount and info text from one response. A null data object leaves all
        // three views as they were.
        ApiController.getCashbackAmount(new MyCallback<CashbackAmountRes>(this, null, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(CashbackAmountRes cashBackRes) {
                if (cashBackRes.getCashbackData() != null) {
                    // Each null total falls back to "0", the same value the redeem button treats
                    // as no cashback available. Format with %s turns the value into a string for
                    // setText.
                    binding.tvPoints.setText(String.format("%s", cashBackRes.getCashbackData().getTotal_points() != null ? cashBackRes.getCashbackData().getTotal_points() : "0"));
                    binding.tvAmount.setText(String.format("%s", cashBackRes.getCashbackData().getTotal_amount() != null ? cashBackRes.getCashbackData().getTotal_amount() : "0"));
                    binding.info.setText(String.format("%s", cashBackRes.getCashbackData().getCashBackMsg() != null ? cashBackRes.getCashbackData().getCashBackMsg() : ""));

                    // Selection is set 1500 ms later on the main thread, after the text has been
                    // set. On a TextView with marquee ellipsizing, being selected is what lets the
                    // text scroll.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        binding.info.setSelected(true);
                    }, 1500);
                }
            }
        });
    }

}
