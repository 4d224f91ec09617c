/*
 * An end-to-end Robolectric run from the launcher intent. It resolves the launcher activity by
 * class name, checks the splash's ad setup and the app-open manager's state, runs the splash's
 * delay to its end, then opens the activity the splash started and prints that screen's list rows
 * to standard output.
 */
package com.zaltetro.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import H0.F0_2;

/** The app from its launcher entry: the README's start command runs this class and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsStartMenuAfterTheSplash() throws Exception {
        Device.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolved from the launch intent rather than named, so the test fails if the launcher
        // entry stops being SplashScreen.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        ActivityController<?> splash = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup();

        assertEquals(SplashScreen.class, launcher);
        MyApplication app = (MyApplication) context;
        assertTrue(F0_2.f().c);
        assertTrue(F0_2.f().e.isEmpty());
        // ShadowLog keeps log lines by tag; this checks that a load was logged with the id from
        // R.string.ad_splash_id.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("Loading full-screen ad " + context.getString(R.string.ad_splash_id))));
        // The splash's own start took the one skip, and no app-open ad showed.
        assertFalse(app.appOpenManager.showOnStart);
        assertFalse(com.zaltetro.utils.AppOpenManager.adDisabled);

        // 2100 ms of main-looper time runs the splash's delayed step, after which the splash has
        // started the next activity and is finishing.
        Device.idle(2100);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertTrue(splash.get().isFinishing());
        // Built from the intent the splash started, so StartActivity gets exactly what the splash
        // passed.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, next).setup();
        StartActivity screen = start.get();
        // Idles the main looper so that the list lays out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + screen.getLocalClassName());
        for (int i = 0; i < screen.chaupaiList.getChildCount(); i++) {
            TextView title = screen.chaupaiList.getChildAt(i).findViewById(R.id.title);
            System.out.println("  row " + i + ": " + title.getText());
        }
        // getChildCount counts only the rows laid out, so this checks that all ten are present as
        // children.
        assertEquals(10, screen.chaupaiList.getChildCount());
        Device.close(start, splash);
    }
}
