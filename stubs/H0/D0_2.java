// Stand-in for outside code that cannot be had here (see README); not the real library.
package H0;

import android.content.Context;

/**
 * Stand-in for the ads SDK's start task, run on an executor.
 */
public final class D0_2 implements Runnable {
    public final F0_2 manager;
    public final Context context;
    public final int kind;

    public D0_2(F0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
