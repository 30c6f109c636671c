// Stand-in for the StartApp ad library, which no registry serves. It uses no network: the call
// only writes a log line naming itself.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i(StartAppAd.TAG, "init");
    }
}
