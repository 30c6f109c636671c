/*
 * Checks the Installing screen, opened with an explicit intent. Its text lines and four progress
 * bars show and hide on a timeline counted from onCreate, the stickee and interstitial calls are
 * logged at set times, and back finishes the screen with no later ads.
 */
package com.calrerex.netherportalmodmcpe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallingTest extends Screens {
    /** Line number, shown from, hidden again at (0: never). */
    private static final int[][] LINES = {{1, 500, 0}, {2, 1750, 0}, {3, 7000, 0}, {4, 7250, 0},
            {5, 7500, 0}, {6, 7900, 0}, {7, 8500, 0}, {8, 9000, 0}, {9, 15000, 0}, {10, 15250, 0},
            {11, 15380, 0}, {12, 15500, 0}, {13, 16000, 0}, {14, 16100, 18500}, {15, 18500, 21000},
            {17, 21000, 27000}, {18, 27000, 31000}, {19, 31000, 34000}, {20, 34000, 39000},
            {21, 39000, 43000}, {22, 43000, 50000}, {23, 50000, 53500}, {24, 53500, 60000},
            {25, 60000, 0}, {26, 60250, 0}, {27, 60500, 0}};

    private Installing openInstalling() {
        return open(Installing.class, new Intent(RuntimeEnvironment.getApplication(), Installing.class)).get();
    }

    @Test
    public void followsItsTimeline() {
        Installing activity = openInstalling();
        Map<String, int[]> spans = new LinkedHashMap<>();
        for (int[] line : LINES) {
            spans.put("textView" + line[0], new int[] {line[1], line[2]});
        }
        // ProgressBar1 spans 1750 to 7000, so checkTimeline expects it visible at 1750 and 6999
        // but not at 1749 or 7000.
        spans.put("ProgressBar1", new int[] {1750, 7000});
        spans.put("ProgressBar2", new int[] {9000, 15000});
        spans.put("progressBar3", new int[] {16100, 60250});
        spans.put("progressBar4", new int[] {60500, 0});
        // At each interstitial time, both showAd and loadAd are logged, so the two calls share one
        // array.
        int[] interstitials = {7500, 31000, 50000};
        checkTimeline(activity, spans, Map.of("MobileCore/showStickee", new int[] {18500, 60500},
                "StartApp/showAd", interstitials, "StartApp/loadAd", interstitials));
        // The calls must alternate, with each showAd logged before its loadAd.
        assertEquals(List.of("showAd", "loadAd", "showAd", "loadAd", "showAd", "loadAd"),
                calls("StartApp", "showAd", "loadAd"));
    }

    @Test
    public void backFinishesAndHidesStickee() {
        openInstalling();
        // Back at 20000 comes while textView17 is showing. checkBackAt then runs past 60500, the
        // last step in LINES.
        checkBackAt(20000);
    }
}
