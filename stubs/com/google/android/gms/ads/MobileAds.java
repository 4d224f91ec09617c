// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.ads;

import H0.F0_2;

import L0.h_2;

/**
 * Stand-in for the ads SDK's entry point; a() reports whether the SDK has started.
 */
public final class MobileAds {

    public static boolean a() {
        boolean started = F0_2.f().c;
        h_2.d("Ads SDK started: " + started);
        return started;
    }
}
