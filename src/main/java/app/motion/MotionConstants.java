/*
 * Holds one shared instance of each of four interpolators, built once in the static initializer.
 * accelerateInterpolator holds a fast-out-linear-in curve and decelerateInterpolator a
 * linear-out-slow-in curve. MotionSpec substitutes these for the platform accelerate and
 * decelerate interpolators.
 */
package app.motion;

import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class MotionConstants
{
    public static final LinearInterpolator linearInterpolator;
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator;
    public static final FastOutLinearInInterpolator accelerateInterpolator;
    public static final LinearOutSlowInInterpolator decelerateInterpolator;

    static
    {
        linearInterpolator = new LinearInterpolator();
        fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
        accelerateInterpolator = new FastOutLinearInInterpolator();
        decelerateInterpolator = new LinearOutSlowInInterpolator();
    }
}
