/*
 * Turns an animator resource into per-property timings and value holders. createFromResource
 * inflates the resource, takes the direct children of a set or the lone animator, and passes them
 * to createFromAnimators. That method requires each animator to be an ObjectAnimator and stores
 * its PropertyValuesHolder array and a MotionTiming under its property name. Equality and hashing
 * use the timings map alone.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec
{
    /**
     * Maps property name to MotionTiming.
     */
    public final SimpleArrayMap timings;
    /**
     * Maps property name to that animator's PropertyValuesHolder array.
     */
    public final SimpleArrayMap propertyValues;

    public MotionSpec()
    {
        this.timings = new SimpleArrayMap();
        this.propertyValues = new SimpleArrayMap();
    }

    public static MotionSpec createFromResource(Context context, int id)
    {
        try
        {
            Animator animator = AnimatorInflater.loadAnimator(context, id);

            // Only the set's direct children are taken, so a nested set fails the ObjectAnimator
            // check.
            if(animator instanceof AnimatorSet)
                return createFromAnimators(((AnimatorSet)animator).getChildAnimations());

            if(animator != null)
            {
                ArrayList animators = new ArrayList();
                animators.add(animator);
                return createFromAnimators(animators);
            }

            return null;
        }

        catch(Exception e)
        {
            // Any failure, including the IllegalArgumentException from createFromAnimators, is
            // logged and returns null instead of propagating.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    public static MotionSpec createFromAnimators(ArrayList animators)
    {
        MotionSpec motionSpec = new MotionSpec();
        int size = animators.size();

        for(int i = 0; i < size; i++)
        {
            Animator animator = (Animator)animators.get(i);

            if(!(animator instanceof ObjectAnimator))
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);

            ObjectAnimator objectAnimator = (ObjectAnimator)animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            // When two animators target the same property, only the later one's values and timing
            // are kept.
            motionSpec.propertyValues.put(propertyName, values);

            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();

            // Platform curves are swapped for the shared ones. Accelerate-decelerate, or no
            // interpolator at all, becomes fast-out-slow-in; accelerate becomes
            // fast-out-linear-in; decelerate becomes linear-out-slow-in. Any other interpolator is
            // kept as it is.
            if(interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null)
            {
                interpolator = MotionConstants.fastOutSlowInInterpolator;
            }

            else if(interpolator instanceof AccelerateInterpolator)
            {
                interpolator = MotionConstants.accelerateInterpolator;
            }

            else if(interpolator instanceof DecelerateInterpolator)
            {
                interpolator = MotionConstants.decelerateInterpolator;
            }

            MotionTiming timing = new MotionTiming();
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();

            motionSpec.timings.put(propertyName, timing);
        }

        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        // propertyValues is not compared, so specs with equal timings but different values count
        // as equal.
        return obj instanceof MotionSpec && this.timings.equals(((MotionSpec)obj).timings);
    }

    @Override
    public final int hashCode()
    {
        return this.timings.hashCode();
    }

    @Override
    public final String toString()
    {
        // The hex identity hash tells apart instances whose timings print the same.
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
