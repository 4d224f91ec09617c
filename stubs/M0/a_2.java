// Stand-in for outside code that cannot be had here (see README); not the real library.
package M0;

import A0.OnInitListener;

import B0.d_2;

import L0.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listeners.InteractionEvent;

/**
 * Stand-in for the ads SDK's full-screen ad that the splash screen loads. With no ad server, every
 * load reports, on the main thread after the call returns, that no ad was available.
 */
public final class a_2 {
    public Activity shownOver;

    public static void a(Context context, final String adUnitId, d_2 request, final OnInitListener listener) {
        h_2.d("Loading full-screen ad " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(InteractionEvent.noFill(adUnitId));
            }
        });
    }

    /** Shows the ad over the activity: nothing draws here, the activity is only kept. */
    public void b(Activity activity) {
        h_2.d("Showing full-screen ad over " + activity.getLocalClassName());
        shownOver = activity;
    }
}
