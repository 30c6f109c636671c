package com.calrerex.netherportalmodmcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Opens a screen and moves the paused main looper's clock, counted from the screen's onCreate. */
abstract class Screens {
    private long start;
    private ActivityController<? extends Activity> opened;

    <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        start = SystemClock.uptimeMillis();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened = controller;
        return controller;
    }

    void at(long ms) {
        long wait = start + ms - SystemClock.uptimeMillis();
        if (wait > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
        }
    }

    /**
     * Presses back at ms on the screen opened last: it finishes and the stickee is hidden, and once
     * it is destroyed no step left in its timeline shows an ad.
     */
    void checkBackAt(long ms) {
        at(ms);
        opened.get().onBackPressed();
        assertTrue(opened.get().isFinishing());
        assertEquals(List.of("hideStickee"), calls("MobileCore", "hideStickee"));
        int shown = calls("MobileCore", "showStickee").size() + calls("StartApp", "showAd").size();
        opened.pause().stop().destroy();
        at(61000);
        assertEquals(shown, calls("MobileCore", "showStickee").size() + calls("StartApp", "showAd").size());
    }

    static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** The ad stand-in's log lines under tag that name one of the given calls, in order. */
    static List<String> calls(String tag, String... names) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (Arrays.asList(names).contains(item.msg)) {
                found.add(item.msg);
            }
        }
        return found;
    }

    /**
     * Checks, one millisecond before and at each step of the timeline, that each view shows only
     * within its span {from, until} (until 0: never hidden again) and that each "tag/call" has
     * been logged once for each of its times then passed.
     */
    void checkTimeline(Activity activity, Map<String, int[]> spans, Map<String, int[]> adCalls) {
        TreeSet<Integer> steps = new TreeSet<>();
        spans.values().forEach(span -> Arrays.stream(span).filter(t -> t > 0).forEach(steps::add));
        adCalls.values().forEach(times -> Arrays.stream(times).forEach(steps::add));
        for (int step : steps) {
            for (int ms : new int[] {step - 1, step}) {
                at(ms);
                spans.forEach((id, span) -> assertEquals(id + " at " + ms,
                        span[0] <= ms && (span[1] == 0 || ms < span[1]),
                        view(activity, id).getVisibility() == View.VISIBLE));
                adCalls.forEach((call, times) -> assertEquals(call + " at " + ms,
                        Arrays.stream(times).filter(t -> t <= ms).count(),
                        calls(call.split("/")[0], call.split("/")[1]).size()));
            }
        }
    }
}
