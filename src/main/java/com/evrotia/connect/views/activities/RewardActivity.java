/*
 * Runs the points-and-rewards screen and the gift redemption flow, which is built from nested
 * dialogs. For user type "3", onCreate fills the recycler with a list and reads the points balance
 * into tBalance; any other type gets a dialog that leaves the screen. The redeem button checks
 * profile and bank completion, then getRedeem fetches the available gifts and getDialog shows
 * them. The adapter's onGiftSelected and onGiftUnselected callbacks keep selectedGiftList up to
 * date. That list, checked against tBalance, feeds a confirmation dialog, then a saved-address or
 * new-address dialog, and finally redeemGifts, whose success dialog reloads the balance and the
 * list.
 */
package com.evrotia.connect.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.common.listners.OnSuccessActionListener;
import com.evrotia.connect.common.listners.QuantityChangeListener;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityRewardBinding;
import com.evrotia.connect.databinding.DialogRedeemAddressBinding;
import com.evrotia.connect.databinding.DialogRedeemConfirmationBinding;
import com.evrotia.connect.databinding.DialogRedeemEditAddressConfBinding;
import com.evrotia.connect.databinding.DialogRegSuccessPageBinding;
import com.evrotia.connect.databinding.DialogViewGiftsBinding;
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
import java.util.Objects;

/**
 * Implements QuantityChangeListener so the gift grid adapter built in getDialog can report ticks
 * and unticks back here; the activity itself is passed to that adapter as the listener.
 */
