/*
 * Hosts one RecyclerView whose adapter arrives through the fragment arguments. Each newInstance
 * overload stores its adapter as a Parcelable under its own key, and onCreate reads both keys
 * back. onCreateView then attaches whichever adapter is present, preferring the points adapter.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrotia.connect.databinding.FragmentRecyclerBinding;
import com.evrotia.connect.views.adapters.EarningAdapter;
import com.evrotia.connect.views.adapters.PointCollectionHistoryAdapter;

public class RecyclerFragment extends Fragment {

    private FragmentRecyclerBinding binding;
    private Context context;

    private static final String ARG_POINTS_ADAPTER = "param1";
    private static final String ARG_EARNING_ADAPTER = "param2";

    private PointCollectionHistoryAdapter pointAdapter;
    private EarningAdapter earningAdapter;

    public RecyclerFragment() {
        // Required empty public constructor
    }

    /**
     * putParcelable accepts only a Parcelable, so the adapter must be one. The earnings key stays
     * absent, which is what makes onCreate read it as null.
     */
    public static RecyclerFragment newInstance(PointCollectionHistoryAdapter adapter) {
        RecyclerFragment fragment = new RecyclerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_POINTS_ADAPTER, adapter);
        fragment.setArguments(args);
        return fragment;
    }

    public static RecyclerFragment newInstance(EarningAdapter adapter) {
        RecyclerFragment fragment = new RecyclerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EARNING_ADAPTER, adapter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both keys are read, and the one never written returns null, which is how
            // onCreateView tells the two cases apart.
            pointAdapter = getArguments().getParcelable(ARG_POINTS_ADAPTER);
            earningAdapter = getArguments().getParcelable(ARG_EARNING_ADAPTER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRecyclerBinding.inflate(inflater, container, false);
        if (pointAdapter != null) {
            // Points history is laid out as a two-column grid; the earnings branch sets no layout
            // manager here.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context , 2));
            binding.recyclerView.setAdapter(pointAdapter);
        } else if (earningAdapter != null) {
            binding.recyclerView.setAdapter(earningAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the GridLayoutManager, since onAttach runs before onCreateView.
        this.context = context;
    }
}
