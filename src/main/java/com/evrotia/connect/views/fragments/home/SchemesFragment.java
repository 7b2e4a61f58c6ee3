/*
 * Shows the user's schemes through a radio group. One tab holds either a tier list for the house
 * scheme or a gold scheme card, and the other tab holds a winding scheme card. getData fetches one
 * SchemesRes, caches it in lastSchemesRes, refills the tier list, fills the cards the reply
 * carries and then calls updateUI. updateUI reads only the cached reply, the checked button and
 * userType. That lets it run after each load and on every tab change, and it does nothing until a
 * reply is cached. The user type read from Prefs decides what the first tab shows.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.FragmentSchemesBinding;
import com.evrotia.connect.models.SchemesRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.activities.WebViewActivity;
import com.evrotia.connect.views.adapters.SchemeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SchemesFragment extends Fragment {

    private FragmentSchemesBinding binding;
    private SchemeAdapter adapter;
    private List<SchemesRes.Tier> list = new ArrayList<>();
    private Context context;
    /**
     * This holds the latest server reply and is null until the first successful load. updateUI,
     * setWWCard and setGoldCard all test it before touching views.
     */
    private SchemesRes lastSchemesRes;
    /**
     * The user type is read on each view creation. A value of "2" switches the first tab from the
     * tier list to the gold card.
     */
    private String userType;

    public SchemesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSchemesBinding.inflate(inflater, container, false);

        // The context used here was stored by onAttach, which runs before onCreateView.
        Prefs.init(context);
        userType = Prefs.getUserType();
        if (userType != null && userType.equals("2")) {

        }

        adapter = new SchemeAdapter(context, list);
        binding.recyclerView.setAdapter(adapter);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            binding.pullToRefresh.setRefreshing(false);
            getData();
        });
        // Every change of the checked button re-runs updateUI over the cached reply. No new
        // request is made.
        binding.rg.setOnCheckedChangeListener((radioGroup, i) -> {
            updateUI();
        });
        // On first creation, checking r1 fires the listener but updateUI returns at once because
        // no reply is cached yet. The visible state is settled when getData's reply calls
        // updateUI.
        binding.r1.setChecked(true);

        getData();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getData's callback checks binding for null because a reply can arrive after the view is
        // destroyed.
        binding = null;
    }

    private void updateUI() {
        if (lastSchemesRes == null) {
            return;
        }
        // On r1, user type "2" sees only the gold card, and only if the reply has one. Other users
        // see only the tier list. Any other button shows only the winding card. For example, user
        // type "2" on r1 with no gold scheme leaves all three views hidden.
        if (binding.rg.getCheckedRadioButtonId() == R.id.r1) {
            if (userType != null && userType.equals("2")) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.cardGold.setVisibility(lastSchemesRes.getGoldScheme() != null ? View.VISIBLE : View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.cardGold.setVisibility(View.GONE);

            }
            binding.cardWW.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.cardWW.setVisibility(lastSchemesRes.getWindingScheme() != null ? View.VISIBLE : View.GONE);
            binding.cardGold.setVisibility(View.GONE);
        }
    }

    private void getData() {
        // MyCallback is given the progress layout. The reply is ignored when it is null or when
        // the view has been destroyed.
        ApiController.getSchemes2(new MyCallback<SchemesRes>(context, null, binding.progressLayout.progressRL) {
            @Override
            public void onSuccess(SchemesRes data) {
                if (data != null && binding != null) {
                    lastSchemesRes = data;

                    // The tier list is cleared on every load and refilled only when a house
                    // scheme is present.
                    list.clear();
                    // Without a house scheme the adapter keeps its previous parent scheme, but the
                    // list stays empty.
                    if (data.getHouseScheme() != null) {
                        adapter.setParentScheme(lastSchemesRes.getHouseScheme());
                        if (lastSchemesRes.getHouseScheme().getTiers() != null) {
                            list.addAll(lastSchemesRes.getHouseScheme().getTiers());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The cards are filled only when their scheme exists. setWWCard and
                    // setGoldCard make their card VISIBLE, but updateUI runs last and hides
                    // whichever card does not belong to the selected tab.
                    if (data.getWindingScheme() != null) {
                        setWWCard();
                    }
                    if (data.getGoldScheme() != null) {
                        setGoldCard();
                    }
                    updateUI();
                }
            }
        });

    }

    private void setWWCard() {
        if (lastSchemesRes == null) {
            return;
        }
        if (lastSchemesRes.getWindingScheme() == null) {
            binding.cardWW.setVisibility(View.GONE);
            return;
        }
        SchemesRes.Scheme scheme = lastSchemesRes.getWindingScheme();
        binding.cardWW.setVisibility(View.VISIBLE);
        binding.wwTitle.setText(scheme.getCode());
        binding.wwRegBonus.setText(scheme.getRegistrationBonus());
        binding.wwRegBonusVal.setText(scheme.getRegistrationBonusTill());
        binding.wwMinPontReqRed.setText(scheme.getRedemptionThreshold());
        binding.wwStart.setText(scheme.getStartDate());
        binding.wwEnd.setText(scheme.getEndDate());

        // The listener captures this scheme object, so the link it opens comes from the reply that
        // last filled the card.
        binding.bTncWW.setOnClickListener(view -> WebViewActivity.openWebView(context, scheme.getTnc_url()));

    }

    private void setGoldCard() {
        if (lastSchemesRes == null) {
            return;
        }
        if (lastSchemesRes.getGoldScheme() == null) {
            binding.cardGold.setVisibility(View.GONE);
            return;
        }
        SchemesRes.GoldScheme scheme = lastSchemesRes.getGoldScheme();
        binding.cardGold.setVisibility(View.VISIBLE);
        binding.goldTitle.setText(scheme.getName());
        binding.goldProRange.setText(scheme.getProductRange());
        // The carton count is inserted with %s. For example, a count of 10 reads "For Every 10
        // Box/Coils of purchase & multiple thereof".
        binding.goldPur.setText(String.format(Locale.ENGLISH, "For Every %s Box/Coils of purchase & multiple thereof", scheme.getCartonCount()));
        binding.goldPrize.setText(String.format(Locale.ENGLISH, "%s gram", scheme.getGrams()));
        binding.goldStart.setText(scheme.getStartDate());
        binding.goldEnd.setText(scheme.getEndDate());

        binding.bTncGold.setOnClickListener(view -> WebViewActivity.openWebView(context, scheme.getTnc_url()));

    }
}
