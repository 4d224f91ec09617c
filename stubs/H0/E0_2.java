// Stand-in for outside code that cannot be had here (see README); not the real library.
package H0;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the ads SDK's completion callback: it marks the manager started and tells every
 * queued listener once.
 */
public final class E0_2 {
    public final F0_2 manager;
    public final int kind;

    public E0_2(F0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void a(Map status) {
        ArrayList listeners;
        synchronized (manager.a) {
            manager.b = false;
            manager.c = true;
            listeners = new ArrayList(manager.e);
            manager.e.clear();
        }
        for (Object listener : listeners) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
        }
    }
}
