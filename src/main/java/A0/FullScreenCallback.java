/*
 * Reacts to an app-open ad's full-screen events for one AppOpenManager. Showing sets the static
 * adDisabled flag shared by all managers, and dismissal drops the spent ad, clears the flag and
 * asks the manager for the next load.
 */
package A0;

import com.zaltetro.utils.AppOpenManager;

/**
 * The app-open ad's full-screen callback: ads stay disabled while one shows, and a dismissed ad is
 * dropped and the next one loaded. type is a kind code; AppOpenManager uses 1.
 */
public final class FullScreenCallback {

    public final AppOpenManager manager;
    public final int type;

    public FullScreenCallback(AppOpenManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    public void onAdShowedFullScreenContent() {
        AppOpenManager.adDisabled = true;
    }

    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd, so appOpenAd never keeps an ad that has already been shown.
        manager.appOpenAd = null;
        AppOpenManager.adDisabled = false;
        manager.loadAd();
    }
}
