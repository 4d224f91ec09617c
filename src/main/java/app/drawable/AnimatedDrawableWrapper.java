/*
 * Lets a single drawable be moved by a view Animation whenever it is drawn on a canvas. Callers
 * fill the three public fields directly. Each draw samples the animation at the current animation
 * clock, so repeated redraws advance the motion. Size, opacity and the four setters simply forward
 * to the wrapped drawable.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

/**
 * Draws one wrapped drawable through an animation's current transformation. With no drawable it
 * draws nothing, reports -1 for intrinsic size and PixelFormat.TRANSLUCENT for opacity.
 */
public final class AnimatedDrawableWrapper extends Drawable
{
    public Animation animation;
    public Drawable drawable;
    /**
     * Output buffer for the animation, which draw writes into; it must be non-null whenever
     * animation is set.
     */
    public Transformation transformation;

    @Override
    public final void draw(Canvas canvas)
    {
        Drawable drawable = this.drawable;

        if (drawable != null)
        {
            // Saving, then restoring to this count, keeps the animation matrix from affecting
            // whatever is drawn on the canvas afterwards.
            int save = canvas.save();
            Animation animation = this.animation;

            if (animation != null)
            {
                // Fills transformation with the state at the current time; only its matrix is
                // applied, so any alpha the animation carries has no effect here.
                animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), this.transformation);
                canvas.concat(this.transformation.getMatrix());
            }

            drawable.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final int getIntrinsicHeight()
    {
        Drawable drawable = this.drawable;
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public final int getIntrinsicWidth()
    {
        Drawable drawable = this.drawable;
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public final int getOpacity()
    {
        Drawable drawable = this.drawable;
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha)
    {
        Drawable drawable = this.drawable;
        if (drawable != null)
            drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter)
    {
        Drawable drawable = this.drawable;
        if (drawable != null)
            drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean dither)
    {
        Drawable drawable = this.drawable;
        if (drawable != null)
            drawable.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter)
    {
        Drawable drawable = this.drawable;
        if (drawable != null)
            drawable.setFilterBitmap(filter);
    }
}
