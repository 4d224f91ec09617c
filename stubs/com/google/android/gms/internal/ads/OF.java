// Stand-in for outside code that cannot be had here (see README); not the real library.
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.behavior.SwipeDismissBehavior;

import Q1.a_2;

import k0.k_2;

/**
 * Stand-in for a shared runnable of the outside code, in two kinds. Kind 19 runs when a
 * ConstraintTrackingWorker's delegate completes: a retry if the constraints were lost, else the
 * delegate's result. Otherwise it keeps a swipe-dismiss settle going each animation frame and, once
 * settled with dismiss set, tells the behaviour's listener.
 */
public final class OF implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;
    public final boolean d;

    public OF(Object target, Object subject, int kind, boolean flag) {
        this.a = target;
        this.b = subject;
        this.c = kind;
        this.d = flag;
    }

    public OF(SwipeDismissBehavior behavior, View child, boolean dismiss) {
        this(behavior, child, 0, dismiss);
    }

    @Override
    public void run() {
        if (c == 19) {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) a;
            synchronized (worker.l) {
                worker.n.j(worker.m ? new k_2() : ((a_2) b).get());
            }
            return;
        }
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) a;
        View child = (View) b;
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(child, this);
        } else if (d && behavior.listener != null) {
            behavior.listener.onDismiss(child);
        }
    }
}
