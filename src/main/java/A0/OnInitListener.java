/*
 * Splash ad load callback that hands the loaded ad the activity kept in its ActivityHolder;
 * failures are only logged under the SplashScreen tag.
 */
package A0;

import android.util.Log;

import M0.a_2;

import listeners.InteractionEvent;

/**
 * The splash screen ad's load callback: a loaded ad is shown over the holder's activity.
 */
public final class OnInitListener {

    public final ActivityHolder holder;

    public OnInitListener(ActivityHolder holder) {
        this.holder = holder;
    }

    public void onAdLoaded(a_2 ad) {
        // holder.activity is read when the ad arrives, so it must be set by then.
        ad.b(holder.activity);
    }

    public void onAdFailedToLoad(InteractionEvent error) {
        Log.d("SplashScreen", "Splash ad failed to load: " + error.message);
    }
}
