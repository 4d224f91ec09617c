/*
 * Records the status object passed to onInitializationComplete and logs it under the MyApplication
 * tag.
 */
package player;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Queued by MyApplication for the end of the ads SDK's initialisation; keeps the status it is told.
 */
public final class InitializationListener implements OnInitializationCompleteListener {

    /**
     * Stays null until the callback runs, so null means initialisation has not reported yet.
     */
    public Object status;

    @Override
    public void onInitializationComplete(Object status) {
        this.status = status;
        Log.d("MyApplication", "Ads initialised: " + status);
    }
}
