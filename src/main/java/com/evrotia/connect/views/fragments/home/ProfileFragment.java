/*
 * Shows the stored user's profile and offers edit and sign-out buttons. onCreateView reads the
 * user from Prefs once, fills the fields through updateUI, and hands updateUI to the edit dialog
 * as its callback so the fields can be filled again. updateUI first writes the common fields with
 * masked ID numbers, then overwrites several of them according to the stored user type.
 */
package com.evrotia.connect.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.FragmentProfileBinding;
import com.evrotia.connect.models.User;

public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    private Context context;
    /**
     * Read from Prefs once per view creation. updateUI reads only this field, so other changes to
     * Prefs are not seen until onCreateView runs again.
     */
    private User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        user = Prefs.getUser();

        updateUI();

        // The same user object goes to the dialog, and updateUI is passed as a method reference
        // for the dialog to call.
        binding.updateProfileBtn.setOnClickListener(v -> CommonDialog.showProfileEditDialog(context, user, this::updateUI));

        binding.signOutBtn.setOnClickListener(v -> {
            CommonDialog.showLogoutDialog(context);
        });

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void updateUI() {
        binding.name.setText(user.getName());
        binding.mob.setText(user.getMobile());
        binding.email.setText(user.getEmail());
        // Values shorter than 9 characters are shown whole. Longer ones keep everything from index
        // 8 behind eight X's, so "123456789012" becomes "XXXXXXXX9012". An empty or null value
        // gives an empty string.
        String adharNumber = TextUtils.isEmpty(user.getAadhaar_no()) ? "" : user.getAadhaar_no().length() < 9 ? user.getAadhaar_no() : String.format("XXXXXXXX%s", user.getAadhaar_no().substring(8));
        binding.aadhar.setText(adharNumber);
        // PAN follows the same rule from index 7: "ABCDE1234F" shows as "XXXXXXX34F". Values
        // under 8 characters are shown whole.
        binding.pancard.setText(!TextUtils.isEmpty(user.getPancard_no()) ? (user.getPancard_no().length() < 8 ? user.getPancard_no() : String.format("XXXXXXX%s", user.getPancard_no().substring(7)))  : "");
        binding.dob.setText(user.getDob());
        // The city, state and postal code line is written only when city is set. Types "1" to "4"
        // later replace it with the town.
        if (user.getCity()  != null ) {
            binding.address.setText(String.format("%s, %s, Postal Code: %s", user.getCity(), user.getState(), user.getPincode()));
        }
        // Prefs.getUserType is read afresh here, unlike user. Types "1", "4" and "2" make the same
        // view changes and differ only in the account label. In them tvPanNo and tvAadharo get the
        // full numbers, while pancard and aadhar keep the masked form set above.
        if (Prefs.getUserType() != null &&  Prefs.getUserType().equals("1")) {
            binding.userType.setText("Consumer Account");
            binding.loginId.setVisibility(View.GONE);
            binding.llbusiness.setVisibility(View.GONE);
            binding.lldistributor.setVisibility(View.GONE);
            binding.v1.setVisibility(View.GONE);
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvCityName.setText(user.getCity());
            binding.address.setText(user.getTown());
            binding.tvPanNo.setText(user.getPancard_no());
            binding.tvAadharo.setText(user.getAadhaar_no());
            binding.dob.setText(user.getDob());
            binding.ldb.setVisibility(View.VISIBLE);
            binding.updateProfileBtn.setVisibility(View.VISIBLE);
            binding.changePass.setVisibility(View.GONE);

        }   else if (Prefs.getUserType() != null &&  Prefs.getUserType().equals("4")) {
            binding.userType.setText("Architect Account");
            binding.loginId.setVisibility(View.GONE);
            binding.llbusiness.setVisibility(View.GONE);
            binding.lldistributor.setVisibility(View.GONE);
            binding.v1.setVisibility(View.GONE);
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvCityName.setText(user.getCity());
            binding.address.setText(user.getTown());
            binding.tvPanNo.setText(user.getPancard_no());
            binding.tvAadharo.setText(user.getAadhaar_no());
            binding.dob.setText(user.getDob());
            binding.ldb.setVisibility(View.VISIBLE);
            binding.updateProfileBtn.setVisibility(View.VISIBLE);
            binding.changePass.setVisibility(View.GONE);

        }  else if (Prefs.getUserType() != null &&  Prefs.getUserType().equals("2")) {
            binding.userType.setText("Retailer Account");
                binding.loginId.setVisibility(View.GONE);
                binding.llbusiness.setVisibility(View.GONE);
                binding.lldistributor.setVisibility(View.GONE);
                binding.v1.setVisibility(View.GONE);
                binding.tvPincode.setText(user.getPincode());
                binding.tvStateName.setText(user.getState());
                binding.tvCityName.setText(user.getCity());
                binding.address.setText(user.getTown());
                binding.tvPanNo.setText(user.getPancard_no());
                binding.tvAadharo.setText(user.getAadhaar_no());
                binding.dob.setText(user.getDob());
                binding.ldb.setVisibility(View.VISIBLE);
                binding.updateProfileBtn.setVisibility(View.VISIBLE);
                binding.changePass.setVisibility(View.GONE);
            } else if (Prefs.getUserType() != null &&  Prefs.getUserType().equals("3")) {
                // The carpenter branch is the only one that fills loginId, the branch name and the
                // distributor. It leaves the visibility of loginId and v1 as it is.
                binding.userType.setText("Carpenter Account");
                binding.updateProfileBtn.setVisibility(View.VISIBLE);
                binding.changePass.setVisibility(View.GONE);
                binding.llbusiness.setVisibility(View.VISIBLE);
                binding.lldistributor.setVisibility(View.VISIBLE);
            binding.llbusiness.setVisibility(View.GONE);
            binding.lldistributor.setVisibility(View.GONE);
            binding.loginId.setText(user.getUser_id());
            binding.email.setText(user.getEmail());
            binding.dob.setText(user.getDob());
            binding.mob.setText(user.getMobile());
            binding.address.setText(user.getTown());
            binding.tvPanNo.setText(user.getPancard_no());
            binding.tvAadharo.setText(user.getAadhaar_no());
            binding.tvBusinessName.setText(user.getBranch());
            binding.tvDealerName.setText(user.getDistributor());
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvCityName.setText(user.getCity());
        }
    }
}
