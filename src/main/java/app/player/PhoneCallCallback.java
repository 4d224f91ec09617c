/*
 * Pauses the activity's audio when a call starts ringing and restarts it when the phone returns to
 * idle. activity.isLoaded records that a ringing call paused playback. The idle branch acts only
 * when that flag is true and clears it after restarting.
 */
package app.player;

import android.telephony.TelephonyManager;

import com.zaltetro.hanumanchalisa.MainActivity;

public final class PhoneCallCallback
        extends CallStateCallback {

    public final MainActivity activity;

    public PhoneCallCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state) {
        try {
            if ((state == TelephonyManager.CALL_STATE_RINGING)
                    && activity.audioPlayer.isPlaying()) {
                activity.audioPlayer.pause();
                activity.isLoaded = true;
            }
        } catch (Exception e) {
            // ignore
        }

        // Kept in a separate try so an exception in the ringing check cannot skip this one.
        try {
            if ((state == TelephonyManager.CALL_STATE_IDLE)
                    && activity.isLoaded) {

                activity.audioPlayer.start();
                activity.isLoaded = false;
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
