// Stand-in for outside code that cannot be had here (see README); not the real library.
package R;

/**
 * Stand-in for the outside code's string join of three parts.
 */
public final class a_2 {
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
