// Stand-in for outside code that cannot be had here (see README); not the real library.
package H0;

import android.content.Context;

import java.util.ArrayList;

import B0.l_2;

/**
 * Stand-in for the ads SDK's settings manager: a, the lock for the flags b (starting) and c
 * (started) and the queued listeners e; d, the start's lock; f, the service; g, the request
 * configuration.
 */
public final class F0_2 {
    private static F0_2 instance;

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList e = new ArrayList();
    public a0_2 f;
    public final l_2 g = new l_2();

    public static synchronized F0_2 f() {
        if (instance == null) {
            instance = new F0_2();
        }
        return instance;
    }

    /** The status, for a caller that comes after the start. */
    public Object d() {
        return f == null ? null : f.status;
    }

    /** Connects to the service. */
    public void a(Context context) {
        if (f == null) {
            f = new a0_2();
        }
    }

    /** Starts the service, which reports through the callback that it was given. */
    public void p(Context context) {
        synchronized (d) {
            a(context);
            f.start();
        }
    }
}
