// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's mediation adapter set; here there is one adapter, that of the SDK
 * itself.
 */
public final class Oa {
    public final String[] a = {"com.google.android.gms.ads.MobileAds"};
}
