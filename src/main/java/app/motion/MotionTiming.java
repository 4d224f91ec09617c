package app.motion;

import android.animation.TimeInterpolator;

/**
 * The timing of one animated property: a delay, b duration, c interpolator, d repeat count and e
 * repeat mode. Interpolators compare by class, so two loads of one resource compare equal.
 */
public final class c_2
{
    public long a;
    public long b;
    public TimeInterpolator c;
    public int d;
    public int e;

    private Class interpolatorClass()
    {
        return c == null ? null : c.getClass();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(!(obj instanceof c_2))
            return false;

        c_2 other = (c_2)obj;
        return a == other.a && b == other.b && d == other.d && e == other.e && interpolatorClass() == other.interpolatorClass();
    }

    @Override
    public final int hashCode()
    {
        int hash = 31 * (int)(a ^ (a >>> 32)) + (int)(b ^ (b >>> 32));
        hash = 31 * hash + (c == null ? 0 : c.getClass().hashCode());
        return 31 * (31 * hash + d) + e;
    }

    @Override
    public final String toString()
    {
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " delay: " + a + " duration: " + b + " interpolator: " + interpolatorClass() + " repeatCount: " + d + " repeatMode: " + e + "}\n";
    }
}
