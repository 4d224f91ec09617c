/*
 * Robolectric tests of AppOpenManager through the app's real activities. A ready ad is handed
 * straight to the load callback, the activity goes to the background and back, and the manager's
 * shared state shows whether the ad was shown and replaced or left in place. A third test drives
 * the lifecycle adapter directly to show how a MethodCallsLogger limits repeated ON_START
 * deliveries.
 */
package com.zaltetro.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.e6;
import com.zaltetro.utils.AppOpenManager;
import com.zaltetro.utils.AppOpenManager_LifecycleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import A0.AppOpenLoadCallback;

/** The app-open ad, shown when the app returns to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private AppOpenManager manager;

    @Before
    public void startApp() {
        // Sets up the process lifecycle and media durations before the manager is read.
        Device.start();
        manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
    }

    private e6 handInAd() {
        e6 ad = new e6();
        // Calls the load callback directly, as a finished load would, so no ads SDK load is
        // needed.
        manager.loadCallback.onAdLoaded(ad);
        assertTrue(manager.isAdAvailable());
        return ad;
    }

    private static void backgroundAndBack(ActivityController<?> controller) {
        controller.pause().stop();
        // The 700 ms lets ProcessLifecycleOwner's delayed stop post ON_STOP before the restart
        // brings ON_START.
        Device.idle(700);
        controller.restart();
    }

    @Test
    public void returningOverMainActivityShowsTheAdThenLoadsTheNext() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ITEM_POS", 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the main-thread work that setup posted before the ad is handed in.
        Device.idle(10);
        e6 ad = handInAd();
        // Kept so the test can show later that dismissal built a new load callback.
        AppOpenLoadCallback firstLoad = manager.loadCallback;

        backgroundAndBack(controller);
        assertSame(controller.get(), manager.currentActivity);
        // adDisabled being set shows the show callback ran; type 1 is the kind code that
        // AppOpenManager passes.
        assertTrue(AppOpenManager.adDisabled);
        assertEquals(1, ad.b.f.type);

        // Once the posted dismissal runs, the flag is cleared, the spent ad is dropped and a new
        // load begins with a fresh callback.
        Device.idle(10);
        assertFalse(AppOpenManager.adDisabled);
        assertNull(manager.appOpenAd);
        assertNotSame(firstLoad, manager.loadCallback);
        // Brings the restarted activity to resumed so that Device.close can pause it normally.
        controller.resume();
        Device.close(controller);
    }

    @Test
    public void splashSkipsOneStartAndItsScreenIsNotAllowed() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // Setting up the splash has already left showOnStart false.
        assertFalse(manager.showOnStart);
        e6 ad = handInAd();

        backgroundAndBack(controller);
        // After a return to SplashScreen nothing is shown: the flag stays clear, ad.b.f stays null
        // and the manager still holds the same ad.
        assertFalse(AppOpenManager.adDisabled);
        assertNull(ad.b.f);
        assertSame(ad, manager.appOpenAd);
        controller.resume();
        Device.close(controller);
    }

    @Test
    public void adapterDeliversOnStartOncePerLogger() {
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();

        manager.showOnStart = true;
        // An onAny delivery leaves the flag alone, and so does ON_STOP.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, true, logger);
        assertTrue(manager.showOnStart);
        adapter.callMethods(owner, Lifecycle.Event.ON_STOP, false, logger);
        assertTrue(manager.showOnStart);
        // The first plain ON_START through this logger is delivered and clears the flag.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        assertFalse(manager.showOnStart);

        manager.showOnStart = true;
        // The same logger refuses a second ON_START, so the flag set back to true survives, while
        // a new logger lets the call through again.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        assertTrue(manager.showOnStart);
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertFalse(manager.showOnStart);
        // A null logger is accepted; the call only shows that it runs without an exception.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
    }
}
