package com.zaltetro.hanumanchalisa;

import A.f_2;

import A0.ActivityHolder;
import A0.OnInitListener;

import B0.d_2;

import M0.a_2;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.work.DelegateRunnable;

import app.player.SplashTimer;

/**
 * Splash screen that requests its own ad, sets the application's showOnStart flag so
 * AppOpenManager's next ON_START shows no ad, and starts a 2000 ms timer.
 */
public class SplashScreen extends AppCompatActivity {
    public Handler handler;
    public DelegateRunnable startupTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        // Load an ad with the splash screen's ad unit
        ActivityHolder holder = new ActivityHolder();
        // The listener is given this holder, so the activity is set on it first.
        holder.activity = this;
        a_2.a(this, getResources().getString(R.string.ad_splash_id), new d_2(new f_2(1)), new OnInitListener(holder));

        // Skip the app-open ad on the next app start
        ((MyApplication) this.getApplicationContext()).appOpenManager.showOnStart = true;

        // Initialize the Handler
        handler = new Handler();

        // Create a DelegateRunnable task
        startupTask = new DelegateRunnable(this, 2);

        // Start the SplashTimer
        new SplashTimer(this, 2000L).start();
    }
}
