package com.evrotia.connect.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.evrotia.connect.databinding.DialogFormDataBinding;
import com.evrotia.connect.network.ApiController;

/**
 * Click handler that submits idList for electricianMob along with the captured coordinates.
 */
class CommonDialog$7 implements View.OnClickListener {
    final DialogFormDataBinding binding;
    final String electricianMob;
    final java.util.List idList;
    final String lat;
    final String log;
    final Dialog dialog;
    final Context context;

    CommonDialog$7(final DialogFormDataBinding binding, final String electricianMob, final java.util.List idList, final String lat, final String log, final Dialog dialog, final Context context) {

        this.binding = binding;
        this.electricianMob = electricianMob;
        this.idList = idList;
        this.lat = lat;
        this.log = log;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The overlay goes up before the request; each CommonDialog$7$1 callback hides it again.
        binding.progressRL.progressRL.setVisibility(View.VISIBLE);

        // String concatenation sends a null lat or log as the text "null".
        ApiController.collectBulkPoint(electricianMob, idList, "" + lat, "" + log, new CommonDialog$7$1(this));

    }
}
