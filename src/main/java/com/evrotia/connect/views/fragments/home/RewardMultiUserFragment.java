/*
 * Shows a user's reward points and a reward list, and walks them through redeeming gifts against
 * that balance. Only user type "3" gets the screen; other types see a notice and are sent back.
 * onCreateView loads the balance through getPointsData and the list through getData. The redeem
 * button first checks profile completion and then calls getRedeem, which fetches the available
 * gifts and opens getDialog. getDialog chains nested dialogs: gift grid, confirmation, saved
 * address, an optional new-address form with state, district and city dropdowns filled from an
 * API, device location and pin code lookup, then the redeem request. Gift picks reach the shared
 * selectedGiftList through the QuantityChangeListener callbacks. Submit handlers compare their
 * total with tBalance and read their gift IDs from that list.
 */
package com.evrotia.connect.views.fragments.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.OnProfileUpdatedListener;
import com.evrotia.connect.common.listners.QuantityChangeListener;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.DialogRedeemAddressBinding;
import com.evrotia.connect.databinding.DialogRedeemConfirmationBinding;
import com.evrotia.connect.databinding.DialogRedeemEditAddressConfBinding;
import com.evrotia.connect.databinding.DialogRegSuccessPageBinding;
import com.evrotia.connect.databinding.DialogViewGiftsBinding;
import com.evrotia.connect.databinding.FragmentRewardMultiUserBinding;
import com.evrotia.connect.models.PointDataRes;
import com.evrotia.connect.models.PointList;
import com.evrotia.connect.models.PointListRes;
import com.evrotia.connect.models.RedeemReq;
import com.evrotia.connect.models.State;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.check_profile_completion.CheckProfileCompletionRes;
import com.evrotia.connect.models.res.Data;
import com.evrotia.connect.models.res.PinCodeDataRes;
import com.evrotia.connect.models.state_district_city.StateDistrictCityRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.adapters.RedeemableListAdapter;
import com.evrotia.connect.views.adapters.ViewRedeemGiftsAdapter;
import com.evrotia.connect.views.adapters.WheelWinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment passes itself to ViewRedeemGiftsAdapter in getDialog, and its two
 * QuantityChangeListener callbacks at the end of the class are the only code shown that changes
 * selectedGiftList.
 */
public class RewardMultiUserFragment extends Fragment implements QuantityChangeListener {

    /**
     * Binding for the fragment's own layout, assigned in onCreateView. Inside getDialog a local
     * variable also named binding shadows it, so there the name means the gift dialog's views, not
     * these.
     */
    private FragmentRewardMultiUserBinding binding;
    private static final String TAG = "rewards";
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView. Every Prefs
     * call, adapter, dialog and API callback in this class reads it from here.
     */
    Context context;
    private String userType;
    /**
     * Adapter for the reward list in the main layout. It is created only in the user type "3"
     * branch, and getData notifies it after refilling list.
     */
    private WheelWinnerAdapter adapter;
    User user;
    /**
     * Gift grid adapter. getDialog creates a new one each time it runs, and getRedeem notifies it
     * after refilling giftItemList, so getDialog has to run first.
     */
    private ViewRedeemGiftsAdapter adapter1;
    /**
     * Gifts picked in the current gift dialog. It is a List, not a set: onGiftSelected appends
     * whatever it receives and onGiftUnselected removes one equal entry. getRedeem clears it for
     * each new gift dialog, and the submit handlers read it for the point total and the gift IDs.
     */
    List<PointList> selectedGiftList = new ArrayList<>();
    /**
     * Point balance parsed by getPointsData. It is 0 until a balance has been loaded, and the gift
     * submit compares the summed gift values against it.
     */
    int tBalance;
    /**
     * Backing list handed to adapter1. getRedeem clears and refills this same list object, then
     * notifies the adapter.
     */
    private List<PointList> giftItemList=new ArrayList<>();
    /**
     * Backing list for adapter; getData replaces its contents on each successful load.
     */
    private List<PointList> list=new ArrayList<>();
    private List<PointList> todayWinners=new ArrayList<>();
    private List<PointList> allWinners =new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view that onCreateView
        // returns.
        binding = FragmentRewardMultiUserBinding.inflate(inflater,container,false);


        // Prefs is initialised before user and user type are read. The user object is read once
        // here and is not reloaded later in this class.
        Prefs.init(context);
        user= Prefs.getUser();
        userType=Prefs.getUserType();

