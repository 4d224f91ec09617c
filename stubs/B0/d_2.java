// Stand-in for outside code that cannot be had here (see README); not the real library.
package B0;

import A.f_2;

/**
 * Stand-in for the ads SDK's ad request, built from a request builder.
 */
public final class d_2 {
    public final f_2 a;

    public d_2(f_2 builder) {
        this.a = builder;
    }
}
