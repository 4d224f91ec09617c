// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's listener for the end of its initialisation.
 */
public interface OnInitializationCompleteListener {

    /**
     * Takes an Object here, unlike the SDK, whose listener receives an InitializationStatus.
     */
    void onInitializationComplete(Object status);
}
