// Stand-in for outside code that cannot be had here (see README); not the real library.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's worker parameters: the work's id, its input, the executor its work
 * runs on and the factory that creates workers.
 */
public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor executor;
    /**
     * Each parameters object makes a new factory here, unlike WorkManager, which passes in its
     * configured factory.
     */
    public final WorkerFactory workerFactory = new WorkerFactory();

    public WorkerParameters(UUID id, Data inputData, Executor executor) {
        this.id = id;
        this.inputData = inputData;
        this.executor = executor;
    }
}
