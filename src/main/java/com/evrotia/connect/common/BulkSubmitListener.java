package com.evrotia.connect.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.MyScratchImageView;
import com.evrotia.connect.common.utils.ScratchCardUtil;
import com.evrotia.connect.databinding.DialogFormDataBinding;
import com.evrotia.connect.models.collect_point_res.CollectPointRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;

import java.util.List;

/**
 * Click handler that submits idList for electricianMob along with the captured coordinates.
 */
class BulkSubmitListener implements View.OnClickListener {
    final DialogFormDataBinding binding;
    final String electricianMob;
    final List<String> idList;
    final String lat;
    final String lng;
    final Dialog dialog;
    final Context context;

    BulkSubmitListener(final DialogFormDataBinding binding, final String electricianMob, final List<String> idList, final String lat, final String lng, final Dialog dialog, final Context context) {

        this.binding = binding;
        this.electricianMob = electricianMob;
        this.idList = idList;
        this.lat = lat;
        this.lng = lng;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The overlay goes up before the request; every outcome of the callback hides it again.
        binding.progressRL.progressRL.setVisibility(View.VISIBLE);

        // String concatenation sends a null lat or lng as the text "null".
        ApiController.collectBulkPoint(electricianMob, idList, "" + lat, "" + lng, new MyCallback<CollectPointRes>() {

            @Override
            public void onSuccess(CollectPointRes collectPointRes) {
                binding.progressRL.progressRL.setVisibility(View.GONE);
                // The form dialog closes only on success; on failure it stays open.
                dialog.dismiss();

                CommonDialog.showAnimationDialog(
                        context,
                        R.raw.green_check_iii,
                        3000,
                        dialog -> {

                            // Runs from the animation dialog's callback, so the points dialog follows the
                            // animation. Missing point data shows "0" points.
                            CommonDialog.showPointsWonDialog(
                                    context,
                                    collectPointRes.getPointData() != null ? collectPointRes.getPointData().getPoints() : "0",
                                    collectPointRes.getResponseText(),
                                    // Revealing the card triggers no further action here.
                                    new ScratchCardUtil.MyIRevealListener() {
                                        @Override
                                        public void onRevealed(MyScratchImageView tv_sample) {
                                        }
                                    },
                                    dialog1 -> {
                                        // The context must be an Activity or this cast throws; finish is
                                        // skipped when it is already finishing or destroyed.
                                        Activity activity = (Activity) context;
                                        if (!activity.isFinishing() && !activity.isDestroyed())
                                            activity.finish();
                                    }
                            );
                        });
            }

            @Override
            public void onFailed(CollectPointRes errorDetailsRes) {
                binding.progressRL.progressRL.setVisibility(View.GONE);
            }

            @Override
            public void somethingWentWrong(Throwable throwable) {
                // Base handling runs before the overlay is hidden.
                super.somethingWentWrong(throwable);
                binding.progressRL.progressRL.setVisibility(View.GONE);
            }

            @Override
            public Context getContext() {
                return context;
            }
        });

    }
}
