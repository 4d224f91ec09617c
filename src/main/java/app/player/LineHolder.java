/*
 * Caches a row's lyric TextView so recycled rows skip the view lookup.
 */
package app.player;

import android.widget.TextView;

public final class LineHolder {

    public TextView textView;
}
