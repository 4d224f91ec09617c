// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's boolean flags: a, start on a background thread; b, start on the
 * second executor. Both are off, so the SDK starts on the calling thread.
 */
public final class f8 {
    public static final f8 a = new f8(false);
    public static final f8 b = new f8(false);

    public Boolean value;

    public f8(boolean value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
