/*
 * Receives the app-open ad's load result for one AppOpenManager: success stores the ad and its
 * load time on the manager, and failure only logs the error's message.
 */
package A0;

import android.util.Log;

import com.google.android.gms.internal.ads.e6;
import com.zaltetro.utils.AppOpenManager;

import java.util.Date;

import listeners.InteractionEvent;

/**
 * The app-open ad's load callback: a loaded ad becomes the manager's appOpenAd, stamped with the
 * time it was loaded.
 */
public final class AppOpenLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    public void onAdLoaded(e6 ad) {
        manager.appOpenAd = ad;
        // Wall-clock epoch milliseconds, written right after the ad so both fields describe the
        // same load.
        manager.loadTime = new Date().getTime();
    }

    public void onAdFailedToLoad(InteractionEvent error) {
        // Failure leaves appOpenAd and loadTime as they were.
        Log.d("AppOpenManager", "App-open ad failed to load: " + error.message);
    }
}
