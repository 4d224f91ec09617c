package k0;

/**
 * Stand-in for WorkManager's failure result.
 */
public final class j_2 {
    @Override
    public String toString() {
        return "Failure";
    }
}
