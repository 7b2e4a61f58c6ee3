/*
 * Stores a dialog binding, three lists, three adapters and a boolean array when it is built, and
 * on every item click hands all of them, plus the click arguments, to one static handler in
 * RewardMultiUserFragment$6$3$3. The listener holds no logic of its own.
 */
package com.evrotia.connect.views.fragments.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evrotia.connect.databinding.DialogRedeemEditAddressConfBinding;

import java.util.ArrayList;

// Forwards item clicks of the redeem address dialog to the handler in RewardMultiUserFragment.
public final class RedeemAddressItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogRedeemEditAddressConfBinding binding;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayAdapter firstAdapter;
    public final ArrayAdapter secondAdapter;
    /**
     * The array is kept by reference, so any element the handler changes is seen by every other
     * holder of the same array.
     */
    public final boolean[] flags;
    public final ArrayAdapter thirdAdapter;

    public RedeemAddressItemClickListener(DialogRedeemEditAddressConfBinding dialogRedeemEditAddressConfBinding, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayAdapter arrayAdapter, ArrayAdapter arrayAdapter2, boolean[] flagArray, ArrayAdapter arrayAdapter3) {
        this.binding = dialogRedeemEditAddressConfBinding;
        this.firstList = arrayList;
        this.secondList = arrayList2;
        this.thirdList = arrayList3;
        this.firstAdapter = arrayAdapter;
        this.secondAdapter = arrayAdapter2;
        this.flags = flagArray;
        this.thirdAdapter = arrayAdapter3;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The argument order must match the handler's parameter list. The flags array sits between
        // the second and third adapter, not after all three adapters.
        RewardMultiUserFragment$6$3$3._lambda$onClick$0(this.binding, this.firstList, this.secondList, this.thirdList, this.firstAdapter, this.secondAdapter, this.flags, this.thirdAdapter, adapterView, view, position, id);
    }
}
