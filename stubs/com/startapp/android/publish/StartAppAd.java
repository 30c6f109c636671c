// Stand-in for the StartApp ad library, which no registry serves. It shows no ads and uses no
// network: each call only writes a log line naming itself.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class StartAppAd {
    static final String TAG = "StartApp";

    /** Called while the activity is still being constructed, so the context is left unused. */
    public StartAppAd(Context context) {
        Log.i(TAG, "StartAppAd");
    }

    public static void showSlider(Activity activity) {
        Log.i(TAG, "showSlider");
    }

    public void showAd() {
        Log.i(TAG, "showAd");
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
    }
}
