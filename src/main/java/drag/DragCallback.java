/*
 * An adapter over ViewDragHelper.Callback. Each framework hook is final and forwards to a shorter
 * abstract method, dropping the dx and dy deltas, so that a subclass implements only capture,
 * movement, drag range and clamping. Drag-state changes go to an empty default, which a subclass
 * may override.
 */
package drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * ViewDragHelper's callback under the names that SwipeDismissDragCallback overrides.
 */
public abstract class DragCallback extends ViewDragHelper.Callback {

    public abstract boolean canCaptureView(View child, int pointerId);

    public abstract void onViewMoved(View child, int left, int top);

    /**
     * A positive range lets ViewDragHelper treat horizontal motion as a drag; returning 0 means
     * the view has no horizontal drag range.
     */
    public abstract int horizontalDragRange(View child);

    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);

    public void onDragStateChanged(int state) {
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return canCaptureView(child, pointerId);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewMoved(changedView, left, top);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return horizontalDragRange(child);
    }

    /**
     * The dx delta is dropped, so clamping sees only the proposed left edge.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampVertical(child, top);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        onDragStateChanged(state);
    }
}
