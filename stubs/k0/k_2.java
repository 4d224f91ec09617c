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
