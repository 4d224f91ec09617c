/*
 * Timer task that samples the activity's player position and hands UI work to the main thread.
 * Each run stores the position, then posts a DelegateRunnable built with this task and code 1. If
 * there is no player yet, the run does nothing beyond recording startTime.
 */
package app.player;

import android.media.MediaPlayer;

import app.work.DelegateRunnable;

import com.zaltetro.hanumanchalisa.MainActivity;

import java.util.TimerTask;

public final class ProgressTask
        extends TimerTask {

    public       long position  = 0;
    public       long startTime = -1;
    public final MainActivity activity;

    public ProgressTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // startTime is set on the first run only; -1 marks that no run has happened.
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        }
        try {
            MediaPlayer player = activity.audioPlayer;
            if (player == null) {
                return;
            }

            position = player.getCurrentPosition();
            activity.runOnUiThread(
                    new DelegateRunnable(this, 1));
        } catch (IllegalStateException e) {
            // getCurrentPosition can throw when the player is in an invalid state. Catching it
            // lets this run end normally, so the timer keeps scheduling.
            e.printStackTrace();
        }
    }
}
