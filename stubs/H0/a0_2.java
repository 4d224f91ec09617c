// Stand-in for outside code that cannot be had here (see README); not the real library.
package H0;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Oa;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ads SDK's service: it takes the completion callback and the adapters, and on
 * start reports each adapter ready.
 */
public final class a0_2 {
    public E0_2 callback;
    public Oa adapters;
    public Map status;

    public void m3(E0_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void o1(Oa adapters) throws RemoteException {
        this.adapters = adapters;
    }

    public void start() {
        Map ready = new LinkedHashMap();
        if (adapters != null) {
            for (String adapter : adapters.a) {
                ready.put(adapter, "READY");
            }
        }
        status = ready;
        if (callback != null) {
            callback.a(status);
        }
    }
}
