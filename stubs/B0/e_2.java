// Stand-in for outside code that cannot be had here (see README); not the real library.
package B0;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the ads SDK's banner size, in dp.
 */
public final class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner of the given width: a sixth of the screen's height, from 50 to 90 dp. */
    public static e_2 a(Context context, int widthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        return new e_2(widthDp, Math.max(50, Math.min(90, screenHeightDp / 6)));
    }
}
