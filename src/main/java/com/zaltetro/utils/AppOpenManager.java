/*
 * Keeps at most one app-open ad loaded and decides, each time the whole app comes back to the
 * foreground, whether to show it. The constructor registers for per-activity callbacks and
 * process-wide lifecycle events and starts a first load. onActivityPaused records the last paused
 * activity. onStart then uses that activity, the showOnStart flag and the static adDisabled flag
 * to show the ad, reload it, or do nothing.
 */
package com.zaltetro.utils;

import A.f_2;

import A0.FullScreenCallback;
import A0.AppOpenLoadCallback;

import B0.d_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zaltetro.hanumanchalisa.MyApplication;
import com.zaltetro.hanumanchalisa.R;
import com.google.android.gms.internal.ads.e6;

import java.util.Arrays;
import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean adDisabled;
    public e6 appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    public final MyApplication application;
    public Activity currentActivity = null;
    public boolean showOnStart;
    public long loadTime = 0;
    public final String[] allowedActivities = {"MainActivity", "StartActivity", "LrcRow"};

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public final void loadAd() {
        // Returning early keeps a fresh ad from being replaced; this method sets neither appOpenAd
        // nor loadTime, which isAdAvailable reads.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenLoadCallback(this);
        d_2 retrieveRequest = new d_2(new f_2(1));

        e6.a(
                this.application, this.application.getResources().getString(R.string.ad_app_open_1_id),
                retrieveRequest, loadCallback);
    }

    // A loaded ad is used for at most four hours
    public final boolean isAdAvailable() {
        // With loadTime at 1,000 ms, for example, the ad counts as available while the clock reads
        // below 14,401,000 ms.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When showOnStart is true, showing is skipped for exactly one foreground start: only a
        // stale or missing ad is reloaded, and the flag is cleared so the next start is handled
        // normally.
        if (showOnStart) {
            if (!isAdAvailable()) {
                loadAd();
            }
            showOnStart = false;
        } else if (adDisabled || !isAdAvailable() || this.currentActivity == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else if (Arrays.asList(this.allowedActivities).contains(this.currentActivity.getLocalClassName())) {
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 1);
            this.appOpenAd.b.f = fullScreenCallback;
            this.appOpenAd.b(this.currentActivity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // While adDisabled is true, pauses do not update currentActivity, so it keeps the last
        // activity paused before disabling, or null if there was none.
        if (!adDisabled) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
