// Stand-in for outside code that cannot be had here (see README); not the real library.
package L0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads SDK's executors: a and b each run work on a thread of their own.
 */
public final class c_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
