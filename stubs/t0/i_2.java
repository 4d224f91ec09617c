// Stand-in for outside code that cannot be had here (see README); not the real library.
package t0;

/**
 * Stand-in for WorkManager's work spec: the work's id and its one constraint here, a connected
 * network.
 */
public final class i_2 {
    public final String id;
    public final boolean requiresNetwork;

    public i_2(String id, boolean requiresNetwork) {
        this.id = id;
        this.requiresNetwork = requiresNetwork;
    }
}
