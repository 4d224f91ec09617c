// Stand-in for outside code that cannot be had here (see README); not the real library.
package p0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import t0.i_2;

/**
 * Stand-in for WorkManager's constraint tracker: c(specs) tracks the specs and tells the callback
 * which of them are unmet; a(id) says whether that spec's constraints hold now.
 */
public final class c_2 {

    public interface Callback {
        void onAllConstraintsNotMet(List ids);
    }

    public final Context context;
    public final Executor taskExecutor;
    public final Callback callback;
    public final List specs = new ArrayList();

    public c_2(Context context, Executor taskExecutor, Callback callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    /**
     * The check runs once, on the calling thread, and reports only unmet specs; WorkManager's
     * tracker keeps watching and also reports specs whose constraints become met.
     */
    public void c(List workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
        List unmet = new ArrayList();
        for (Object spec : specs) {
            if (!met((i_2) spec)) {
                unmet.add(((i_2) spec).id);
            }
        }
        if (!unmet.isEmpty() && callback != null) {
            callback.onAllConstraintsNotMet(unmet);
        }
    }

    public boolean a(String id) {
        for (Object spec : specs) {
            if (((i_2) spec).id.equals(id)) {
                return met((i_2) spec);
            }
        }
        return true;
    }

    private boolean met(i_2 spec) {
        if (!spec.requiresNetwork) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
