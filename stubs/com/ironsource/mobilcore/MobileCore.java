// Stand-in for the MobileCore ad library, which no registry serves. It shows no ads and uses no
// network: each call only writes a log line naming itself.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
    private static final String TAG = "MobileCore";

    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { STICKEEZ, INTERSTITIAL }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
        Log.i(TAG, "init");
    }

    public static void showStickee(Activity activity) {
        Log.i(TAG, "showStickee");
    }

    public static void hideStickee() {
        Log.i(TAG, "hideStickee");
    }
}
