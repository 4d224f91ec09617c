// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.internal.ads;

import A0.AppOpenLoadCallback;
import A0.FullScreenCallback;

import B0.d_2;

import L0.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listeners.InteractionEvent;

/**
 * Stand-in for the ads SDK's app-open ad. With no ad server, every load reports, on the main thread
 * after the call returns, that no ad was available; a test may hand in an ad itself.
 */
public final class e6 {
    /** Holds the full-screen callback in f. */
    public final Content b = new Content();

    public static final class Content {
        public FullScreenCallback f;
    }

    /**
     * The context and request are ignored here, while the ads SDK uses them to ask its server for
     * an ad.
     */
    public static void a(Context context, final String adUnitId, d_2 request, final AppOpenLoadCallback callback) {
        h_2.d("Loading app-open ad " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(InteractionEvent.noFill(adUnitId));
            }
        });
    }

    /** Shows the ad over the activity: the callback is told it showed, then that it was dismissed. */
    public void b(Activity activity) {
        h_2.d("Showing app-open ad over " + activity.getLocalClassName());
        final FullScreenCallback callback = b.f;
        // With no full-screen callback set nothing happens, unlike the ads SDK, which shows the ad
        // with or without one.
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        // Dismissal comes on a later main-thread turn with no user action, where the ads SDK waits
        // for the user to close the ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
