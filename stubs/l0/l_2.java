// Stand-in for outside code that cannot be had here (see README); not the real library.
package l0;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import t0.i_2;

/**
 * Stand-in for WorkManager's instance: m its store, whose n() gives the work spec table, where h(id)
 * finds a spec.
 */
public final class l_2 {
    private static l_2 instance;

    public final Store m = new Store();

    /**
     * Makes a bare instance on first call, where WorkManager's lookup throws if WorkManager was
     * never initialized.
     */
    public static synchronized l_2 Q(Context context) {
        if (instance == null) {
            instance = new l_2();
        }
        return instance;
    }

    public static final class Store {
        /**
         * Specs live only in this in-memory map, empty until something fills it, where WorkManager
         * reads them from its database.
         */
        public final Map specs = new HashMap();

        public Store n() {
            return this;
        }

        public i_2 h(String id) {
            return (i_2) specs.get(id);
        }
    }
}
