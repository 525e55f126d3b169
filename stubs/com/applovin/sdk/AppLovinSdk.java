// Stand-in for the AppLovin SDK: one instance for the app; see README.md.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinAdService adService = new AppLovinAdService();

    /**
     * Only logs here, while the real SDK starts its initialization.
     */
    public static void initializeSdk(Context context) {
        Log.i("AppLovin", "initialize");
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
