/*
 * A plain mutable record of one property's timing, whose equals, hashCode and toString agree field
 * by field, so that whole specs holding these timings can be compared and hashed.
 */
package app.motion;

import android.animation.TimeInterpolator;

/**
 * The timing of one animated property: its delay, duration, interpolator, repeat count and repeat
 * mode. Interpolators compare by class, so two loads of one resource compare equal.
 */
public final class MotionTiming
{
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    private Class interpolatorClass()
    {
        // Null-safe, so a timing without an interpolator equals only another timing without one.
        return interpolator == null ? null : interpolator.getClass();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(!(obj instanceof MotionTiming))
            return false;

        MotionTiming other = (MotionTiming)obj;
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount && repeatMode == other.repeatMode && interpolatorClass() == other.interpolatorClass();
    }

    @Override
    public final int hashCode()
    {
        // Each 64-bit long is folded to 32 bits by xoring its halves, as Long.hashCode does, and
        // the fields are then combined with the usual 31 multiplier.
        int hash = 31 * (int)(delay ^ (delay >>> 32)) + (int)(duration ^ (duration >>> 32));
        // Hashes the interpolator's class rather than the instance, which keeps hashCode
        // consistent with equals.
        hash = 31 * hash + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        return 31 * (31 * hash + repeatCount) + repeatMode;
    }

    @Override
    public final String toString()
    {
        // The identity hash tells apart two instances that print the same values.
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " delay: " + delay + " duration: " + duration + " interpolator: " + interpolatorClass() + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode + "}\n";
    }
}
