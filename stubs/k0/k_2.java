// Stand-in for outside code that cannot be had here (see README); not the real library.
package k0;

/**
 * Stand-in for WorkManager's retry result.
 */
public final class k_2 {
    @Override
    public String toString() {
        return "Retry";
    }
}
