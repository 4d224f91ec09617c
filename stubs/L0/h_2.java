// Stand-in for outside code that cannot be had here (see README); not the real library.
package L0;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public final class h_2 {
    public static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
