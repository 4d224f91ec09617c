// Stand-in for outside code that cannot be had here (see README); not the real library.
package H0;

import com.google.android.gms.internal.ads.f8;

/**
 * Stand-in for the ads SDK's client singleton d, whose c reads flags.
 */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(f8 flag) {
            return flag.t();
        }
    }
}
