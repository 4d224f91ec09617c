/*
 * Two mutable view references for one start-menu row.
 */
package app.player;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps a start-menu row's title and icon views.
 */
public final class RowHolder {

    public TextView title;
    public ImageView icon;
}
