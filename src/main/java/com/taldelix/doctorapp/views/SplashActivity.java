package com.taldelix.doctorapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.taldelix.doctorapp.databinding.ActivitySplashBinding;
import com.taldelix.doctorapp.utils.LoginState;

/**
 * Launcher: shows the logo and tagline, then opens Home for a saved doctor, else Sign in.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            boolean signedIn = new LoginState(getApplicationContext()).getLoginDataSharedPreferences() != null;
            startActivity(new Intent(this, signedIn ? HomeActivity.class : SignInActivity.class));
            finish();
        }, 1500);
    }
}