public class RewardActivity extends AppCompatActivity
        implements QuantityChangeListener {
    /**
     * Log tag for the balance, total and selection-count messages written during the gift check.
     */
    private static final String TAG ="rewards" ;
    /**
     * Gifts picked in the current gift grid, in pick order. onGiftSelected fills it and getRedeem
     * empties it before each new grid. The balance check, the confirmation list and both redeem
     * requests all read it. A gift reported twice is stored twice, because add never checks for
     * it.
     */
    List<PointList> selectedGiftList=new ArrayList<>();
    /**
     * Last balance parsed by getPointsData. It stays 0 until that call succeeds once, so a gift
     * check made before the first response compares the total against 0.
     */
    int tBalance;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created only in the user type "3" branch of onCreate. getData calls notifyDataSetChanged on
     * it, and getData is only reached from that branch or from the success dialogs that follow it.
     */
    private WheelWinnerAdapter adapter;
    /**
     * Adapter for the gift grid. It is replaced each time getDialog builds a new grid, and
     * getRedeem notifies whichever one is current.
     */
    private ViewRedeemGiftsAdapter adapter1;
    /**
     * Activity layout binding. Several nested dialogs declare a local named binding for their own
     * layouts, and inside those blocks the local one is meant, not this field.
     */
    private ActivityRewardBinding binding;
    /**
     * Profile read once from Prefs in onCreate; the saved-address dialog fills its five fields
     * from this object.
     */
    User user;
    private String userType;
    /**
     * Backing list of adapter1. getRedeem clears and refills it in place, so the adapter keeps the
     * same list reference.
     */
    private List<PointList> giftItemList=new ArrayList<>();

    /**
     * Backing list of the WheelWinnerAdapter. getData clears and refills it in place, so the
     * adapter keeps pointing at this same list.
     */
    private List<PointList> list = new ArrayList<>();
    private List<PointList> todayWinners = new ArrayList<>();
    private List<PointList> allWinners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        // The binding's root becomes the content view, so the views reached through binding are
        // the ones on screen.
        binding= ActivityRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Prefs must be initialised before getUser and getUserType read from it below.
        Prefs.init(this);
        user = Prefs.getUser();

        binding.bCancel.setOnClickListener(view -> onBackPressed());

        userType = Prefs.getUserType();
        // A null type takes the else branch, the same as any value other than "3".
        if(userType != null && userType.equals("3")){
            adapter = new WheelWinnerAdapter(this, list);
            binding.recyclerView.setAdapter(adapter);
            // Each tap asks the server for completion flags first. The three outcomes are checked
            // in order, profile then bank, and only when neither flag is "0" does the gift-or-cash
            // choice appear.
            binding.redeemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ApiController.checkProfileCompletion(new MyCallback<CheckProfileCompletionRes>(RewardActivity.this) {
                        @Override
                        public void onSuccess(CheckProfileCompletionRes res) {
                            // A profile flag of "0", compared ignoring case, blocks redemption and
                            // offers to open EditProfileActivity; the negative button is given no
                            // listener.
                            if (res.getCheckProfileComplete()!= null && res.getCheckProfileComplete().getProfileCheck().equalsIgnoreCase("0")){
                                CommonDialog.myDialog(RewardActivity.this, "Profile!!", "Before Redemption please complete your profile details ", "YES", "No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(RewardActivity.this, EditProfileActivity.class);
                                        startActivity(intent);
                                    }
                                }, null);
                            }else if (res.getCheckProfileComplete() != null && res.getCheckProfileComplete().getBankCheck().equalsIgnoreCase("0")){
                                // Reached only when the profile flag is not "0". A bank flag of
                                // "0" routes the user through the bank-or-UPI choice dialog
                                // instead of to any gifts.
                                CommonDialog.myDialog(RewardActivity.this, "Bank And Upi!!", "Before Redemption please add your bank or upi details ", "OK", "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CommonDialog.showBankOrUpiChoiceDialog(RewardActivity.this, new OnSuccessActionListener() {
                                            @Override
                                            public void onSuccess(String msg) {
                                                // Shows the result message returned by the choice
                                                // dialog; its dismiss listener only closes that
                                                // message.
                                                CommonDialog.dismissDialog(RewardActivity.this, msg, new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        dialogInterface.dismiss();
                                                    }
                                                });

                                                // Closes the bank prompt once the choice succeeds.
                                                // Redemption does not resume from here, so the user
                                                // taps redeem again to reach the gifts.
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                }, null);
                            }else {
                                // Both flags are set, so the gift-or-cash dialog is shown, and its
                                // success callback is what starts getRedeem.
                                CommonDialog.giftCashDialog(RewardActivity.this, new OnSuccessActionListener() {
                                    @Override
                                    public void onSuccess(String msg) {
                                        getRedeem(view);
                                    }
                                });
                            }
                        }


                    });

                }

            });

            // Pull-to-refresh stops the indicator at once, then getPointsData turns it back on
            // until its own callback ends. Only the balance is reloaded here, not the list.
            binding.pullToRefresh.setOnRefreshListener(() -> {
                binding.pullToRefresh.setRefreshing(false);
                getPointsData();
            });

            // Both requests switch on the same refresh indicator, and whichever callback turns it
            // off first hides it for both.
            getData();
            getPointsData();
        }else {
            // Any other user type sees a "No Points Available" dialog and leaves the screen when
            // that dialog is dismissed.
            binding.pullToRefresh.setRefreshing(false);
            CommonDialog.dismissDialog(RewardActivity.this, "No Points Available", dialog -> {
                onBackPressed();
            });
        }
    }
    /**
     * Fetches the balance and the info text. Example: a balance of "250" shows "250 pts" and sets
     * tBalance to 250, while a null balance shows "0 pts" and sets 0. A balance string that is not
     * a plain integer makes Integer.parseInt throw NumberFormatException. When getPointLists is
     * null, the text and tBalance keep their previous values.
     */
    void getPointsData(){
        binding.pullToRefresh.setRefreshing(true);
        ApiController.getRewardsData(new MyCallback<PointDataRes>(RewardActivity.this) {
            @Override
            public void onSuccess(PointDataRes res) {

                if (res.getPointLists() != null) {
                    binding.tTotalPoints.setText(String.format("%s pts", (res.getPointLists().getBalance() != null ? res.getPointLists().getBalance() : "0")));
                    tBalance=Integer.parseInt(res.getPointLists().getBalance() != null ? res.getPointLists().getBalance() : "0");
                    Log.d(TAG, "tBalance:"+tBalance);
                    binding.info.setText(res.getInfo_text() != null ? res.getInfo_text() : "");
                    // Selecting the info view is what lets a TextView scroll when its layout uses
                    // marquee ellipsizing.
                    binding.info.setSelected(true);
                }
                // Turned off after every successful reply, whether or not it carried point data.
                binding.pullToRefresh.setRefreshing(false);
            }

            // The failure and error paths only stop the refresh indicator after the base
            // callback's own handling; tBalance is left unchanged.
            @Override
            public void onFailed(PointDataRes res) {
                super.onFailed(res);
                binding.pullToRefresh.setRefreshing(false);
            }

            @Override
            public void somethingWentWrong(Throwable t) {
                super.somethingWentWrong(t);
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }


    /**
     * Replaces the list contents with the server's list; a null or empty reply leaves the list
     * empty. Only onSuccess is overridden, so the refresh indicator is not turned off here when
     * the request fails.
     */
    void getData(){
        binding.pullToRefresh.setRefreshing(true);
        ApiController.getRewardsList(new MyCallback<PointListRes>(RewardActivity.this) {
            @Override
            public void onSuccess(PointListRes res) {
                list.clear();
                if (res.getPointLists() != null && res.getPointLists().size() > 0) {
                    list.addAll(res.getPointLists());
                }
                // Notifying after clear and addAll redraws the recycler from the refilled list,
                // including when it has become empty.
                adapter.notifyDataSetChanged();
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }
    /**
     * Asks which gifts are currently available. A non-empty answer opens a fresh gift grid; a null
     * or empty one shows the not-enough-points message instead.
     */
    void getRedeem(View view){
        ApiController.getGiftAvailable(new MyCallback<PointListRes>(RewardActivity.this) {
            @Override
            public void onSuccess(PointListRes res) {

                if (res.getPointLists() != null && res.getPointLists().size() > 0) {
                    // getDialog must run before the notify call, because it assigns adapter1 for
                    // this grid. The lists are filled after the dialog is built, which is why the
                    // notify is needed.
                    getDialog();
                    giftItemList.clear();
                    // Clearing here drops picks from an earlier grid, so the new grid starts with
                    // nothing selected.
                    selectedGiftList.clear();
                    giftItemList.addAll(res.getPointLists());
                    adapter1.notifyDataSetChanged();
                }else {

                    CommonDialog.myDialog(RewardActivity.this,null,"You don't have enough points to redeem gifts!");

                }
            }
        });

    }


    /**
     * Builds the gift grid dialog and its whole submit chain. Each later step lives in nested
     * listeners that capture dialog, so a later step can close this grid too. Any exception while
     * building is caught and its stack trace printed.
     */
    private void getDialog() {
        // This local binding hides the activity field; inside this method, binding means the gift
        // grid layout.
        DialogViewGiftsBinding binding;
        binding = DialogViewGiftsBinding.inflate(LayoutInflater.from(this));
        try {
            Dialog dialog=CommonDialog.getCustomDialog(this,binding.getRoot());
            // Gifts are laid out two per row.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(RewardActivity.this,2));
            // The activity is passed as the QuantityChangeListener, so ticking or unticking a gift
            // calls onGiftSelected or onGiftUnselected and changes selectedGiftList.
            adapter1=new ViewRedeemGiftsAdapter(RewardActivity.this,giftItemList,this);
            binding.recyclerView.setAdapter(adapter1);

            binding.bCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel closes only the grid; selectedGiftList keeps its picks until the next
                    // getRedeem clears it.
                    dialog.dismiss();
                }
            });
            binding.redeemBtnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds up getValue of every selected gift into totalBal for the balance check.
                    // Example: values "100" and "250" give 350; with tBalance at 300 the
                    // not-enough toast shows, and with 400 the confirmation opens. A value that is
                    // not an integer throws NumberFormatException.
                    int[] ids=new int[selectedGiftList.size()];

                    int totalBal=0;
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append("");

                    for (int x=0;x<ids.length;x++){
                        ids[x]= Integer.parseInt(selectedGiftList.get(x).getValue());
                       totalBal+= Integer.parseInt(selectedGiftList.get(x).getValue());
                        // The builder collects one running-total line per gift, and it is used
                        // only in the printed output below.
                        stringBuilder.append("\nTotal: " + totalBal + "Rs");
                        System.out.println("Total :" + stringBuilder);
                        System.out.println("Total :" + totalBal);
                        Log.d(TAG, "totalBalValue:"+totalBal);
                    }


                    Log.d(TAG, "selectedGiftList:"+selectedGiftList.size());
                    // The checks run in order: nothing selected, then a total above tBalance. A
                    // total exactly equal to the balance passes.
                    if (selectedGiftList.isEmpty()){
                        Log.d(TAG, "totalBal:"+totalBal);
                        Log.d(TAG, "tBal:"+tBalance);
                        Toast.makeText(RewardActivity.this, "Please Select Gift Item", Toast.LENGTH_SHORT).show();
                    }else if (tBalance<totalBal){
                        Log.d(TAG, "tBalanceEnough:"+tBalance);
                        CommonToast.showToast(RewardActivity.this, "You don't have enough points to redeem these gifts");
                    }else {
                        // The confirmation dialog lists selectedGiftList itself through
                        // RedeemableListAdapter, so it shows exactly the gifts the request will
                        // carry.
                        DialogRedeemConfirmationBinding cBinding;
                        cBinding=DialogRedeemConfirmationBinding.inflate(LayoutInflater.from(RewardActivity.this));

                        try {
                            Dialog cdialog=CommonDialog.getCustomDialog(RewardActivity.this,cBinding.getRoot());
                            cBinding.recyclerView.setLayoutManager(new LinearLayoutManager(RewardActivity.this));
                            RedeemableListAdapter adapter=new RedeemableListAdapter(RewardActivity.this,selectedGiftList );
                            cBinding.recyclerView.setAdapter(adapter);

                            // Back and cancel both only close the confirmation, leaving the gift
                            // grid open with its selection intact.
                            cBinding.bBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    cdialog.dismiss();
                                }
                            });
                            cBinding.bCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    cdialog.dismiss();
                                }
                            });
                            cBinding.bSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Closes the confirmation and the gift grid before the address
                                    // dialog opens. selectedGiftList is not cleared, because the
                                    // address dialog's submit still reads it.
                                    cdialog.dismiss();
                                    dialog.dismiss();
                                    DialogRedeemAddressBinding aBinding;
                                    aBinding =DialogRedeemAddressBinding.inflate(LayoutInflater.from(RewardActivity.this));

                                    try {
                                        // The address dialog either sends the saved profile
                                        // address or opens a form for a new one; both submit paths
                                        // send the same gift ids.
                                        Dialog adialog=CommonDialog.getCustomDialog(RewardActivity.this,aBinding.getRoot());

                                        // Filled from the user object loaded in onCreate.
                                        aBinding.tvAddress.setText(user.getAddress_line_1());
                                        aBinding.tvPinCode.setText(user.getPincode());
                                        aBinding.tvState.setText(user.getState());
                                        aBinding.tvCity.setText(user.getCity());
                                        aBinding.tvDistrict.setText(user.getDistrict());

                                        // The saved address shown above is what gets sent: tCount
                                        // holds it as the shipping address, in the order pincode,
                                        // state, district, city, address, joined by ", ".
                                        String pincode=aBinding.tvPinCode.getText().toString();
                                        String state=aBinding.tvState.getText().toString();
                                        String district=aBinding.tvDistrict.getText().toString();
                                        String city=aBinding.tvCity.getText().toString();
                                        String address=aBinding.tvAddress.getText().toString();

                                        // Example: pincode "123456", state "S", district "D", city
                                        // "C" and address "A" give "123456, S, D, C, A".
                                        aBinding.tCount.setText(String.format("%s, %s, %s, %s, %s", pincode, state, district, city, address));




                                        // Back closes only this dialog. The grid and confirmation
                                        // are already gone, so changing the selection needs a new
                                        // redeem tap.
                                        aBinding.bBack.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                adialog.dismiss();
                                            }
                                        });

                                        aBinding.bSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The ids come from getId, unlike the balance loop,
                                                // which summed getValue. An id that is not an
                                                // integer throws NumberFormatException.
                                                int[] ids=new int[selectedGiftList.size()];

                                                for (int x=0;x<ids.length;x++){

                                                    ids[x]= Integer.parseInt(selectedGiftList.get(x).getId());
                                                }

                                                // Reads the address back from tCount, so whatever
                                                // text tCount holds at tap time is what gets sent.
                                                String shippingAddress = aBinding.tCount.getText().toString();



                                                RedeemReq req = new RedeemReq();
                                                req.setGifts(ids);
                                                req.setShipping_address(shippingAddress);

                                                // The submit button and the progress layout are
                                                // handed to the callback along with the activity.
                                                ApiController.redeemGifts(req, new MyCallback<PointListRes>(RewardActivity.this, aBinding.bSubmit, aBinding.progressRL.progressRL) {
                                                    @Override
                                                    public void onSuccess(PointListRes res) {
                                                        // On success the address dialog closes and a success
                                                        // animation plays for 2000 ms; the animation's
                                                        // listener then builds the success dialog.
                                                        adialog.dismiss();

                                                        CommonDialog.showAnimationDialog(RewardActivity.this, R.raw.log_success, 2000, dialog -> {
                                                            // This local binding hides the field again and here
                                                            // means the success page layout.
                                                            DialogRegSuccessPageBinding binding;
                                                            binding = DialogRegSuccessPageBinding.inflate(LayoutInflater.from(RewardActivity.this));
                                                            try {
                                                                Dialog dialog1 = CommonDialog.getCustomDialog(RewardActivity.this, binding.getRoot());


                                                                // Hides the account and enquiry texts and both
                                                                // dividers of the shared success layout, so only the
                                                                // server's response text is shown.
                                                                binding.tvAccount.setVisibility(View.GONE);
                                                                binding.tvEnquiry.setVisibility(View.GONE);
                                                                binding.tvmsg.setVisibility(View.VISIBLE);
                                                                binding.v1.setVisibility(View.GONE);
                                                                binding.v2.setVisibility(View.GONE);
                                                                binding.tvmsg.setText(res.getResponseText());
                                                                // The dialog is not cancelable, so OK is the only
                                                                // way out, and OK is what reloads the balance and
                                                                // list after points were spent.
                                                                dialog1.setCancelable(false);
                                                                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        dialog1.dismiss();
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

                                        aBinding.btnAddNewAddress.setOnClickListener(new View.OnClickListener() {
                                            @Override


                                            public void onClick(View view) {
                                                // Opens the new-address form on top of the
                                                // saved-address dialog. A successful submit from the
                                                // form closes both of them.
                                                DialogRedeemEditAddressConfBinding binding;
                                                binding = DialogRedeemEditAddressConfBinding.inflate(LayoutInflater.from(RewardActivity.this));
                                                try {
                                                    Dialog dialog1 = CommonDialog.getCustomDialog(RewardActivity.this, binding.getRoot());


                                                    // A one-element array, so the lambdas and anonymous
                                                    // classes below can change the flag. It starts true
                                                    // and each pincode lookup sets it. While it is true,
                                                    // a state or district pick clears the pincode so the
                                                    // pincode cannot disagree with the new choice.
                                                    boolean[] isPinVerified = {true};
                                                    // Mutable lists backing the three dropdown adapters.
                                                    // They are changed in place and the matching adapter
                                                    // notified; they are never replaced.
                                                    List<State> states = new ArrayList<>();
                                                    List<State.District> districts = new ArrayList<>();
                                                    List<State.City> cities = new ArrayList<>();

                                                    ArrayAdapter<State> stateAdapter=new ArrayAdapter<>(RewardActivity.this, android.R.layout.simple_spinner_dropdown_item,states);
                                                    ArrayAdapter<State.District> districtAdapter=new ArrayAdapter<>(RewardActivity.this, android.R.layout.simple_spinner_dropdown_item,districts);
                                                    ArrayAdapter<State.City> cityAdapter=new ArrayAdapter<>(RewardActivity.this, android.R.layout.simple_spinner_dropdown_item,cities);

                                                    binding.stateSpinner.spinner.setAdapter(stateAdapter);
                                                    binding.districtSpinner.spinner.setAdapter(districtAdapter);
                                                    binding.citySpinner.spinner.setAdapter(cityAdapter);

                                                    binding.stateSpinner.spinner.setHint("Select State");
                                                    binding.districtSpinner.spinner.setHint("Select District");
                                                    binding.citySpinner.spinner.setHint("Select City");

                                                    // Picking a state empties the district and city text
                                                    // and lists, then refills each list from the chosen
                                                    // state when that state has any entries.
                                                    binding.stateSpinner.spinner.setOnItemClickListener((adapterView, view1, i, l) -> {
                                                        binding.districtSpinner.spinner.setText("",false);
                                                        binding.citySpinner.spinner.setText("",false);

                                                        districts.clear();cities.clear();

                                                        State state = (State) adapterView.getItemAtPosition(i);
                                                        // Setting the text with false writes the state name
                                                        // without running the dropdown's filter.
                                                        binding.stateSpinner.spinner.setText(state.getName(),false);

                                                        if(state.getDistrict() != null && state.getDistrict().size() > 0){
                                                            districts.addAll(state.getDistrict());
                                                            districtAdapter.notifyDataSetChanged();
                                                        }
                                                        if(state.getCity() != null && state.getCity().size() > 0){
                                                            cities.addAll(state.getCity());
                                                            cityAdapter.notifyDataSetChanged();
                                                        }
                                                        // Clearing the pincode also fires the pincode
                                                        // watcher's afterTextChanged, which empties the
                                                        // address field.
                                                        if(isPinVerified[0]) binding.ePincode.setText("");
                                                        stateAdapter.notifyDataSetChanged();
                                                    });

                                                    binding.districtSpinner.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                            // A district pick clears the pincode while the flag
                                                            // is set, but leaves the city choice as it is.
                                                            if(isPinVerified[0]) binding.ePincode.setText("");
                                                        }
                                                    });
                                                    // Loads every state together with its districts and
                                                    // cities. This callback is built without the
                                                    // activity and supplies it through getContext.
                                                    // onFailed is overridden with an empty body, so a
                                                    // failed response shows nothing.
                                                    ApiController.getStateDistrictCity(new MyCallback<StateDistrictCityRes>() {
                                                        @Override
                                                        public void onSuccess(StateDistrictCityRes res) {
                                                            // Only a non-empty state list replaces states; a
                                                            // null or empty reply shows a toast and leaves the
                                                            // dropdown empty.
                                                            if (res!= null && res.getStates() != null && res.getStates().size() > 0){
                                                                states.clear();

                                                                states.addAll(res.getStates());
                                                                stateAdapter.notifyDataSetChanged();

                                                                // Prefill empty fields from the device location
                                                                LocationUtil.getAddress(RewardActivity.this, new LocationUtil.MyAddressListener() {
                                                                    @Override
                                                                    public void onSuccess(LocationUtil.MyAddress myAddress) {
                                                                        if (myAddress != null) {
                                                                            // The pincode is filled before the address. Once the
                                                                            // watcher is attached, setting the pincode runs
                                                                            // afterTextChanged, which empties eAddress, so
                                                                            // filling the address second keeps it. A 6-character
                                                                            // postal code also starts the pincode lookup.
                                                                            if (myAddress.getPostalCode() != null && TextUtils.isEmpty(binding.ePincode.getText())) binding.ePincode.setText(myAddress.getPostalCode());
                                                                            if (myAddress.getAddress() != null && TextUtils.isEmpty(binding.eAddress.getText())) binding.eAddress.setText(myAddress.getAddress());

                                                                            // The state match uses contains, not equality: the
                                                                            // first listed state whose name contains the located
                                                                            // state text is used, and its districts and cities
                                                                            // replace the dropdown lists. District and city
                                                                            // matching also use contains and stop at the first
                                                                            // hit; without a hit, that field's text stays as it
                                                                            // was.
                                                                            if (myAddress.getState() != null && TextUtils.isEmpty(binding.stateSpinner.spinner.getText())) {
                                                                                for(State state: states) {
                                                                                    if(state.getName().contains(myAddress.getState())){
                                                                                        Log.d("my_address","state matched : "+state.getName());
                                                                                        binding.stateSpinner.spinner.setText(state.getName(), false);

                                                                                        districts.clear();cities.clear();
                                                                                        if(state.getDistrict() != null){
                                                                                            districts.addAll(state.getDistrict());
                                                                                            for(State.District district: state.getDistrict()){
                                                                                                if(myAddress.getDistrict() != null && district.getName().contains(myAddress.getDistrict())){
                                                                                                    binding.districtSpinner.spinner.setText(district.getName(),false);
                                                                                                    Log.d("my_address","district matched : "+district.getName());
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        if(state.getCity() != null){
                                                                                            cities.addAll(state.getCity());
                                                                                            for(State.City city: cities){
                                                                                                if(myAddress.getCity() != null && city.getName().contains(myAddress.getCity())){
                                                                                                    binding.citySpinner.spinner.setText(city.getName(),false);
                                                                                                    Log.d("my_address","city matched : "+city.getName());
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        districtAdapter.notifyDataSetChanged();
                                                                                        cityAdapter.notifyDataSetChanged();
                                                                                        // Stops at the first matching state, so later states
                                                                                        // with a similar name are never considered.
                                                                                        break;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    // A location failure is ignored, and the fields stay
                                                                    // as the user left them.
                                                                    @Override
                                                                    public void onFailed(Exception e) {
                                                                    }
                                                                });
                                                            }else {
                                                                Toast.makeText(RewardActivity.this, "State API Not Working", Toast.LENGTH_SHORT).show();
                                                            }

                                                        }

                                                        @Override
                                                        public void somethingWentWrong(Throwable t) {
                                                            super.somethingWentWrong(t);
                                                        }

                                                        @Override
                                                        public Context getContext() {
                                                            return RewardActivity.this;
                                                        }

                                                        @Override
                                                        public void onFailed(StateDistrictCityRes res) {
                                                        }
                                                    });

                                                    // Look up state, district and city once a full 6-digit pincode is entered
                                                    TextWatcher textWatcher = new TextWatcher() {
                                                        @Override
                                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                        }

                                                        @Override
                                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                            // Any length other than exactly 6 returns at once,
                                                            // so a 5- or 7-character entry triggers no lookup.
                                                            if(charSequence.length() != 6) return;
                                                            // Focus leaves the pincode field as soon as six
                                                            // characters are in, before the lookup starts.
                                                            binding.ePincode.clearFocus();
                                                            ApiController.getPinCodeData(charSequence.toString(), new MyCallback<PinCodeDataRes>() {
                                                                @Override
                                                                public void onSuccess(PinCodeDataRes res) {
                                                                    // A null reply returns with nothing changed; a reply
                                                                    // without data is handled as an unknown pincode in
                                                                    // the else branch below.
                                                                    if(res == null) return;
                                                                        if(res.getData() != null){
                                                                            Data data=res.getData();
                                                                            String state = data.getState();
                                                                            if (state == null) {
                                                                                CommonDialog.myDialog(RewardActivity.this, "Error", "Pincode state is null");
                                                                                return;
                                                                            }
                                                                            // The state name is lower-cased so it can be
                                                                            // compared with each listed state lower-cased too;
                                                                            // districts and cities are instead compared in upper
                                                                            // case.
                                                                            String pState = state.toLowerCase();
                                                                            Log.d("pincode","pstate : "+pState);
                                                                            // Any reply with data and a state marks the pincode
                                                                            // as verified, even if no listed state matches it.
                                                                            isPinVerified[0] = true;

                                                                            // When the state list has not loaded yet, the
                                                                            // reply's own texts go straight into the three
                                                                            // fields and the lists stay empty.
                                                                            if (states.size() == 0) {
                                                                                binding.stateSpinner.spinner.setText(data.getState(), false);
                                                                                binding.districtSpinner.spinner.setText(data.getDistrict(), false);
                                                                                binding.citySpinner.spinner.setText(data.getCity(), false);
                                                                                return;
                                                                            }
                                                                            // The first state whose lower-cased name equals the
                                                                            // reply's fills the state field. If no state
                                                                            // matches, all three fields keep their current text.
                                                                            for (State state1 : states) {
                                                                                Log.d("pincode", "States : " + state1.getName().toString());
                                                                                if (state1.getName().toLowerCase().equals(pState)) {
                                                                                    binding.stateSpinner.spinner.setText(state1.getName(), false);
                                                                                    // The reply's district and city are expected to be
                                                                                    // non-null strings here. An empty value skips that
                                                                                    // search, and a field is filled only on a
                                                                                    // case-insensitive exact name match.
                                                                                    if (!data.getDistrict().equals("")) {
                                                                                        for (State.District district : state1.getDistrict()) {
                                                                                            if (district.getName().toUpperCase().equals(data.getDistrict().toUpperCase())) {
                                                                                                binding.districtSpinner.spinner.setText(district.getName(), false);
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    if (!data.getCity().equals("")) {
                                                                                        for (State.City city : state1.getCity()) {
                                                                                            if (city.getName().toUpperCase().equals(data.getCity().toUpperCase())) {
                                                                                                binding.citySpinner.spinner.setText(city.getName(), false);
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // The lists are refilled from the matched state
                                                                                    // after the texts are set, so the dropdowns then
                                                                                    // offer that state's districts and cities.
                                                                                    districts.clear();cities.clear();
                                                                                    cities.addAll(state1.getCity());districts.addAll(state1.getDistrict());
                                                                                    districtAdapter.notifyDataSetChanged();cityAdapter.notifyDataSetChanged();

                                                                                    break;
                                                                                }

                                                                            }


                                                                        }else {
                                                                            // No data means the pincode is unknown: the flag
                                                                            // turns false and the three fields are cleared, so
                                                                            // later state or district picks no longer wipe the
                                                                            // pincode.
                                                                            isPinVerified[0] = false;
                                                                            binding.stateSpinner.spinner.setText("",false);
                                                                            binding.districtSpinner.spinner.setText("",false);
                                                                            binding.citySpinner.spinner.setText("",false);
                                                                        }
                                                                }

                                                                @Override
                                                                public void onFailed(PinCodeDataRes res) {
                                                                    super.onFailed(res);
                                                                }

                                                                @Override
                                                                public void somethingWentWrong(Throwable t) {
                                                                    super.somethingWentWrong(t);
                                                                }

                                                                @Override
                                                                public Context getContext() {
                                                                    return RewardActivity.this;
                                                                }
                                                            });

                                                        }

                                                        // Runs after every pincode change, whether typed or
                                                        // set by code, and empties the address. Any code
                                                        // that fills both fields must set the pincode first.
                                                        @Override
                                                        public void afterTextChanged(Editable editable) {
                                                            binding.eAddress.setText("");

                                                        }
                                                    };

                                                    // Each new-address dialog gets its own watcher,
                                                    // lists and flag, so nothing carries over between
                                                    // openings.
                                                    binding.ePincode.addTextChangedListener(textWatcher);


                                                    // Back closes only the form and leaves the
                                                    // saved-address dialog open.
                                                    binding.bBack.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            dialog1.dismiss();
                                                        }
                                                    });


                                                    binding.bSubmit.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {

                                                            // requireNonNull throws NullPointerException if a
                                                            // field returns null text.
                                                            String address = Objects.requireNonNull(binding.eAddress.getText()).toString();
                                                            String pincode = Objects.requireNonNull(binding.ePincode.getText()).toString();
                                                            String state = Objects.requireNonNull(binding.stateSpinner.spinner.getText()).toString();

                                                            String district = Objects.requireNonNull(binding.districtSpinner.spinner.getText()).toString();

                                                            String city = Objects.requireNonNull(binding.citySpinner.spinner.getText()).toString();
                                                            // Validation stops at the first empty field, checked
                                                            // in the order address, pincode, state, district,
                                                            // city. For the three dropdowns, a message dialog is
                                                            // shown, and its dismissal focuses that dropdown and
                                                            // opens it.
                                                            if (TextUtils.isEmpty(address)) {
                                                                Toast.makeText(RewardActivity.this, "Please enter address", Toast.LENGTH_SHORT).show();
                                                                binding.eAddress.setError("Please enter address");
                                                                binding.eAddress.requestFocus();
                                                                return;
                                                            } else if (TextUtils.isEmpty(pincode)) {
                                                                Toast.makeText(RewardActivity.this, "Please enter PinCode", Toast.LENGTH_SHORT).show();
                                                                binding.ePincode.setError("Please enter PinCode");
                                                                binding.ePincode.requestFocus();
                                                                return;
                                                            } else if (TextUtils.isEmpty(state)) {
                                                                CommonDialog.dismissDialog(RewardActivity.this, "Please Select State", new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        Toast.makeText(RewardActivity.this, "Please Select State", Toast.LENGTH_SHORT).show();
                                                                        binding.stateSpinner.spinner.requestFocus();
                                                                        binding.stateSpinner.spinner.showDropDown();
                                                                    }
                                                                });
                                                                return;
                                                            } else if (TextUtils.isEmpty(district)) {
                                                                CommonDialog.dismissDialog(RewardActivity.this, "Please Select District", new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        Toast.makeText(RewardActivity.this, "Please Select District", Toast.LENGTH_SHORT).show();
                                                                        binding.districtSpinner.spinner.requestFocus();
                                                                        binding.districtSpinner.spinner.showDropDown();
                                                                    }
                                                                });
                                                                return;
                                                            } else if (TextUtils.isEmpty(city)) {
                                                                CommonDialog.dismissDialog(RewardActivity.this, "Please Select City", new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        Toast.makeText(RewardActivity.this, "Please Select City", Toast.LENGTH_SHORT).show();
                                                                        binding.citySpinner.spinner.requestFocus();
                                                                        binding.citySpinner.spinner.showDropDown();
                                                                    }
                                                                });
                                                                return;
                                                            }
                                                            // Writes the edited address into the form's tCount
                                                            // in a labelled form. Example: 123456, S, D, C and A
                                                            // give "Pincode: 123456, State: S, District: D,City:
                                                            // C,Address: A", with no space after the last two
                                                            // commas.
                                                            binding.tCount.setText(String.format("Pincode: %s, State: %s, District: %s,City: %s,Address: %s", pincode, state, district, city, address));

                                                            int[] ids=new int[selectedGiftList.size()];

                                                            for (int x=0;x<ids.length;x++){

                                                                ids[x]= Integer.parseInt(selectedGiftList.get(x).getId());
                                                            }

                                                            // Read back from tCount, so the labelled string set
                                                            // just above is what gets sent, unlike the
                                                            // saved-address path, which sends the unlabelled
                                                            // form.
                                                            String shippingAddress = binding.tCount.getText().toString();



                                                            RedeemReq req = new RedeemReq();
                                                            req.setGifts(ids);
                                                            req.setShipping_address(shippingAddress);
                                                            // Nothing is sent until YES is pressed; the negative
                                                            // button is given no listener.
                                                            CommonDialog.myDialog(RewardActivity.this, "", "Do you want to selected gift deliver to this address ? ", "YES", "NO", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    ApiController.redeemGifts(req, new MyCallback<PointListRes>(RewardActivity.this) {
                                                                        @Override
                                                                        public void onSuccess(PointListRes res) {

                                                                            // Success closes three dialogs, namely the YES
                                                                            // prompt, the saved-address dialog and the edit
                                                                            // form, then plays the animation for 2500 ms.
                                                                            dialog.dismiss();
                                                                            adialog.dismiss();
                                                                            dialog1.dismiss();

                                                                            CommonDialog.showAnimationDialog(RewardActivity.this, R.raw.log_success, 2500, dialog -> {
                                                                                // Inside this lambda, binding and dialog1 are new
                                                                                // locals for the success page, not the edit form's.
                                                                                DialogRegSuccessPageBinding binding;
                                                                                binding = DialogRegSuccessPageBinding.inflate(LayoutInflater.from(RewardActivity.this));
                                                                                try {
                                                                                    Dialog dialog1 = CommonDialog.getCustomDialog(RewardActivity.this, binding.getRoot());
                                                                                    // Only the account text is hidden on this path. The
                                                                                    // dialog is made non-cancelable below, so OK, which
                                                                                    // reloads the balance and list, is the way out.
                                                                                    binding.tvAccount.setVisibility(View.GONE);
                                                                                    binding.tvmsg.setVisibility(View.VISIBLE);
                                                                                    binding.tvmsg.setText(res.getResponseText());
                                                                                    binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View view) {
                                                                                            dialog1.dismiss();
                                                                                            getPointsData();
                                                                                            getData();
                                                                                        }
                                                                                    });
                                                                                    dialog1.setCancelable(false);
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            });


                                                                        }
                                                                    });

                                                                }
                                                            }, null);

                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                            }
                                        });

                                    } catch (Exception e) {
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        }



                    }

            });




        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the reported gift to selectedGiftList in pick order; the same gift reported twice is
     * stored twice.
     */
    @Override
    public void onGiftSelected(int  position, PointList giftItem) {
        selectedGiftList.add(giftItem);

    }

    /**
     * List.remove(Object) drops the first entry equal to giftItem and does nothing if none
     * matches, so one unselect removes one copy.
     */
    @Override
    public void onGiftUnselected(int position, PointList giftItem) {
        selectedGiftList.remove(giftItem);

    }
    /**
     * Re-reads the balance each time the screen comes back, for example after EditProfileActivity,
     * so the gift check uses a fresh tBalance. On first start this follows the request onCreate
     * already made, and it runs for every user type, including the one sent away in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPointsData();

    }
}
