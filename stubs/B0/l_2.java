// Stand-in for outside code that cannot be had here (see README); not the real library.
package B0;

/**
 * Stand-in for the ads SDK's request configuration; it holds nothing here.
 */
public final class l_2 {
}
