package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionConstants
{
    public static final LinearInterpolator linearInterpolator;
    public static final O.a_2 fastOutSlowInInterpolator;
    public static final O.a_2 accelerateInterpolator;
    public static final O.a_2 decelerateInterpolator;

    /**
     * These are built once at class load, so every MotionSpec that maps the same interpolator type
     * shares one instance.
     */
    static
    {
        linearInterpolator = new LinearInterpolator();
        fastOutSlowInInterpolator = new O.a_2(1);
        accelerateInterpolator = new O.a_2(0);
        decelerateInterpolator = new O.a_2(2);
        new DecelerateInterpolator();
    }
}
