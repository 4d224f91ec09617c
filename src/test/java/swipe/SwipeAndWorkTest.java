/*
 * Robolectric tests of two outside pieces. One drags a view that carries a SwipeDismissBehavior in
 * a CoordinatorLayout with synthetic touches, then checks its position, its fade and the dismiss
 * listener; the fields dismissed and dismissals record the listener's calls. The other runs a
 * ConstraintTrackingWorker over a delegate named in its input data and checks what its future
 * completes with. run builds each worker and blocks on that future.
 */
package swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import Q1.a_2;
import k0.j_2;
import k0.k_2;
import l0.l_2;
import t0.i_2;

@RunWith(RobolectricTestRunner.class)
public class SwipeAndWorkTest {
    private View dismissed;
    private int dismissals;

    private void drag(CoordinatorLayout parent, float... xs) {
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // A second between events keeps the release below fling speed.
            long time = start + 1000L * Math.min(i, xs.length - 2);
            // With five xs the event times are 0, 1, 2, 3 and 3 s after start, so the release
            // shares the last move's time. Callers repeat the last x, so the release adds no
            // distance either.
            MotionEvent event = MotionEvent.obtain(start, time, action, xs[i], 20, 0);
            parent.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void dragPastThresholdFadesAndDismissesShortDragSettlesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View child = new View(activity);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.listener = view -> {
            dismissed = view;
            dismissals++;
        };
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, 100);
        params.setBehavior(behavior);
        parent.addView(child, params);
        activity.setContentView(parent, new CoordinatorLayout.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, child.getWidth());

        // A net drag of 80 px, so the child settles back to 0 with no dismissal.
        drag(parent, 10, 30, 50, 90, 90);
        assertEquals(80, child.getLeft());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, child.getLeft());
        assertNull(dismissed);

        // A net drag of 130 px, past the 100 px where the fade ends. This settle finishes at the
        // full width with a dismissal.
        drag(parent, 10, 30, 70, 140, 140);
        int left = child.getLeft();
        assertTrue(left > 0);
        // Fade: full at 0, none at half the width (100 px).
        assertEquals(Math.max(0f, 1f - left / 100f), child.getAlpha(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(200, child.getLeft());
        assertSame(child, dismissed);

        // Held at the full width, a slow release has nothing to settle and dismisses at once.
        child.offsetLeftAndRight(-200);
        // The child was moved back to left 0 just above; from here only this drag's dismissals
        // count.
        dismissals = 0;
        // A net drag of 250 px, yet left already reads 200 before the looper runs, and the
        // dismissal is already counted. The idle that follows adds none.
        drag(parent, 10, 30, 70, 140, 260, 260);
        assertEquals(200, child.getLeft());
        assertEquals(1, dismissals);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, dismissals);
    }

    public static class EchoWorker extends ListenableWorker {
        public EchoWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public a_2 startWork() {
            // The future is completed before it is returned, so a listener added later runs at
            // once.
            a_2 future = new a_2();
            future.j("echoed");
            return future;
        }
    }

    private Object run(String className, boolean storeSpec) {
        Context context = RuntimeEnvironment.getApplication();
        UUID id = UUID.randomUUID();
        Data input = new Data(className == null ? Collections.emptyMap()
                : Collections.singletonMap("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className));
        if (storeSpec) {
            // Keyed by a fresh random id, so a spec stored by an earlier run never matches a later
            // worker.
            l_2.Q(context).m.specs.put(id.toString(), new i_2(id.toString(), true));
        }
        // Runnable::run executes each task on the calling thread. get then waits, with no timeout,
        // for the future to complete.
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, new WorkerParameters(id, input, Runnable::run));
        return worker.startWork().get();
    }

    @Test
    public void constrainedWorkRunsTheDelegateFailsOrRetries() {
        assertEquals("echoed", run(EchoWorker.class.getName(), true));
        // Three results of class j_2: no delegate name, an unknown class, and no stored spec.
        assertEquals(j_2.class, run(null, true).getClass());
        assertEquals(j_2.class, run("no.such.Worker", true).getClass());
        assertEquals(j_2.class, run(EchoWorker.class.getName(), false).getClass());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The network is removed only after the first four runs. OF, kind 19, completes the future
        // with a new k_2 when the worker's m is set.
        assertEquals(k_2.class, run(EchoWorker.class.getName(), true).getClass());
    }
}
