/*
 * Gives the same pause-on-ring and resume-on-idle behaviour as PhoneCallCallback, built on the
 * older PhoneStateListener callback; the incoming number it receives is ignored.
 */
package app.player;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.zaltetro.hanumanchalisa.MainActivity;

public final class PhoneCallListener
        extends PhoneStateListener {

    public final MainActivity activity;

    public PhoneCallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        try {
            // Pauses only when audio is actually playing, so isLoaded is set only when a ringing
            // call interrupted playback.
            if ((state == TelephonyManager.CALL_STATE_RINGING)
                    && activity.audioPlayer.isPlaying()) {
                activity.audioPlayer.pause();
                activity.isLoaded = true;
            }
        } catch (Exception e) {
            // ignore
        }

        try {
            // isLoaded is cleared after the restart so a later idle state does not start the audio
            // again.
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
