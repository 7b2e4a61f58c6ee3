package com.evrotia.connect.common.listners;

/**
 * Outcome of verifying the buyer's mobile during a bulk sale.
 */
public interface OnElectricianVerifyListener {
    void onSuccess(String mob);

    void onSkip();

    void onCancel();

    void onFailed(String msg);
}