        // Only the exact string "3" enables the rewards screen. A null or any other user type goes
        // to the else branch.
        if (userType!=null && userType.equals("3")){


            // The adapter is bound to list while it is still empty; getData fills list and
            // notifies the adapter.
            adapter=new WheelWinnerAdapter(context,list);
            binding.recyclerView.setAdapter(adapter);

            // The redeem flow starts with a profile completion check on the server and only then
            // fetches gifts.
            binding.redeemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The result decides the next step: an incomplete profile gets a prompt, and
                    // anything else goes straight to gift loading.
                    ApiController.checkProfileCompletion(new MyCallback<CheckProfileCompletionRes>(context){
                        @Override
                        public void onSuccess(CheckProfileCompletionRes res) {
                            // Only a profile check value of "0" (compared ignoring case) stops the
                            // flow. A null check object or any other value goes on to getRedeem.
                            if(res.getCheckProfileComplete()!=null && res.getCheckProfileComplete().getProfileCheck().equalsIgnoreCase("0")){
                                // YES opens the profile edit dialog and No passes a null listener.
                                // The prompt is dismissed only after onUpdated fires, and nothing
                                // here restarts the redemption, so the user taps redeem again
                                // after updating.
                                CommonDialog.myDialog(context, "Profile!!","Before Redemption please complete your profile details ", "YES", "No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CommonDialog.showProfileEditDialog(context, user, new OnProfileUpdatedListener() {
                                            @Override
                                            public void onUpdated() {
                                                    dialog.dismiss();
                                                }
                                        });
                                    }
                                },null);
                            }
                            else {
                                // getRedeem gets the clicked view but builds its dialogs from the
                                // fragment context.
                                getRedeem(view);
                            }
                        }
                    });

                }
            });
            // The spinner the swipe started is cleared at once, and getPointsData sets its own. A
            // pull refreshes only the balance and info text, not the reward list.
            binding.pullToRefresh.setOnRefreshListener(()->{
                binding.pullToRefresh.setRefreshing(false);
                getPointsData();
            });

            // Both loads start together and each sets the refresh indicator. Each clears it when
            // it finishes, so the indicator can vanish while the other call is still running.
            getData();
            getPointsData();

        }else {
            // No load runs for other user types, so the indicator is cleared here.
            binding.pullToRefresh.setRefreshing(false);
            // When the notice is dismissed, the host's onBackPressed runs and the user leaves the
            // screen. The cast needs the attached context to be an Activity.
            CommonDialog.dismissDialog(context, "No Points Available", dialog1 -> {
                ((Activity)context).onBackPressed();
            });
        }

        // The root is returned in both branches. In the else branch the fragment still shows its
        // layout until the back press removes it.
        return binding.getRoot();
    }

    /**
     * Loads the point balance and info text. A balance string "150" shows "150 pts" and sets
     * tBalance to 150. A null balance shows "0 pts" and sets tBalance to 0. If getPointLists is
     * null, the text and tBalance keep their earlier values.
     */
    final void getPointsData(){
        binding.pullToRefresh.setRefreshing(true);
        ApiController.getRewardsData(new MyCallback<PointDataRes>(context) {
            @Override
            public void onSuccess(PointDataRes res) {
                if (res.getPointLists()!=null){
                    binding.tTotalPoints.setText(String.format("%s pts", res.getPointLists().getBalance()!=null ? res.getPointLists().getBalance() :"0"));

                    // The balance string has to be a whole number, because Integer.parseInt
                    // accepts only that. The null check gives the same default as the text above.
                    tBalance = res.getPointLists().getBalance()!=null ? Integer.parseInt(res.getPointLists().getBalance()) : 0;
                    Log.d(TAG, "tBalance:"+tBalance);
                    // A missing info text becomes an empty string, so an earlier message does not
                    // stay on screen.
                    binding.info.setText(res.getInfo_text()!=null ? res.getInfo_text():"");
                    binding.info.setSelected(true);
                }
                // Success and failure both clear the indicator here.
                binding.pullToRefresh.setRefreshing(false);
            }

            // super.onFailed runs first to keep the base callback's failure handling, and then the
            // indicator is cleared.
            @Override
            public void onFailed(@Nullable PointDataRes res) {
                super.onFailed(res);
                binding.pullToRefresh.setRefreshing(false);
            }

            // Network or parsing errors clear the indicator the same way after the base handling
            // runs.
            @Override
            public void somethingWentWrong(@NonNull Throwable t) {
                super.somethingWentWrong(t);
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Reloads the reward list. The list is cleared before the null and size check, so a null or
     * empty response leaves the adapter showing nothing, not stale rows. Only onSuccess is
     * overridden, so this method clears the refresh indicator only on success.
     */
    final void getData() {
        binding.pullToRefresh.setRefreshing(true);
        ApiController.getRewardsList(new MyCallback<PointListRes>(context) {
            @Override
            public void onSuccess(PointListRes res) {
                list.clear();
                if(res.getPointLists()!=null && res.getPointLists().size()>0){
                    list.addAll(res.getPointLists());
                }
                // The full-set change is signalled after the contents are swapped, because the
                // adapter reads list directly.
                adapter.notifyDataSetChanged();
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the gifts the user can redeem. A non-empty list opens the gift dialog. A null or
     * empty list is reported as not having enough points.
     */
    private void getRedeem(View view) {

        ApiController.getGiftAvailable(new MyCallback<PointListRes>(context) {
            @Override
            public void onSuccess(PointListRes res) {

                if (res.getPointLists() != null && res.getPointLists().size() > 0) {
                    // getDialog must run before the notify below, because it is what assigns
                    // adapter1 and binds it to giftItemList.
                    getDialog();
                    giftItemList.clear();
                    // Earlier picks are dropped so that only choices made in this dialog count
                    // toward the total and the request.
                    selectedGiftList.clear();
                    giftItemList.addAll(res.getPointLists());
                    adapter1.notifyDataSetChanged();


                } else {
                    // The class name qualifies context so the fragment's field is used from inside
                    // the anonymous callback.
                    CommonDialog.myDialog(RewardMultiUserFragment.this.context,null,"You don't have enough points to redeem gifts!");
                }
            }
        });
    }

    /**
     * Builds the gift grid dialog and every dialog that follows it in the redemption chain. Each
     * stage's handlers are wired inside the previous stage's submit handler, so every dialog is
     * built only when the user reaches it. Any exception thrown while building the gift dialog is
     * caught at the end and printed.
     */
    private void getDialog() {
        DialogViewGiftsBinding binding = DialogViewGiftsBinding.inflate(LayoutInflater.from(getContext()));
        Dialog giftDialog;
        try {

            // getCustomDialog wraps the inflated root in a Dialog. The click handlers below refer
            // to giftDialog after this try has assigned it.
            giftDialog = CommonDialog.getCustomDialog(getContext(), binding.getRoot());
            // Gifts are laid out in a two-column grid.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The third argument is this fragment, so grid selections reach onGiftSelected and
            // onGiftUnselected.
            adapter1 = new ViewRedeemGiftsAdapter(getContext(), giftItemList, this);
            binding.recyclerView.setAdapter(adapter1);

            // Cancel closes only the grid. selectedGiftList keeps its entries until getRedeem
            // clears them next time.
            binding.bCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    giftDialog.dismiss();
                }
            });
            binding.redeemBtnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop sums the selected gifts' values into totalBalance. For values "100"
                    // and "250" it reaches 100 and then 350, and total gets one "Total: ...Rs"
                    // line per step. Each value must be an integer string for parseInt.
                    int[] giftIdList= new int[selectedGiftList.size()];
                    int totalBalance=0;
                    StringBuilder total = new StringBuilder("");
                    for (int i = 0; i < giftIdList.length; i++) {
                        giftIdList[i] = Integer.parseInt(selectedGiftList.get(i).getValue());
                        totalBalance += Integer.parseInt(selectedGiftList.get(i).getValue());
                        total.append("\nTotal: ").append(totalBalance).append("Rs");
                        System.out.println("Total :" + total);
                        System.out.println("Total :" + totalBalance);
                        Log.d(TAG, "totalBalValue:"+totalBalance);

                    }
                    Log.d(TAG, "selectedGiftList:"+selectedGiftList.size());

                    // Checks run in order. With no selection the user gets a toast. With a total
                    // above the balance they get a toast, for example tBalance 300 against 350.
                    // Otherwise confirmation opens, and an exact match such as 350 against 350
                    // passes.
                    if (selectedGiftList.isEmpty()) {
                        Log.d(TAG, "totalBal:"+totalBalance);
                        Log.d(TAG, "tBal:"+tBalance);
                        Toast.makeText(getContext(), "Please Select Gift Item", Toast.LENGTH_SHORT).show();
                    } else if (tBalance < totalBalance) {
                        Log.d(TAG, "tBalanceEnough:"+tBalance);
                        CommonToast.showToast(getContext(), "You don't have enough points to redeem these gifts");
                    } else {

                            // The confirmation dialog lists the same selectedGiftList the total
                            // was computed from.
                            DialogRedeemConfirmationBinding binding1 = DialogRedeemConfirmationBinding.inflate(LayoutInflater.from(getContext()));

                            // confirmDialog is assigned inside the try, so it is not effectively
                            // final. The copy in finalConfirmDialog is what the click handlers
                            // capture.
                            Dialog confirmDialog = null;
                            try {
                                confirmDialog = CommonDialog.getCustomDialog(getContext(), binding1.getRoot());
                                binding1.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                                RedeemableListAdapter adapter = new RedeemableListAdapter(getContext(), selectedGiftList);
                                binding1.recyclerView.setAdapter(adapter);

                                Dialog finalConfirmDialog = confirmDialog;
                                // Back and Cancel both close only the confirmation and leave the
                                // gift grid and its selections as they were.
                                binding1.bBack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finalConfirmDialog.dismiss();
                                    }
                                });
                                binding1.bCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finalConfirmDialog.dismiss();
                                    }
                                });

                                // Submit closes the confirmation and the grid, then opens the
                                // address dialog. selectedGiftList stays filled because the
                                // address step reads the gift IDs from it.
                                binding1.bSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finalConfirmDialog.dismiss();
                                        giftDialog.dismiss();
                                        giftDialog.dismiss();
                                        finalConfirmDialog.dismiss();

                                        // From here the address dialogs are built from the
                                        // fragment's context field, not getContext.
                                        DialogRedeemAddressBinding dialogRedeemAddressBinding = DialogRedeemAddressBinding.inflate(LayoutInflater.from(context));
                                        try {
                                            Dialog redeemAddressDialog = CommonDialog.getCustomDialog(context, dialogRedeemAddressBinding.getRoot());

                                            // The saved address comes from the user object read
                                            // from Prefs in onCreateView. A null field shows as
                                            // empty text in the TextView.
                                            dialogRedeemAddressBinding.tvAddress.setText(user.getTown());
                                            dialogRedeemAddressBinding.tvPinCode.setText(user.getPincode());
                                            dialogRedeemAddressBinding.tvState.setText(user.getState());
                                            dialogRedeemAddressBinding.tvCity.setText(user.getCity());
                                            dialogRedeemAddressBinding.tvDistrict.setText(user.getDistrict());

                                            // The saved address shown above goes into tCount, in
                                            // the order pin code, state, district, city, address.
                                            // This tCount text is sent as the shipping address
                                            // when this dialog is submitted.
                                            String pinCode = dialogRedeemAddressBinding.tvPinCode.getText().toString();
                                            String state = dialogRedeemAddressBinding.tvState.getText().toString();
                                            String dist = dialogRedeemAddressBinding.tvDistrict.getText().toString();
                                            String city =  dialogRedeemAddressBinding.tvCity.getText().toString();
                                            String add = dialogRedeemAddressBinding.tvAddress.getText().toString();

                                            // Pin "123456", state "Alpha", district "Beta", city
                                            // "Gamma" and address "1 Main Road" become "123456,
                                            // Alpha, Beta, Gamma, 1 Main Road". A null field from
                                            // user reads back as "" and leaves an empty segment.
                                            dialogRedeemAddressBinding.tCount.setText(String.format("%s, %s, %s, %s, %s",pinCode,state,dist,city,add));

                                            // Back closes only this dialog. The grid and
                                            // confirmation are already closed, so the selection
                                            // stays in selectedGiftList but no dialog shows it.
                                            dialogRedeemAddressBinding.bBack.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    redeemAddressDialog.dismiss();
                                                }
                                            });

                                            // Submitting here sends the saved address as it was
                                            // formatted into tCount, without further checks.
                                            dialogRedeemAddressBinding.bSubmit.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                    // The request uses each selected gift's ID, not its
                                                    // value, so every ID must be an integer string for
                                                    // parseInt.
                                                    int[] giftIdLt = new int[selectedGiftList.size()];
                                                    for (int i = 0; i < giftIdLt.length; i++) {
                                                        giftIdLt[i] = Integer.parseInt(selectedGiftList.get(i).getId());
                                                    }

                                                    String  d = dialogRedeemAddressBinding.tCount.getText().toString();
                                                    RedeemReq r = new RedeemReq();
                                                    r.setGifts(giftIdLt);
                                                    r.setShipping_address(d);


                                                    // This callback is also given the address dialog's
                                                    // submit button and progress layout, along with the
                                                    // context.
                                                    ApiController.redeemGifts(r, new MyCallback<PointListRes>(context, dialogRedeemAddressBinding.bSubmit, dialogRedeemAddressBinding.progressRL.progressRL) {
                                                        @Override
                                                        public void onSuccess(PointListRes res) {
                                                            // The success animation plays for 2000 ms and its
                                                            // callback builds the result dialog.
                                                            CommonDialog.showAnimationDialog(context, R.raw.log_success, 2000, dialog1 -> {
                                                                DialogRegSuccessPageBinding dialogRegSuccessPageBinding = DialogRegSuccessPageBinding.inflate(LayoutInflater.from(getContext()));
                                                                try {
                                                                    Dialog dialog2 = CommonDialog.getCustomDialog(getContext(), dialogRegSuccessPageBinding.getRoot());
                                                                    // The account and enquiry texts and both dividers
                                                                    // are hidden, so only the server's response text
                                                                    // shows.
                                                                    dialogRegSuccessPageBinding.tvAccount.setVisibility(View.GONE);
                                                                    dialogRegSuccessPageBinding.tvEnquiry.setVisibility(View.GONE);
                                                                    dialogRegSuccessPageBinding.tvmsg.setVisibility(View.VISIBLE);
                                                                    dialogRegSuccessPageBinding.v1.setVisibility(View.GONE);
                                                                    dialogRegSuccessPageBinding.v2.setVisibility(View.GONE);
                                                                    dialogRegSuccessPageBinding.tvmsg.setText(res.getResponseText());

                                                                    // The dialog cannot be cancelled, so its button is
                                                                    // the way out. That button also reloads the balance
                                                                    // and the reward list.
                                                                    dialog2.setCancelable(false);

                                                                    dialogRegSuccessPageBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            // The dialog is dismissed before the reloads start.
                                                                            // getPointsData and getData then bring the balance
                                                                            // and the list up to date after the redemption.
                                                                            dialog2.dismiss();
                                                                            getPointsData();
                                                                            getData();
                                                                        }
                                                                    });

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            });

                                                        }
                                                    });
                                                }
                                            });
                                            // Opens an editable address form on top of the saved
                                            // address dialog. That form builds its own shipping
                                            // address string and sends its own redeem request.
                                            dialogRedeemAddressBinding.btnAddNewAddress.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    DialogRedeemEditAddressConfBinding dialogAddressBinding = DialogRedeemEditAddressConfBinding.inflate(LayoutInflater.from(context));

                                                    try {
                                                        Dialog customDialog = CommonDialog.getCustomDialog(context, dialogAddressBinding.getRoot());


                                                        /* ---------- Getting State, District, City Data from API ---------- */
                                                        final boolean[] isPinCodeValid = {true};
                                                        // Each list is the backing store of the ArrayAdapter
                                                        // below it. The listeners change these lists and
                                                        // then notify the matching adapter to update that
                                                        // dropdown.
                                                        final List<State> states = new ArrayList<>();
                                                        final List<State.District> districts = new ArrayList<>();
                                                        final List<State.City> cities = new ArrayList<>();
                                                        final ArrayAdapter<State> statesAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, states);
                                                        final ArrayAdapter<State.District> districtAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, districts);
                                                        final ArrayAdapter<State.City> cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, cities);
                                                        dialogAddressBinding.stateSpinner.spinner.setAdapter(statesAdapter);
                                                        dialogAddressBinding.districtSpinner.spinner.setAdapter(districtAdapter);
                                                        dialogAddressBinding.citySpinner.spinner.setAdapter(cityAdapter);
                                                        dialogAddressBinding.stateSpinner.spinner.setHint("Select State");
                                                        dialogAddressBinding.districtSpinner.spinner.setHint("Select District");
                                                        dialogAddressBinding.citySpinner.spinner.setHint("Select City");

                                                        // Picking a state clears the district and city text
                                                        // and lists, shows the state's name, and refills
                                                        // districts and cities from that state's nested
                                                        // data.
                                                        dialogAddressBinding.stateSpinner.spinner.setOnItemClickListener((parent, view1, position, id) -> {
                                                            dialogAddressBinding.districtSpinner.spinner.setText("", false);
                                                            dialogAddressBinding.citySpinner.spinner.setText("", false);
                                                            districts.clear();
                                                            cities.clear();
                                                            State state = (State) parent.getItemAtPosition(position);
                                                            dialogAddressBinding.stateSpinner.spinner.setText(state.getName(), false);

                                                            // A state with a null or empty district or city list
                                                            // leaves that dropdown's list empty.
                                                            if (state.getDistrict() != null && state.getDistrict().size() > 0) {
                                                                districts.addAll(state.getDistrict());
                                                                districtAdapter.notifyDataSetChanged();
                                                            }

                                                            if (state.getCity() != null && state.getCity().size() > 0) {
                                                                cities.addAll(state.getCity());
                                                                cityAdapter.notifyDataSetChanged();
                                                            }
                                                            // Clearing the pin code also fires the TextWatcher,
                                                            // whose afterTextChanged empties eAddress. The empty
                                                            // text is not six characters, so no lookup runs.
                                                            if (isPinCodeValid[0]) dialogAddressBinding.ePincode.setText("");
                                                            statesAdapter.notifyDataSetChanged();
                                                        });
                                                        // A district choice only clears the pin code, under
                                                        // the same flag. No listener is set on the city
                                                        // dropdown.
                                                        dialogAddressBinding.districtSpinner.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                            @Override
                                                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                                                if (isPinCodeValid[0])
                                                                    dialogAddressBinding.ePincode.setText("");
                                                            }
                                                        });

                                                        // Loads the full state list. This callback uses the
                                                        // no-argument constructor, and the getContext
                                                        // override below supplies the fragment's context.
                                                        ApiController.getStateDistrictCity(new MyCallback<StateDistrictCityRes>() {
                                                            @Override
                                                            public void onSuccess(StateDistrictCityRes stateDistrictCityRes) {
                                                                // Location prefill is attempted only after states
                                                                // load, because state matching below searches that
                                                                // list.
                                                                if (stateDistrictCityRes != null && stateDistrictCityRes.getStates() != null && stateDistrictCityRes.getStates().size() > 0) {
                                                                    states.clear();
                                                                    states.addAll(stateDistrictCityRes.getStates());
                                                                    statesAdapter.notifyDataSetChanged();

                                                                    // Device location fills only fields that are still
                                                                    // blank, so anything the user has typed is kept.
                                                                    LocationUtil.getAddress(context, new LocationUtil.MyAddressListener() {
                                                                        @Override
                                                                        public void onSuccess(LocationUtil.MyAddress myAddress) {
                                                                            if (myAddress != null) {
                                                                                if (myAddress.getPostalCode() != null) {
                                                                                    // The pin code is filled before the address on
                                                                                    // purpose. Setting it fires afterTextChanged, which
                                                                                    // empties eAddress, and a six-character value also
                                                                                    // starts a pin lookup. Filling the address
                                                                                    // afterwards keeps it from being wiped.
                                                                                    if (TextUtils.isEmpty(dialogAddressBinding.ePincode.getText()))
                                                                                        dialogAddressBinding.ePincode.setText(myAddress.getPostalCode());
                                                                                }
                                                                                if (myAddress.getAddress() != null) {
                                                                                    if (TextUtils.isEmpty(dialogAddressBinding.eAddress.getText()))
                                                                                        dialogAddressBinding.eAddress.setText(myAddress.getAddress());
                                                                                }
                                                                                if (myAddress.getState() != null) {
                                                                                    if (TextUtils.isEmpty(dialogAddressBinding.stateSpinner.spinner.getText())) {

                                                                                        for (State state : states) {
                                                                                            // Matching uses contains and is case-sensitive, and
                                                                                            // the first hit wins. A location state "Alpha"
                                                                                            // matches a listed "Alpha Province".
                                                                                            if (state.getName().contains(myAddress.getState())) {
                                                                                                Log.d("my_address", "state matched : " + state.getName());
                                                                                                dialogAddressBinding.stateSpinner.spinner.setText(state.getName(), false);
                                                                                                districts.clear();
                                                                                                cities.clear();
                                                                                                if (state.getDistrict() != null) {
                                                                                                    districts.addAll(state.getDistrict());
                                                                                                    for (State.District district : state.getDistrict()) {
                                                                                                        // Districts are matched the same way within the
                                                                                                        // matched state. A null location district leaves the
                                                                                                        // district text blank while the list is still
                                                                                                        // filled.
                                                                                                        if (myAddress.getDistrict() != null && district.getName().contains(myAddress.getDistrict())) {
                                                                                                            dialogAddressBinding.districtSpinner.spinner.setText(district.getName(), false);
                                                                                                            Log.d("my_address", "district matched : " + district.getName());
                                                                                                            break;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                if (state.getCity() != null) {
                                                                                                    cities.addAll(state.getCity());
                                                                                                    // Cities are matched by contains in the list just
                                                                                                    // filled from the matched state, and the first hit
                                                                                                    // is shown.
                                                                                                    for (State.City city : cities) {
                                                                                                        if (myAddress.getCity() != null && city.getName().contains(myAddress.getCity())) {
                                                                                                            dialogAddressBinding.citySpinner.spinner.setText(city.getName(), false);
                                                                                                            Log.d("my_address", "city matched : " + city.getName());
                                                                                                            break;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Both adapters are notified once after their lists
                                                                                                // are rebuilt, and then the state loop stops.
                                                                                                districtAdapter.notifyDataSetChanged();
                                                                                                cityAdapter.notifyDataSetChanged();
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                        // A location failure is ignored and the form stays
                                                                        // as it was.
                                                                        @Override
                                                                        public void onFailed(Exception e) {

                                                                        }
                                                                    });
                                                                } else {
                                                                    // A null or empty state list gets a toast, and the
                                                                    // state dropdown stays empty.
                                                                    Toast.makeText(context, "State API Not Working", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }

                                                            @Override
                                                            public void somethingWentWrong(@NonNull Throwable t) {
                                                                super.somethingWentWrong(t);
                                                            }

                                                            // Returns the fragment's context because the
                                                            // no-argument constructor gives the callback none of
                                                            // its own.
                                                            @NonNull
                                                            @Override
                                                            public Context getContext() {
                                                                return context;
                                                            }

                                                            // An API-level failure shows nothing here and leaves
                                                            // the dropdowns empty.
                                                            @Override
                                                            public void onFailed(@Nullable StateDistrictCityRes stateDistrictCityRes) {

                                                            }
                                                        });

                                                        dialogAddressBinding.ePincode.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                                // A lookup runs when the text is exactly six
                                                                // characters long, whether typed or set by code. The
                                                                // location prefill can start one too. Focus is
                                                                // cleared so the field stops taking input while the
                                                                // lookup runs.
                                                                if (charSequence.length() == 6) {
                                                                    dialogAddressBinding.ePincode.clearFocus();
                                                                    ApiController.getPinCodeData(charSequence.toString(), new MyCallback<PinCodeDataRes>() {
                                                                        @Override
                                                                        public void onSuccess(PinCodeDataRes res) {
                                                                            if (res != null) {
                                                                                if (res.getData() != null) {
                                                                                    Data data = res.getData();
                                                                                    String pState = data.getState();
                                                                                    // The pin state is lowercased and must equal a
                                                                                    // listed name ignoring case, unlike the contains
                                                                                    // match used for location. "ALPHA" matches a listed
                                                                                    // "Alpha".
                                                                                    if (pState != null) {
                                                                                        pState = pState.toLowerCase();
                                                                                        Log.d("pincode", "pstate : " + pState);
                                                                                        // A pin lookup that returns data marks the pin valid
                                                                                        // again, so later state or district picks go back to
                                                                                        // clearing it.
                                                                                        isPinCodeValid[0] = true;

                                                                                        // If the state list has not loaded yet, the raw
                                                                                        // strings from the pin data go straight into the
                                                                                        // three dropdowns.
                                                                                        if (states.size() != 0) {
                                                                                            for (State state : states) {
                                                                                                Log.d("pincode", "States : " + state.getName().toString());
                                                                                                if (state.getName().toLowerCase().equals(pState)) {
                                                                                                    dialogAddressBinding.stateSpinner.spinner.setText(state.getName(), false);
                                                                                                    // The district and city are compared by uppercasing
                                                                                                    // both sides. The dropdown shows the list's
                                                                                                    // spelling, not the lookup's.
                                                                                                    if (data.getDistrict() != null && !data.getDistrict().equals("") && state.getDistrict() != null) {
                                                                                                        for (State.District d : state.getDistrict()) {
                                                                                                            if (d.getName().toUpperCase().equals(data.getDistrict().toUpperCase())) {
                                                                                                                dialogAddressBinding.districtSpinner.spinner.setText(d.getName(), false);
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    if (data.getCity() != null && !data.getCity().equals("") && state.getCity() != null) {
                                                                                                        for (State.City d : state.getCity()) {
                                                                                                            if (d.getName().toUpperCase().equals(data.getCity().toUpperCase())) {
                                                                                                                dialogAddressBinding.citySpinner.spinner.setText(d.getName(), false);
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // The lists are rebuilt from the matched state so
                                                                                                    // the dropdowns offer that state's districts and
                                                                                                    // cities. setText with filter false above changes
                                                                                                    // only the text shown.
                                                                                                    districts.clear();
                                                                                                    cities.clear();
                                                                                                    if (state.getCity() != null) cities.addAll(state.getCity());
                                                                                                    if (state.getDistrict() != null) districts.addAll(state.getDistrict());
                                                                                                    districtAdapter.notifyDataSetChanged();
                                                                                                    cityAdapter.notifyDataSetChanged();
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            dialogAddressBinding.stateSpinner.spinner.setText(data.getState(), false);
                                                                                            dialogAddressBinding.districtSpinner.spinner.setText(data.getDistrict(), false);
                                                                                            dialogAddressBinding.citySpinner.spinner.setText(data.getCity(), false);
                                                                                        }
                                                                                    } else {
                                                                                        // Data without a state gets an error dialog, and the
                                                                                        // flag and dropdowns are left unchanged.
                                                                                        CommonDialog.myDialog(context, "Error", "Pincode state is null");
                                                                                    }
                                                                                } else {
                                                                                    // A response without data marks the pin invalid and
                                                                                    // blanks all three dropdowns. After that, picking a
                                                                                    // state or district no longer clears what the user
                                                                                    // typed.
                                                                                    isPinCodeValid[0] = false;
                                                                                    dialogAddressBinding.stateSpinner.spinner.setText("", false);
                                                                                    dialogAddressBinding.districtSpinner.spinner.setText("", false);
                                                                                    dialogAddressBinding.citySpinner.spinner.setText("", false);
                                                                                }
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onFailed(PinCodeDataRes res) {
                                                                            // The base callback's failure handling runs, and
                                                                            // nothing in the form changes.
                                                                            super.onFailed(res);
                                                                        }

                                                                        @Override
                                                                        public void somethingWentWrong(@NonNull Throwable t) {
                                                                            super.somethingWentWrong(t);
                                                                        }

                                                                        @NonNull
                                                                        @Override
                                                                        public Context getContext() {
                                                                            // Supplies the fragment's context, as for the state
                                                                            // request.
                                                                            return context;
                                                                        }
                                                                    });
                                                                }
                                                            }

                                                            @Override
                                                            public void afterTextChanged(Editable editable) {
                                                                // Every pin code change, including ones made by
                                                                // code, empties the street address. An address that
                                                                // matches the pin has to be entered or filled after
                                                                // the pin code.
                                                                dialogAddressBinding.eAddress.setText("");

                                                            }
                                                        });


                                                        // Back closes only this form and returns to the
                                                        // saved address dialog.
                                                        dialogAddressBinding.bBack.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                customDialog.dismiss();
                                                            }
                                                        });

                                                        // Fields are checked in the order address, pin code,
                                                        // state, district, city, and the first empty one
                                                        // stops the submit. The dropdowns are checked only
                                                        // for non-empty text, not against their lists.
                                                        dialogAddressBinding.bSubmit.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {

                                                                String add = dialogAddressBinding.eAddress.getText().toString();
                                                                String pinCode = dialogAddressBinding.ePincode.getText().toString();
                                                                String state = dialogAddressBinding.stateSpinner.spinner.getText().toString();
                                                                String dist = dialogAddressBinding.districtSpinner.spinner.getText().toString();
                                                                String city =  dialogAddressBinding.citySpinner.spinner.getText().toString();

                                                                if (TextUtils.isEmpty(add)) {
                                                                    Toast.makeText(context, "Please enter address", Toast.LENGTH_SHORT).show();
                                                                    dialogAddressBinding.eAddress.setError("Please enter address");
                                                                    dialogAddressBinding.eAddress.requestFocus();
                                                                    return;
                                                                }

                                                                if (TextUtils.isEmpty(pinCode)) {
                                                                    Toast.makeText(context, "Please enter PinCode", Toast.LENGTH_SHORT).show();
                                                                    dialogAddressBinding.ePincode.setError("Please enter PinCode");
                                                                    dialogAddressBinding.ePincode.requestFocus();
                                                                    return;
                                                                }

                                                                if (TextUtils.isEmpty(state)) {
                                                                    // Once the notice is dismissed, the empty dropdown
                                                                    // gets focus and opens its list.
                                                                    CommonDialog.dismissDialog(context, "Please Select State", dialog1 -> {
                                                                        Toast.makeText(context, "Please Select State", Toast.LENGTH_SHORT).show();
                                                                        dialogAddressBinding.stateSpinner.spinner.requestFocus();
                                                                        dialogAddressBinding.stateSpinner.spinner.showDropDown();
                                                                    });
                                                                    return;
                                                                }

                                                                if (TextUtils.isEmpty(dist)) {
                                                                    CommonDialog.dismissDialog(context, "Please Select District", dialog1 -> {
                                                                        Toast.makeText(context, "Please Select District", Toast.LENGTH_SHORT).show();
                                                                        dialogAddressBinding.districtSpinner.spinner.requestFocus();
                                                                        dialogAddressBinding.districtSpinner.spinner.showDropDown();
                                                                    });
                                                                    return;
                                                                }

                                                                if (TextUtils.isEmpty(city)) {
                                                                    CommonDialog.dismissDialog(context, "Please Select City", dialog1 -> {
                                                                        Toast.makeText(context, "Please Select City", Toast.LENGTH_SHORT).show();
                                                                        dialogAddressBinding.citySpinner.spinner.requestFocus();
                                                                        dialogAddressBinding.citySpinner.spinner.showDropDown();
                                                                    });
                                                                    return;
                                                                }


                                                                // For pin "123456", state "Alpha", district "Beta",
                                                                // city "Gamma" and address "1 Main Road" this gives
                                                                // "Pincode: 123456, State: Alpha, District:
                                                                // Beta,City: Gamma,Address: 1 Main Road". The text
                                                                // is read back below as the shipping address.
                                                                dialogAddressBinding.tCount.setText(String.format("Pincode: %s, State: %s, District: %s,City: %s,Address: %s",pinCode,state,dist,city,add));


                                                                // The gift IDs are built from selectedGiftList just
                                                                // as in the saved-address submit, so both requests
                                                                // carry the same gifts.
                                                                int[] giftIdsLt = new int[selectedGiftList.size()];
                                                                for (int i = 0; i < giftIdsLt.length; i++) {
                                                                    giftIdsLt[i] = Integer.parseInt(selectedGiftList.get(i).getId());
                                                                }

                                                                String  d = dialogAddressBinding.tCount.getText().toString();
                                                                RedeemReq r = new RedeemReq();
                                                                r.setGifts(giftIdsLt);
                                                                r.setShipping_address(d);


                                                                // Only YES sends the request. NO passes a null
                                                                // listener and leaves the form open to edit.
                                                                CommonDialog.myDialog(context,"","Do you want to selected gift deliver to this address ? ","YES","NO",new DialogInterface.OnClickListener(){
                                                                    public void onClick(DialogInterface dialog, int which){
                                                                        // This callback gets only the context, without the
                                                                        // button and progress view used by the saved-address
                                                                        // submit.
                                                                        ApiController.redeemGifts(r, new MyCallback<PointListRes>(context){
                                                                            @Override
                                                                            public void onSuccess(PointListRes res) {
                                                                                // Here the success animation runs for 2500 ms before
                                                                                // the result dialog is built.
                                                                                CommonDialog.showAnimationDialog(context, R.raw.log_success, 2500, dialog1 -> {
                                                                                    DialogRegSuccessPageBinding dialogRegSuccessPageBinding = DialogRegSuccessPageBinding.inflate(LayoutInflater.from(context));
                                                                                    try {
                                                                                        Dialog dialog2 = CommonDialog.getCustomDialog(getContext(), dialogRegSuccessPageBinding.getRoot());
                                                                                        // A transparent window background lets the layout's
                                                                                        // own shape show around the result dialog.
                                                                                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                        dialogRegSuccessPageBinding.tvAccount.setVisibility(View.GONE);
                                                                                        dialogRegSuccessPageBinding.tvmsg.setVisibility(View.VISIBLE);
                                                                                        dialogRegSuccessPageBinding.tvmsg.setText(res.getResponseText());
                                                                                        dialogRegSuccessPageBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View v) {
                                                                                                // The result dialog, the new-address form and the
                                                                                                // saved address dialog are dismissed in turn, then
                                                                                                // only the point balance is reloaded.
                                                                                                dialog2.dismiss();
                                                                                                customDialog.dismiss();
                                                                                                redeemAddressDialog.dismiss();
                                                                                                getPointsData();

                                                                                            }
                                                                                        });
                                                                                        // The result dialog cannot be cancelled, so this
                                                                                        // button is what closes it and the dialogs behind
                                                                                        // it.
                                                                                        dialog2.setCancelable(false);
                                                                                    }
                                                                                    catch (Exception e) {
                                                                                        e.printStackTrace();
                                                                                    }                                                       });

                                                                            }
                                                                        });
                                                                    }
                                                                },null);
                                                            }
                                                        });
                                                    }
                                                            catch (Exception e) {
                                                            // An exception while building the new-address form
                                                            // is printed, and the saved address dialog stays
                                                            // open.
                                                            e.printStackTrace();
                                                        }
                                                }
                                            });
                                        }
                                        catch (Exception e) {
                                        }


                                    }
                                });
                            } catch (Exception e) {
                                // An exception while building the confirmation or later dialogs is
                                // printed, and the gift grid stays open.
                                e.printStackTrace();
                            }
                    }

                }
            });

        }
        catch (Exception e){
            // If building the gift dialog fails, the error is printed and no grid appears.
            // getRedeem's later notify of adapter1 then depends on whether the assignment was
            // reached.
            e.printStackTrace();
        }

    }

    /**
     * Keeps the host context for the whole class. onAttach runs before onCreateView, so context is
     * set before any use there.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }



    /**
     * The index is not used. Each call appends the item, so selectedGiftList holds whatever the
     * adapter reports, in the order reported.
     */
    @Override
    public void onGiftSelected(int index, PointList giftItem) {
        selectedGiftList.add(giftItem);

    }

    /**
     * List.remove(Object) drops the first entry equal to giftItem and does nothing if there is
     * none. The index is not used.
     */
    @Override
    public void onGiftUnselected(int index, PointList giftItem) {
        selectedGiftList.remove(giftItem);

    }
}
