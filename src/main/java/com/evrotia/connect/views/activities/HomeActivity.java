package com.evrotia.connect.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.evrotia.connect.common.Constants;
import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.databinding.ActivityHomeBinding;
import com.evrotia.connect.models.CheckAppUpdateRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.evrotia.connect.views.fragments.home.BankAccountFragment;
import com.evrotia.connect.views.fragments.home.HomeFragment;
import com.evrotia.connect.views.fragments.home.InventoryFragment;
import com.evrotia.connect.views.fragments.home.ProfileFragment;
import com.evrotia.connect.views.fragments.home.RetailerPurchaseFragment;
import com.evrotia.connect.views.fragments.home.RetailerSalesFragment;
import com.evrotia.connect.views.fragments.home.RewardMultiUserFragment;
import com.evrotia.connect.views.fragments.home.SchemesFragment;
import com.google.android.material.navigation.NavigationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signed-in home: a drawer whose items swap fragments in nav_host_fragment or open other screens.
 * The dashboard is shown first. On first creation it also asks for a campaign to show and checks
 * for an app update.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set by screens that want the bank accounts (with the add dialog) or the profile shown the
     * next time this screen resumes. Each is cleared once its fragment is shown.
     */
    public static boolean showAddBank, showProfile;

    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, because fragments restored there read Prefs.
        Prefs.init(this);
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // Rewards answer user type "3" only, as on the dashboard.
        binding.navView.getMenu().findItem(R.id.nav_rewards).setVisible("3".equals(Prefs.getUserType()));

        // After a recreation the fragment manager brings back the fragment that was shown, and the
        // campaign and update prompts have already been offered.
        if (savedInstanceState == null) {
            setSideMenu(R.id.nav_home);
            getCampaign();
            checkUpdate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setSideMenu commits at once, so BankAccountFragment reads showAddBank before setSideMenu
        // clears it.
        if (showAddBank) {
            setSideMenu(R.id.nav_gift);
        } else if (showProfile) {
            setSideMenu(R.id.nav_myProfile);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        setSideMenu(item.getItemId());
        // setSideMenu checks the item itself when it shows a fragment. Items that open another
        // screen stay unchecked.
        return false;
    }

    /**
     * Runs the drawer item with this id: shows its fragment and checks the item, or opens its
     * screen, or asks to log out. The drawer is closed either way.
     */
    public void setSideMenu(int menuItemId) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        Fragment fragment = null;
        if (menuItemId == R.id.nav_home) {
            fragment = new HomeFragment();
        } else if (menuItemId == R.id.nav_myProfile) {
            fragment = new ProfileFragment();
        } else if (menuItemId == R.id.nav_gift) {
            fragment = new BankAccountFragment();
        } else if (menuItemId == R.id.nav_schemes) {
            fragment = new SchemesFragment();
        } else if (menuItemId == R.id.nav_inventory) {
            fragment = new InventoryFragment();
        } else if (menuItemId == R.id.nav_checkIn) {
            fragment = new RetailerPurchaseFragment();
        } else if (menuItemId == R.id.nav_giftList) {
            fragment = new RetailerSalesFragment();
        } else if (menuItemId == R.id.nav_rewards) {
            fragment = new RewardMultiUserFragment();
        } else if (menuItemId == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (menuItemId == R.id.nav_gallery) {
            startActivity(new Intent(this, GalleryListActivity.class));
        } else if (menuItemId == R.id.nav_leaderboard) {
            startActivity(new Intent(this, GalleryLeaderboardActivity.class));
        } else if (menuItemId == R.id.nav_bulkCheckIn) {
            Intent intent = new Intent(this, BulkQrScanActivity.class);
            intent.putExtra("key", "purchase");
            startActivity(intent);
        } else if (menuItemId == R.id.nav_bulkSale) {
            Intent intent = new Intent(this, BulkQrScanActivity.class);
            intent.putExtra("key", "sell");
            startActivity(intent);
        } else if (menuItemId == R.id.nav_logout) {
            CommonDialog.showLogoutDialog(this);
        }

        if (fragment != null) {
            binding.navView.setCheckedItem(menuItemId);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, fragment)
                    .commitNow();
            // Each flag asks once for its fragment, whether CommonDialog or onResume opened it.
            if (fragment instanceof BankAccountFragment) showAddBank = false;
            if (fragment instanceof ProfileFragment) showProfile = false;
        }
    }

    /**
     * Shows the running campaign, if the server sends one. The dialog ignores a null campaign.
     */
    private void getCampaign() {
        ApiController.getCampaignData(new MyCallback<CampaignRes>(this) {
            @Override
            public void onSuccess(CampaignRes res) {
                CommonDialog.showCampaignDialog(HomeActivity.this, res.getCampaign());
            }
        });
    }

    /**
     * The server answers 200 when a newer version exists; only then is the update sheet shown.
     * A failed check is silent.
     */
    private void checkUpdate() {
        ApiController.checkUpdate(new Callback<CheckAppUpdateRes>() {
            @Override
            public void onResponse(Call<CheckAppUpdateRes> call, Response<CheckAppUpdateRes> response) {
                CheckAppUpdateRes res = response.body();
                if (res != null && res.getResponseCode() == Constants.Status.SUCCESS) {
                    CommonDialog.showUpdate(HomeActivity.this, res);
                }
            }

            @Override
            public void onFailure(Call<CheckAppUpdateRes> call, Throwable t) {
            }
        });
    }
}
