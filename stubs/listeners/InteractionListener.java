// Stand-in for outside code that cannot be had here (see README); not the real library.
package listeners;

/**
 * Stand-in for the ads SDK's ad listener: told of a banner's failed load.
 */
public abstract class InteractionListener {

    public abstract void onEvent(InteractionEvent event);
}
