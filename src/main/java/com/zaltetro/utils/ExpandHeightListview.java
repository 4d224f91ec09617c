/*
 * A ListView whose height spec is swapped, while expanded is set, for an AT_MOST spec so large
 * that the list measures to the full height of all its rows instead of scrolling within itself.
 */
package com.zaltetro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that, once expanded, measures tall enough for all its rows, so that the page around it
 * scrolls as one.
 */
public class ExpandHeightListview extends ListView {
    public boolean expanded;

    public ExpandHeightListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is remeasured here, so a change takes effect on the next layout pass.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest size that a measure spec can carry.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        // When expanded is not set, the parent's spec passes through untouched.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
