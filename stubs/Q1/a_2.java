// Stand-in for outside code that cannot be had here (see README); not the real library.
package Q1;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's result future: j(result) completes it once, and each listener runs
 * on its executor after completion.
 */
public class a_2 {
    private final ArrayList listeners = new ArrayList();
    private boolean done;
    private Object result;

    public boolean j(Object result) {
        ArrayList pending;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.result = result;
            notifyAll();
            pending = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object listener : pending) {
            Object[] entry = (Object[]) listener;
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    /** Waits for the result. */
    public synchronized Object get() {
        while (!done) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt gives null here, unlike a Java Future's get, which throws
                // InterruptedException.
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return result;
    }
}
