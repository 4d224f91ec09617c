/*
 * Lets a view be swiped sideways to dismiss it under a SwipeDismissBehavior. Capture records the
 * pointer and the starting left edge, and movement fades the view between two fractions of its
 * width. Release uses fling velocity or drag distance to decide whether the view slides a full
 * width away or returns to startX. Clamping keeps horizontal motion within one width of startX in
 * the allowed direction and pins the vertical position.
 */
package swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import com.google.android.gms.internal.ads.OF;
import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;

public final class SwipeDismissDragCallback
        extends DragCallback {

    /**
     * -1 means no pointer holds the view; otherwise only that pointer may capture it.
     */
    public       int pointerId;
    public       int                 startX;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior  = behavior;
        this.pointerId = -1;
    }

    @Override
    public boolean canCaptureView(View child, int pointerId) {
        return (this.pointerId == -1 || this.pointerId == pointerId) &&
               behavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewCaptured(View child, int pointerId) {
        this.pointerId = pointerId;
        // startX anchors fading, clamping and the release decision, so it is taken at capture
        // before any movement.
        startX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // Stops ancestors from intercepting the touch stream mid-drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onViewMoved(View child, int left, int top) {
        // Only movement to the right of startX fades the view. For example, width 200, startX 0
        // and fractions 0.1 and 0.6 give bounds 20 and 120, so left 70 gives alpha 1 - 50/100 =
        // 0.5.
        float startAlphaSwipeDistance = startX +
                (child.getWidth() * behavior.alphaStartSwipeDistance);
        float endAlphaSwipeDistance   = startX +
                (child.getWidth() * behavior.alphaEndSwipeDistance);
        if (left <= startAlphaSwipeDistance) {
            child.setAlpha(1);
        } else if (left >= endAlphaSwipeDistance) {
            child.setAlpha(0);
        } else {
            float alpha = Math.min(Math.max(0.0F, 1 - ((left - startAlphaSwipeDistance) /
                    (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0F);
            child.setAlpha(alpha);
        }
    }

    @Override
    public void onViewReleased(View child, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismiss  = false;
        this.pointerId   = -1;
        int childWidth   = child.getWidth();
        // A non-zero horizontal velocity counts as a fling and is judged by direction alone; zero
        // velocity falls back to drag distance.
        if (xVelocity != 0) {
            boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
            boolean flingDismisses;
            // Direction 2 dismisses a fling either way. Direction 0 dismisses toward the end edge
            // (right in LTR, left in RTL), direction 1 toward the start edge, and any other value
            // never dismisses by fling.
            if (behavior.swipeDirection == 2) {
                flingDismisses = true;
            } else if (behavior.swipeDirection == 0) {
                if (isRtl) {
                    flingDismisses = xVelocity < 0;
                } else {
                    flingDismisses = xVelocity > 0;
                }
            } else if (behavior.swipeDirection == 1) {
                if (isRtl) {
                    flingDismisses = xVelocity > 0;
                } else {
                    flingDismisses = xVelocity < 0;
                }
            } else {
                flingDismisses = false;
            }

            if (flingDismisses) {
                dismiss = true;
                // The view leaves on the side it currently sits, one full width from startX.
                targetLeft = child.getLeft() < startX ?
                        startX - childWidth : startX + childWidth;
            } else {
                targetLeft = startX;
            }
        } else {
            int currentLeft = child.getLeft();
            int distance = currentLeft - startX;
            // For example, width 200 and threshold 0.5 give 100, so a drag of -120 dismisses to
            // startX - 200, while a drag of 80 returns to startX.
            int thresholdDistance = Math.round(
                    child.getWidth() * behavior.dragDismissThreshold);
            if (Math.abs(distance) >= thresholdDistance) {
                dismiss = true;
                targetLeft = child.getLeft() < startX ?
                        startX - childWidth : startX + childWidth;
            } else {
                targetLeft = startX;
            }
        }
        OF runnable = new OF(behavior, child, dismiss);
        // A true result means settling is still under way, so the runnable is posted for the next
        // animation frame.
        if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            ViewCompat.postOnAnimation(child, runnable);
        } else {
            // Already at the target: the runnable finds nothing to settle and tells the listener now.
            runnable.run();
        }
    }

    @Override
    public int horizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public int clampHorizontal(View child, int left) {
        int min;
        int max;
        boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        // The allowed range depends on the swipe direction and the layout direction
        if (behavior.swipeDirection == 0) {
            // Direction 0 in LTR allows startX through startX + width, and RTL mirrors this to the
            // left. Direction 1 swaps the two cases, and any other value allows a full width on
            // either side.
            if (isRtl) {
                min = startX - child.getWidth();
                max = startX;
            } else {
                min = startX;
                max = min + child.getWidth();
            }
        } else if (behavior.swipeDirection == 1) {
            if (isRtl) {
                min = startX;
                max = startX + child.getWidth();
            } else {
                min = startX - child.getWidth();
                max = startX;
            }
        } else {
            min = startX - child.getWidth();
            max   = startX + child.getWidth();
        }
        // For example, LTR direction 0, startX 10 and width 100 clamp left -5 to 10 and left 150
        // to 110.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public void onDragStateChanged(int state) {
        behavior.getClass();
    }
}
