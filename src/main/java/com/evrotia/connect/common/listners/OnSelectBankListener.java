package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.BankAccount;

/**
 * Gets the account chosen for a redemption.
 */
public interface OnSelectBankListener {
    void onSelect(BankAccount bank);
}
