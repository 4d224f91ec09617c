/*
 * When the media player finishes a track, resets the playback state held on MainActivity. It
 * cancels and clears the progress task and timer, clears isPlaying and shows the play icon. Only
 * item positions 0 through 4 get this reset; any other position leaves the state untouched.
 */
package app.player;

import android.media.MediaPlayer;

import com.zaltetro.hanumanchalisa.MainActivity;
import com.zaltetro.hanumanchalisa.R;

public final class CompletionListener
        implements MediaPlayer.OnCompletionListener {

    public final MainActivity activity;

    public CompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (activity.itemPosition == 0
                || activity.itemPosition == 1
                || activity.itemPosition == 2
                || activity.itemPosition == 3
                || activity.itemPosition == 4) {

            // Each cancel sits in its own try, so a failure on the task still lets the timer stop.
            // Setting the fields to null makes their null checks skip them next time.
            try {
                if (activity.progressTask != null) {
                    activity.progressTask.cancel();
                    activity.progressTask = null;
                }
            } catch (Exception e) {
                // ignore
            }

            try {
                if (activity.progressTimer != null) {
                    activity.progressTimer.cancel();
                    activity.progressTimer = null;
                }
            } catch (Exception e) {
                // ignore
            }

            activity.isPlaying = false;
            activity.playButton.setImageResource(R.drawable.play);
        }
    }
}
