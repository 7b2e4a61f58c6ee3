/*
 * Displays the signed-in user's profile from Prefs, laid out by the stored user type. onCreate
 * loads the user and renders once, and onResume reloads the user from Prefs and renders again, so
 * data written to Prefs while another screen was on top appears on return. updateUI first fills
 * the common fields, masking the Aadhaar and PAN numbers, and loads three images with Glide. A
 * branch for type 1, 4, 2 or 3 then overwrites some of those fields and switches the sections and
 * the edit button. onUpdated does nothing.
 */
package com.evrotia.connect.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.R;
import com.evrotia.connect.common.listners.OnProfileUpdatedListener;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityProfileBinding;
import com.evrotia.connect.models.User;
import com.bumptech.glide.Glide;

public class ProfileActivity extends AppCompatActivity implements OnProfileUpdatedListener {

    private ActivityProfileBinding binding;
    private User user;
    private OnProfileUpdatedListener listener;
    /**
     * Holds the type as it was at creation; updateUI reads Prefs.getUserType() afresh on each call
     * instead.
     */
    private String userType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.init(this);
        userType = Prefs.getUserType();
        // The user is read here and read again from Prefs in onResume before re-rendering.
        user = Prefs.getUser();

        binding.bCancel.setOnClickListener(v -> onBackPressed());
        // Runs before onResume, which calls updateUI again, so the first display is rendered
        // twice.
        updateUI();

        binding.bCancel.setOnClickListener(v -> onBackPressed());


        binding.bEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ProfileActivity.this, EditProfileActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in onCreate, picks up changes saved to Prefs while another
        // activity was in front.
        user = Prefs.getUser();
        updateUI();
    }

    public void updateUI() {
        // user must be non-null when this runs, since every field below is read from it.
        binding.tvFullName.setText(user.getName());
        binding.tvMobile.setText(user.getMobile());
        binding.email.setText(user.getEmail());
        // An empty value shows blank, and fewer than 9 characters shows as is. Otherwise the first
        // 8 characters become X; for example, 123456789012 shows as XXXXXXXX9012.
        binding.tvAadhaarNo.setText(TextUtils.isEmpty(user.getAadhaar_no()) ? "" : user.getAadhaar_no().length() < 9 ? user.getAadhaar_no() : String.format("XXXXXXXX%s", user.getAadhaar_no().substring(8)));
        // The PAN rule is the same with a threshold of 8 and a 7-character mask. For example,
        // ABCDE1234F keeps substring(7), which is 34F, and shows XXXXXXX34F.
        binding.tvPanNumber.setText(TextUtils.isEmpty(user.getPancard_no()) ? "" : user.getPancard_no().length() < 8 ? user.getPancard_no() : String.format("XXXXXXX%s", user.getPancard_no().substring(7)));
        binding.tvDob.setText(user.getDob());

        // Each image loads only when its URL is non-null, and Glide shows the no-image drawable if
        // loading fails. An exception thrown while building the request is printed and skipped, so
        // the remaining fields still render.
        if (user.getUser_image() != null) {
            try {
                Glide.with(this)
                        .load(user.getUser_image())
                        .error(R.drawable.no_image_available_)
                        .into(binding.imgProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (user.getPan_image() != null) {
            try {
                Glide.with(this)
                        .load(user.getPan_image())
                        .error(R.drawable.no_image_available_)
                        .into(binding.imgPic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (user.getAadhaar_image() != null) {
            try {
                Glide.with(this)
                        .load(user.getAadhaar_image())
                        .error(R.drawable.no_image_available_)
                        .into(binding.imgAadhaar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The combined line is written only when the city is set. The type branches below then
        // replace tvAddress with the town or the first address line.
        if (user.getCity() != null) {
            binding.tvAddress.setText(String.format("%s, %s, Postal Code: %s",
                    user.getCity(),
                    user.getState(),
                    user.getPincode()));
        }
        // Types 1 and 4 differ only in their label: both show the location section and hide the
        // documents section, the profile section and the edit button. They also set the Aadhaar
        // and PAN views to the full stored numbers, replacing the masked text set above.
        if (Prefs.getUserType() != null && Prefs.getUserType().equals("1")) {
            binding.tvUserType.setText("Consumer Account");
            binding.v1.setVisibility(View.GONE);
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvCityName.setText(user.getCity());
            binding.tvAddress.setText(user.getTown());
            binding.tvPanNumber.setText(user.getPancard_no());
            binding.tvAadhaarNo.setText(user.getAadhaar_no());
            binding.dob.setText(user.getDob());

            binding.ldb.setVisibility(View.VISIBLE);
            binding.llDoc.setVisibility(View.GONE);
            binding.llProfile.setVisibility(View.GONE);
            binding.llLoc.setVisibility(View.VISIBLE);
            binding.bEdit.setVisibility(View.GONE);
        } else if (Prefs.getUserType() != null && Prefs.getUserType().equals("4")) {
            binding.tvUserType.setText("Architect Account");
            binding.v1.setVisibility(View.GONE);
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvCityName.setText(user.getCity());
            binding.tvAddress.setText(user.getTown());
            binding.tvPanNumber.setText(user.getPancard_no());
            binding.tvAadhaarNo.setText(user.getAadhaar_no());
            binding.dob.setText(user.getDob());

            binding.ldb.setVisibility(View.VISIBLE);
            binding.llDoc.setVisibility(View.GONE);
            binding.llProfile.setVisibility(View.GONE);
            binding.llLoc.setVisibility(View.VISIBLE);
            binding.bEdit.setVisibility(View.GONE);
        } else if (Prefs.getUserType() != null && Prefs.getUserType().equals("2")) {
            binding.tvUserType.setText("Retailer Account");
            binding.v1.setVisibility(View.GONE);
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvDistrict.setText(user.getDistrict());
            binding.tvCityName.setText(user.getCity());
            binding.tvAddress.setText(user.getAddress_line_1());
            binding.tvPanNumber.setText(user.getPancard_no());
            binding.tvAadhaarNo.setText(user.getAadhaar_no());
            binding.tvDob.setText(user.getDob());

            binding.ldb.setVisibility(View.VISIBLE);
            binding.llDoc.setVisibility(View.GONE);
            binding.llProfile.setVisibility(View.GONE);
            binding.llLoc.setVisibility(View.VISIBLE);
            binding.bEdit.setVisibility(View.GONE);
        } else if (Prefs.getUserType() != null && Prefs.getUserType().equals("3")) {
            binding.tvUserType.setText("Carpenter Account");
            binding.bEdit.setVisibility(View.VISIBLE);
            binding.email.setText(user.getEmail());
            binding.dob.setText(user.getDob());
            binding.tvMobile.setText(user.getMobile());
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvDistrict.setText(user.getDistrict());
            binding.tvCityName.setText(user.getCity());
            binding.tvAddress.setText(user.getAddress_line_1());
            binding.tvPanNumber.setText(user.getPancard_no());
            binding.tvAadhaarNo.setText(user.getAadhaar_no());
            binding.tvPincode.setText(user.getPincode());
            binding.tvStateName.setText(user.getState());
            binding.tvCityName.setText(user.getCity());

            binding.llDoc.setVisibility(View.VISIBLE);
            binding.llProfile.setVisibility(View.VISIBLE);
            binding.llLoc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty; the screen refreshes through onResume instead.
     */
    @Override
    public void onUpdated() {

    }
}
