// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import swipe.SwipeDismissDragCallback;

/**
 * Stand-in for Material's SwipeDismissBehavior, whose members SwipeDismissDragCallback reads are
 * package-private there: it drags its view with a ViewDragHelper over the parent, fed with the
 * touch events it takes.
 */
public class SwipeDismissBehavior extends CoordinatorLayout.Behavior<View> {

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = 2;
    public float dragDismissThreshold = 0.5F;
    public float alphaStartSwipeDistance = 0F;
    public float alphaEndSwipeDistance = 0.5F;
    public OnDismissListener listener;
    public ViewDragHelper viewDragHelper;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /**
     * Every event goes to the drag helper, wherever the touch lands, unlike Material, which passes
     * a gesture on only when its down event fell within the child's bounds.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, new SwipeDismissDragCallback(this));
        }
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (viewDragHelper == null) {
            return false;
        }
        viewDragHelper.processTouchEvent(event);
        return true;
    }
}
