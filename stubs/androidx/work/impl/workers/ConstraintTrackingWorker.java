// Stand-in for outside code that cannot be had here (see README); not the real library.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;

import Q1.a_2;

import app.work.DelegateRunnable;

import p0.c_2;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker: k its parameters, l its lock, m whether its
 * constraints were lost, n its result future, o its delegate, p its log tag. startWork runs
 * DelegateRunnable type 0 on the background executor.
 */
public class ConstraintTrackingWorker extends ListenableWorker implements c_2.Callback {
    public static final String p = "ConstraintTrkngWrkr";

    public final WorkerParameters k;
    public final Object l = new Object();
    public volatile boolean m;
    public final a_2 n = new a_2();
    public ListenableWorker o;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.k = parameters;
    }

    @Override
    public a_2 startWork() {
        getBackgroundExecutor().execute(new DelegateRunnable(this, 0));
        return n;
    }

    @Override
    public void onAllConstraintsNotMet(List ids) {
        synchronized (l) {
            m = true;
        }
    }
}
