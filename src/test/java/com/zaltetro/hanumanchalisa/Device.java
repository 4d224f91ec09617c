/*
 * Static helpers shared by the app's Robolectric tests. start must run before an activity is
 * built, idle advances the paused main looper by fake time, and close pauses every activity,
 * waits, then stops and destroys them.
 */
package com.zaltetro.hanumanchalisa;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The device's part that Robolectric leaves to the run: the lifecycle provider, media durations, closing activities. */
final class Device {
    /**
     * Every MediaPlayer source reports this length, so a test that idles past it sees playback
     * complete.
     */
    static final int AUDIO_MS = 6000;

    static void start() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(AUDIO_MS, 0));
    }

    static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Ends the activities so that the next test's start reaches the process lifecycle. */
    static void close(ActivityController<?>... controllers) {
        for (ActivityController<?> controller : controllers) {
            controller.pause();
        }
        // All the controllers pause first and then share one 700 ms wait, so the process lifecycle
        // sees every activity paused before any of them stops.
        idle(700);
        for (ActivityController<?> controller : controllers) {
            controller.stop().destroy();
        }
    }
}
