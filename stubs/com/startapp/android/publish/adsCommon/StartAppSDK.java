// Stand-in for the StartApp SDK: no ad is fetched; see README.md.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    static String appId;

    /**
     * returnAdsEnabled is ignored in this stub.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.i("StartApp", "initialize app " + appId);
        StartAppSDK.appId = appId;
    }
}
