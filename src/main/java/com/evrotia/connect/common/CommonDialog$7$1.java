package com.evrotia.connect.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evrotia.connect.R;
import com.evrotia.connect.models.collect_point_res.CollectPointRes;
import com.evrotia.connect.network.MyCallback;

/**
 * Handles the bulk point collection result; every outcome hides the progress overlay that the
 * click showed.
 */
class CommonDialog$7$1 extends MyCallback<CollectPointRes> {
    final CommonDialog$7 clickListener;

    CommonDialog$7$1(final CommonDialog$7 clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(CollectPointRes collectPointRes) {
        clickListener.binding.progressRL.progressRL.setVisibility(View.GONE);
        // The form dialog closes only on success; on failure it stays open.
        clickListener.dialog.dismiss();

        CommonDialog.showAnimationDialog(
                clickListener.context,
                R.raw.green_check_iii,
                3000,
                dialog -> {

                    // Runs from the animation dialog's callback, so the points dialog follows the
                    // animation. Missing point data shows "0" points.
                    CommonDialog.showPointsWonDialog(
                            clickListener.context,
                            collectPointRes.getPointData() != null ? collectPointRes.getPointData().getPoints() : "0",
                            collectPointRes.getResponseText(),
                            new CommonDialog$7$1$1(this),
                            dialog1 -> {
                                // The context must be an Activity or this cast throws; finish is
                                // skipped when it is already finishing or destroyed.
                                Activity activity = (Activity) clickListener.context;
                                if (!activity.isFinishing() && !activity.isDestroyed())
                                    activity.finish();
                            }
                    );
                });
    }

    @Override
    public void onFailed(CollectPointRes errorDetailsRes) {
        clickListener.binding.progressRL.progressRL.setVisibility(View.GONE);
    }

    @Override
    public void somethingWentWrong(Throwable throwable) {
        // Base handling runs before the overlay is hidden.
        super.somethingWentWrong(throwable);
        clickListener.binding.progressRL.progressRL.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        return clickListener.context;
    }
}
