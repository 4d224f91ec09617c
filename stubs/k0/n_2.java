// Stand-in for outside code that cannot be had here (see README); not the real library.
package k0;

import android.util.Log;

/**
 * Stand-in for WorkManager's logger.
 */
public final class n_2 {
    private static final n_2 instance = new n_2();

    public static n_2 f() {
        return instance;
    }

    /**
     * Always passes the message to Log.d, unlike WorkManager's default logger, which drops debug
     * messages below its INFO minimum level.
     */
    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
