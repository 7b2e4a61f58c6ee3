/*
 * Sets up Prefs and remote config, and starts the in-app update check when remote config allows
 * it. It then waits for the user to pick one of four roles. Each role button opens
 * ElectricianLoginActivity with its own login_type extra ("customer", "retailer", "carpenter" or
 * "architect") and then closes this screen.
 */
package com.evrotia.connect.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.InAppUpdateUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.common.utils.RemoteConfigUtil;
import com.evrotia.connect.databinding.ActivityUserChoosingBinding;
import com.evrotia.connect.views.activities.auth.electrician_login.ElectricianLoginActivity;

public class UserChoosingActivity extends AppCompatActivity {

  private ActivityUserChoosingBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_choosing);

    // Only the binding's root, set next, is shown and carries the click listeners; it replaces the
    // layout set above.
    binding = ActivityUserChoosingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    Prefs.init(this);
    RemoteConfigUtil.init(this);
    // The lambda runs only when remote config allows in-app updates. InAppUpdateUtil is
    // initialized right before checkUpdate uses it.
    RemoteConfigUtil.isAllowInAppUpdate(this, () -> {
      InAppUpdateUtil.init(this);
      InAppUpdateUtil.checkUpdate(this);
    });

    binding.consumerBtn.setOnClickListener(view -> {
      Intent intent = new Intent(this, ElectricianLoginActivity.class);
      intent.putExtra("login_type", "customer");
      startActivity(intent);
      // Finishing here means this role screen is not left beneath the login screen; the other
      // three buttons do the same.
      finish();
    });

    binding.dealerBtn.setOnClickListener(view -> {
      Intent intent = new Intent(this, ElectricianLoginActivity.class);
      intent.putExtra("login_type", "retailer");
      startActivity(intent);
      finish();
    });

    binding.carpenterBtn.setOnClickListener(view -> {
      Intent intent = new Intent(this, ElectricianLoginActivity.class);
      intent.putExtra("login_type", "carpenter");
      startActivity(intent);
      finish();
    });

    binding.architectBtn.setOnClickListener(view -> {
      Intent intent = new Intent(this, ElectricianLoginActivity.class);
      intent.putExtra("login_type", "architect");
      startActivity(intent);
      finish();
    });
  }
}
