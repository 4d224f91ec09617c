// Stand-in for outside code that cannot be had here (see README); not the real library.
package listeners;

/**
 * Stand-in for the ads SDK's load error: a code and a message.
 */
public final class InteractionEvent {
    /** The code for a load that found no ad. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public InteractionEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static InteractionEvent noFill(String adUnitId) {
        return new InteractionEvent(NO_FILL, "No ad available for " + adUnitId);
    }
}
