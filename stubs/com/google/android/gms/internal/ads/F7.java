// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag registry: ha, whether the start may leave the calling thread.
 */
public final class F7 {
    public static final f8 ha = new f8(true);
    public static Context context;

    /** Binds the flags to the application. */
    public static void a(Context context) {
        F7.context = context.getApplicationContext();
    }
}
