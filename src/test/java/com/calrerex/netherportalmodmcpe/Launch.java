/*
 * Prints a timeline of what the launcher's screen shows. It builds that activity, then renders
 * every visible text and progress bar into a string. Whenever that string differs from the last
 * one printed, it prints it with the elapsed seconds. It then advances the paused main looper to
 * its next scheduled task, and stops when none is left.
 */
package com.calrerex.netherportalmodmcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here, as the launcher would, and runs the main looper
 * through the screen's timeline, printing what shows at each step. Not a test: the plain test run
 * leaves it out; README.md gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Sends Log output, including the ad calls' log lines, to standard output so they
        // interleave with the printed steps.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so the run follows whichever
        // activity that names.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        long start = SystemClock.uptimeMillis();
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long step = start;
        String shown = null;
        while (true) {
            StringBuilder out = new StringBuilder();
            show(activity.findViewById(android.R.id.content), out);
            if (!out.toString().equals(shown)) {
                shown = out.toString();
                System.out.printf("%.2f s:%s%n", (step - start) / 1000.0, shown);
            }
            Duration next = looper.getNextScheduledTaskTime();
            // A zero time means no task is queued, so the timeline has ended.
            if (next.isZero()) {
                break;
            }
            // next is an absolute uptime, so idling for next minus now lands the clock on it. step
            // keeps it for the label: 1750 ms after start prints "1.75 s:".
            step = next.toMillis();
            looper.idleFor(next.minusMillis(SystemClock.uptimeMillis()));
        }
    }

    private static void show(View view, StringBuilder out) {
        // A view that is not visible hides its whole subtree, so its children are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ProgressBar) {
            // Progress bars have no text, so they are named by their id's resource entry.
            out.append("\n  [").append(view.getResources().getResourceEntryName(view.getId())).append(" showing]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
