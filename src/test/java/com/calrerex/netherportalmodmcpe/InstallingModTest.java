/*
 * Checks the screen the launcher opens. Its seventeen text lines and "fin" show on a schedule
 * counted from onCreate, ad calls are logged at set times, "fin" opens Installing, and back
 * finishes it. Each test opens the screen through launch, so Screens records the start time that
 * at and checkTimeline count from.
 */
package com.calrerex.netherportalmodmcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallingModTest extends Screens {
    /**
     * Entry i is when textView(i+1) first shows, in ms. Repeated times are fine because
     * checkTimeline merges all steps into a set.
     */
    private static final int[] SHOWN_AT = {500, 2000, 3000, 5000, 6000, 6100, 6250, 6500, 6500,
            6700, 6750, 6750, 7000, 7250, 15000, 15250, 15500};

    private InstallingMod launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher activity is anything other than InstallingMod.
        assertEquals(InstallingMod.class.getName(), intent.getComponent().getClassName());
        return open(InstallingMod.class, intent).get();
    }

    @Test
    public void launchRevealsLinesOnScheduleThenFin() {
        InstallingMod activity = launch();
        Map<String, int[]> spans = new LinkedHashMap<>();
        for (int line = 1; line <= 17; line++) {
            TextView view = (TextView) view(activity, "textView" + line);
            assertEquals(View.INVISIBLE, view.getVisibility());
            assertEquals("fonts/COURBI.TTF", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
            // Only textView14 hides again. SHOWN_AT[13] is 7250, so it must be visible from 7250
            // through 14999, and hidden at 7249 and at 15000.
            spans.put("textView" + line, new int[] {SHOWN_AT[line - 1], line == 14 ? 15000 : 0});
        }
        spans.put("fin", new int[] {16500, 0});
        checkTimeline(activity, spans, Map.of("MobileCore/showStickee", new int[] {7000},
                "StartApp/showAd", new int[] {15000}, "StartApp/loadAd", new int[] {15000}));
        // Besides the counts, showAd must be logged before loadAd.
        assertEquals(List.of("showAd", "loadAd"), calls("StartApp", "showAd", "loadAd"));
    }

    @Test
    public void finOpensInstallingAndHidesStickee() {
        InstallingMod activity = launch();
        at(16500);
        view(activity, "fin").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Installing.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("hideStickee"), calls("MobileCore", "hideStickee"));
        // Going back from Installing must leave this screen running.
        open(Installing.class, next).get().onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backBeforeFinFinishesAndHidesStickee() {
        launch();
        // checkBackAt then runs the clock to 61000 to confirm no ad is shown after destroy.
        checkBackAt(3000);
    }
}
