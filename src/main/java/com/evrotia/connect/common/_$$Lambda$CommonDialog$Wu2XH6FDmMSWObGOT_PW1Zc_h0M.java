/*
 * Forwards list item clicks to a static CommonDialog method, together with a profile dialog
 * binding, three lists and two adapters captured at construction.
 */
package com.evrotia.connect.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evrotia.connect.databinding.DialogUpdateProfileBinding;

import java.util.ArrayList;

public final class _$$Lambda$CommonDialog$Wu2XH6FDmMSWObGOT_PW1Zc_h0M implements AdapterView.OnItemClickListener
{
    public final DialogUpdateProfileBinding binding;
    public final ArrayList list;
    public final ArrayList list1;
    public final ArrayList list2;
    public final ArrayAdapter adapter;
    public final ArrayAdapter adapter1;
    
    /**
     * The parameters shift names: list2 is stored in list1 and list3 in list2. The stored order
     * matches the argument order used in onItemClick.
     */
    public _$$Lambda$CommonDialog$Wu2XH6FDmMSWObGOT_PW1Zc_h0M(final DialogUpdateProfileBinding binding, final ArrayList list, final ArrayList list2, final ArrayList list3, final ArrayAdapter adapter, final ArrayAdapter adapter2) {
        this.binding = binding;
        this.list = list;
        this.list1 = list2;
        this.list2 = list3;
        this.adapter = adapter;
        this.adapter1 = adapter2;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        // Passes the captured references first, followed by the click's view, position and row id
        // unchanged.
        CommonDialog._lambda$showProfileEditDialog$29(this.binding, this.list, this.list1, this.list2, this.adapter, this.adapter1, adapterView, view, n, n2);
    }
}
