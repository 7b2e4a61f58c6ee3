package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.BankAccount;

/**
 * Actions on one bank or UPI account of a list. Only editing must be handled; the rest are
 * optional.
 */
public interface OnBankEditListener {
    void invokeEditBankAccount(BankAccount bankAccount);

    default void onSelected(BankAccount bankAccount) {
    }

    default void onVerifySuccess() {
    }

    default void onMarkPrimarySuccess() {
    }
}
