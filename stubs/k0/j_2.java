// Stand-in for outside code that cannot be had here (see README); not the real library.
package k0;

/**
 * Stand-in for WorkManager's failure result.
 */
public final class j_2 {
    /**
     * Gives only the word, unlike WorkManager's failure result, whose string also shows its output
     * data.
     */
    @Override
    public String toString() {
        return "Failure";
    }
}
