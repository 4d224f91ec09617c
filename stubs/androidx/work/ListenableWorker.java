// Stand-in for outside code that cannot be had here (see README); not the real library.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import Q1.a_2;

/**
 * Stand-in for WorkManager's worker: its context, parameters and executors, and startWork, whose
 * future gives the result.
 */
public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters parameters;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final UUID getId() {
        return parameters.id;
    }

    public final Data getInputData() {
        return parameters.inputData;
    }

    public WorkerFactory getWorkerFactory() {
        return parameters.workerFactory;
    }

    public Executor getTaskExecutor() {
        return parameters.executor;
    }

    /**
     * Returns the same executor as getTaskExecutor, unlike WorkManager, whose parameters hold
     * separate background and task executors.
     */
    public Executor getBackgroundExecutor() {
        return parameters.executor;
    }

    public abstract a_2 startWork();
}
