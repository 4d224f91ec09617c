// Stand-in for outside code that cannot be had here (see README); not the real library.
package r;

/**
 * Stand-in for the outside code's string join of two parts.
 */
public final class c_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
