/*
 * Shows a field of falling particles drawn over the whole view. onSizeChanged rebuilds count
 * particles, each an AnimatedDrawableWrapper with its own falling TranslateAnimation, random size,
 * random x position and random start delay. onDraw draws each particle at its offset and then
 * invalidates, so the view redraws every frame. onDraw depends on onSizeChanged having filled
 * offsets and drawables first.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import com.zaltetro.hanumanchalisa.R;

import java.util.ArrayList;
import java.util.Random;

public final class ParticleView extends View
{
    public final int count;
    public final int sizeRange;
    public final int minSize;
    public int[][] offsets;

    public final ArrayList drawables;
    public Drawable drawable;

    public int type;

    public ParticleView(Context context, int type)
    {
        super(context);
        this.drawables = new ArrayList();
        this.count = 250;
        this.sizeRange = 70;
        this.minSize = 10;
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.type = type;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        for(int i = 0; i < this.count; i++)
        {
            Drawable drawable = (Drawable)this.drawables.get(i);
            canvas.save();
            int[] offset = this.offsets[i];
            canvas.translate(offset[0], offset[1]);
            drawable.draw(canvas);
            canvas.restore();
        }
        // Requesting another draw from inside onDraw keeps the animations moving continuously.
        invalidate();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Random random = new Random();
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        this.offsets = new int[this.count][];
        this.drawables.clear();
        for(int i = 0; i < this.count; i++)
        {
            // Each particle falls from above the view to below its bottom with a small sideways drift
            Animation translateAnimation = new TranslateAnimation(0.0F, height / 10 - random.nextInt(height / 5), -100.0F, height + 1000);
            translateAnimation.setDuration(5000L);
            // The absolute coordinates make the sizes passed here irrelevant, but the animation
            // must be initialized before getTransformation is called.
            translateAnimation.initialize(0, 0, 0, 0);
            translateAnimation.setInterpolator(linearInterpolator);
            this.offsets[i] = new int[]{random.nextInt(width - 30), -30};
            int currentType = this.type;
            if(currentType == 0)
            {
                this.drawable = getResources().getDrawable(R.drawable.chat_check2_dialog);
            }
            else if(currentType == 1)
            {
                this.drawable = getResources().getDrawable(R.drawable.chat_check_smile);
            }
            // Math.random is below 1, so ceil gives 0 to 70 and size ends between 10 and 80 px.
            int size = (int)Math.ceil(Math.random() * ((double)this.sizeRange)) + this.minSize;
            this.drawable.setBounds(0, 0, size, size);
            Drawable drawable = this.drawable;
            AnimatedDrawableWrapper animatedDrawableWrapper = new AnimatedDrawableWrapper();
            animatedDrawableWrapper.drawable = drawable;
            animatedDrawableWrapper.transformation = new Transformation();
            animatedDrawableWrapper.animation = translateAnimation;
            this.drawables.add(animatedDrawableWrapper);
            // Starts are staggered by up to four times the height in milliseconds, for example
            // below 4000 ms for a height of 1000.
            translateAnimation.setStartOffset(random.nextInt(height * 4));
            translateAnimation.startNow();
        }
    }
}
