/*
 * Countdown that ignores its one-second ticks and, on finishing, posts the splash screen's
 * startupTask to its handler. Any exception from posting is swallowed.
 */
package app.player;

import android.os.CountDownTimer;

import com.zaltetro.hanumanchalisa.SplashScreen;

public final class SplashTimer
        extends CountDownTimer {

    public final SplashScreen splashScreen;

    public SplashTimer(SplashScreen splashScreen, long millisUntilFinished) {
        // Ticks every 1000 ms; the total length comes from the caller.
        super(millisUntilFinished, 1000);
        this.splashScreen = splashScreen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // ignore
    }

    @Override
    public void onFinish() {
        try {
            splashScreen.handler.post(
                    splashScreen.startupTask);
        } catch (Exception e) {
            // ignore
        }
    }
}
