// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for a small holder class of the ads SDK that StartListAdapter keeps a row's views in:
 * g the title, h the icon.
 */
public final class bq {
    public final int a;
    public final boolean b;
    public Object g;
    public Object h;

    public bq(int kind, boolean flag) {
        this.a = kind;
        this.b = flag;
    }
}
