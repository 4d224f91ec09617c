// Stand-in for outside code that cannot be had here (see README); not the real library.
package androidx.work;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for WorkManager's worker factory: a(context, className, parameters) creates a worker of
 * the named class through its (Context, WorkerParameters) constructor, or gives null.
 */
public final class WorkerFactory {

    public ListenableWorker a(Context context, String className, WorkerParameters parameters) {
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, parameters);
        } catch (Exception e) {
            Log.e("WorkerFactory", "Could not create worker " + className, e);
            return null;
        }
    }
}
