// Stand-in for the AppLovin SDK: a load hands a new ad to the listener at once; see README.md.
package com.applovin.sdk;

import android.util.Log;

public class AppLovinAdService {
    private AppLovinAd lastAd;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        Log.i("AppLovin", "load " + size);
        lastAd = new AppLovinAd();
        // Answers synchronously, unlike the SDK.
        listener.adReceived(lastAd);
    }

    /** True once an ad has been handed out. */
    public boolean hasAd() {
        return lastAd != null;
    }
}
