// Stand-in for outside code that cannot be had here (see README); not the real library.
package A;

/**
 * Stand-in for the ads SDK's ad request builder (no ad service can be had here).
 */
public final class f_2 {
    public final int a;

    public f_2(int kind) {
        this.a = kind;
    }
}
