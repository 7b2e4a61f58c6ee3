package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.BankAccount;

/**
 * Gets the account a cash-back redemption is paid to.
 */
public interface OnRedeemListener {
    void onRedeem(BankAccount account);
}
