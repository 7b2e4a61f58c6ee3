/*
 * Holds one dialog binding, three lists, three adapters and a boolean array, all captured at
 * construction. On each list click it passes every one of them, along with the click's parent,
 * view, position and id, to a single static handler. The listener keeps no state of its own and
 * changes nothing itself.
 */
package com.evrotia.connect.views.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evrotia.connect.databinding.DialogRedeemEditAddressConfBinding;

import java.util.ArrayList;

// Forwards item clicks to the address dialog handler of RewardActivity.
public final class RedeemAddressItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Only references are stored, so any change the handler makes to these lists, adapters or the
     * array is visible to every other holder of them.
     */
    public RedeemAddressItemClickListener(DialogRedeemEditAddressConfBinding binding, ArrayList firstList, ArrayList secondList, ArrayList thirdList, ArrayAdapter firstAdapter, ArrayAdapter secondAdapter, boolean[] checked, ArrayAdapter thirdAdapter) {
        this.binding = binding;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
        this.checked = checked;
        this.thirdAdapter = thirdAdapter;
    }


    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The arguments go in constructor order, then the four click values; the handler's
        // parameter list must keep this same order.
        RewardActivity$6$3$3._lambda$onClick$0(this.binding, this.firstList, this.secondList, this.thirdList, this.firstAdapter, this.secondAdapter, this.checked, this.thirdAdapter, parent, view, position, id);
    }

    public final DialogRedeemEditAddressConfBinding binding;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayAdapter firstAdapter;
    public final ArrayAdapter secondAdapter;
    public final boolean[] checked;
    public final ArrayAdapter thirdAdapter;
}
