package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.BankAccount;

/**
 * Gets the account picked in the bank selector.
 */
public interface OnBankSelectedListener {
    void onBankSelected(BankAccount bankAccount);
}
