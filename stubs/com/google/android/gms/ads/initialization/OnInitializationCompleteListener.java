package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's listener for the end of its initialisation.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(Object status);
}
