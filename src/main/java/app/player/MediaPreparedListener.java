/*
 * Prepared callback that does nothing when preparation completes.
 */
package app.player;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
 
    @Override
    public void onPrepared(MediaPlayer player) {
        // ignore
    }
}
