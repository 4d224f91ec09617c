/*
 * Runs one of three jobs, chosen by type, on target cast to the class that job expects. Type 0
 * drives a ConstraintTrackingWorker. It resolves the delegate class named in the input data,
 * creates it, fetches its work spec and checks its constraints, then either starts the delegate or
 * finishes by passing a j_2 or k_2 to the worker's n. Type 1 finds the lyric line whose time span
 * holds the playback position and makes it the current verse. Any other type leaves the splash
 * screen for StartActivity.
 */
package app.work;

import android.content.Intent;
import android.text.TextUtils;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.zaltetro.hanumanchalisa.MainActivity;
import com.zaltetro.hanumanchalisa.SplashScreen;
import com.zaltetro.hanumanchalisa.StartActivity;
import com.google.android.gms.internal.ads.OF;

import java.util.ArrayList;
import java.util.Collections;

import k0.j_2;
import k0.k_2;
import k0.n_2;

import l0.l_2;

import p0.c_2;

import app.player.LyricLine;
import app.player.ProgressTask;

import t0.i_2;

public final class DelegateRunnable implements Runnable
{
    public final int type;
    public final Object target;

    /**
     * target must be of the class that the chosen type casts to, or run throws ClassCastException.
     */
    public DelegateRunnable(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch(this.type)
        {
            case 0:

                // Starts the delegated worker once its constraints are met
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.target;
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");

                // TextUtils.isEmpty treats null and "" alike, so a missing class name ends the run
                // the same way as an empty one.
                if(TextUtils.isEmpty(className))
                {
                    n_2.f().e(ConstraintTrackingWorker.p, "No worker to delegate to.");
                    constraintTrackingWorker.n.j(new j_2());
                    return;
                }

                constraintTrackingWorker.o = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.k);

                // A factory that yields no worker ends the run with j_2, just like the empty-name
                // case.
                if(constraintTrackingWorker.o == null)
                {
                    n_2.f().b(ConstraintTrackingWorker.p, "No worker to delegate to.");
                    constraintTrackingWorker.n.j(new j_2());
                    return;
                }

                i_2 workSpec = l_2.Q(constraintTrackingWorker.getApplicationContext()).m.n().h(constraintTrackingWorker.getId().toString());

                // A missing work spec also ends the run with j_2, but without a log line.
                if(workSpec == null)
                {
                    j_2 missingSpecResult = new j_2();
                    constraintTrackingWorker.n.j(missingSpecResult);
                    return;
                }

                c_2 tracker = new c_2(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                tracker.c(Collections.singletonList(workSpec));

                // When this check on the worker's id fails, the run logs a retry request and ends
                // with k_2 rather than j_2, so unmet constraints are reported differently from
                // missing pieces.
                if(!tracker.a(constraintTrackingWorker.getId().toString()))
                {
                    n_2.f().b(ConstraintTrackingWorker.p, "Constraints not met for delegate " + className + ". Requesting retry.");
                    k_2 unmetRetry = new k_2();
                    constraintTrackingWorker.n.j(unmetRetry);
                    return;
                }

                n_2.f().b(ConstraintTrackingWorker.p, "Constraints met for delegate " + className);

                try
                {
                    // Anything thrown while starting the delegate is caught below instead of
                    // escaping run.
                    Q1.a_2 future = constraintTrackingWorker.o.startWork();
                    future.a(new OF(constraintTrackingWorker, future, 19, false), constraintTrackingWorker.getBackgroundExecutor());
                }

                catch(Throwable t)
                {
                    n_2 logger = n_2.f();
                    String tag = ConstraintTrackingWorker.p;
                    String message = "Delegated worker " + className + " threw exception in startWork.";
                    logger.b(tag, message, t);
                    Object lock = constraintTrackingWorker.l;

                    // m is read under the worker's lock l. When it is set, the failure is reported
                    // as k_2 with a retry log; otherwise it is reported as j_2.
                    synchronized(lock)
                    {
                        if(constraintTrackingWorker.m)
                        {
                            n_2.f().b(tag, "Constraints were unmet, Retrying.");
                            k_2 retry = new k_2();
                            constraintTrackingWorker.n.j(retry);
                            return;
                        }

                        j_2 failure = new j_2();
                        constraintTrackingWorker.n.j(failure);
                        return;
                    }
                }

                return;

            case 1:

                // Marks the lyric line that the playback position has reached
                ProgressTask progressTask = (ProgressTask)this.target;
                MainActivity mainActivity = progressTask.activity;
                long currentPosition = progressTask.position;
                // With no lyric lines loaded, nothing changes.
                if(mainActivity.lyricLines == null || mainActivity.lyricLines.size() == 0)
                    return;

                for(int i = 0; i < mainActivity.lyricLines.size(); i++)
                {
                    LyricLine lyricLine = (LyricLine)mainActivity.lyricLines.get(i);
                    LyricLine lyricLine2 = i + 1 == mainActivity.lyricLines.size() ? null : (LyricLine)mainActivity.lyricLines.get(i + 1);

                    if(
                            (currentPosition >= lyricLine.timeMs && lyricLine2 != null && currentPosition < lyricLine2.timeMs)
                                    || (currentPosition > lyricLine.timeMs && lyricLine2 == null)
                    )
                    {
                        int newCurrentLine = i;
                        ArrayList lyrics = mainActivity.lyricLines;
                        int length = lyrics != null ? lyrics.size() : 0;
                        if(lyrics != null && newCurrentLine >= 0 && newCurrentLine <= length)
                        {
                            // currentVerse is static, so the choice is shared across MainActivity
                            // instances; notifyDataSetChanged makes the list rebind with the new
                            // value.
                            MainActivity.currentVerse = newCurrentLine;
                            mainActivity.lyricsAdapter.notifyDataSetChanged();
                        }
                        // The first match ends the search.
                        return;
                    }
                }

                return;

            default:

                SplashScreen splashScreen = (SplashScreen) this.target;
                // handler is cleared before leaving, and finish removes the splash screen so Back
                // does not return to it.
                splashScreen.handler = null;
                splashScreen.startActivity(new Intent(splashScreen, StartActivity.class));
                splashScreen.finish();
        }
    }
}
