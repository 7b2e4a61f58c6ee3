/*
 * Shows the splash layout, then after 200 ms opens HomeActivity if Prefs reports a signed-in user,
 * or UserChoosingActivity if not. It fades between the screens and finishes itself so it does not
 * stay on the back stack.
 */
package com.evrotia.connect.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.Prefs;

public class SplashActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // Must run before the delayed task, which reads Prefs.getAuth.
    Prefs.init(this);

    new Handler().postDelayed(() -> {
      if (Prefs.getAuth()){
        startActivity(new Intent(this, HomeActivity.class));
      }else {
        Intent intent = new Intent(this, UserChoosingActivity.class);
        startActivity(intent);
      }
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      finish();
    }, 200L);
  }
}
