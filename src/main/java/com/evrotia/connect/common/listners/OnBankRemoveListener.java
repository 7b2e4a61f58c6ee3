package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.BankAccount;

/**
 * Told when the user confirms deleting an account.
 */
public interface OnBankRemoveListener {
    void onBankRemoved(String id, BankAccount bankAccount);
}
