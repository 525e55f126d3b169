// Stand-in for the StartApp SDK: a load makes the ad ready at once and it stays ready; a show
// logs it, displays and hides it; lifecycle calls are logged; see README.md.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC
    }

    private AdMode mode;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        Log.i("StartApp", "splash disabled");
    }

    /**
     * The listener is dropped, so no video callback ever arrives, unlike the SDK.
     */
    public void setVideoListener(VideoListener listener) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        Log.i("StartApp", "load " + mode + " for app " + StartAppSDK.appId);
        this.mode = mode;
        ready = true;
        listener.onReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        Log.i("StartApp", "show " + mode + " for app " + StartAppSDK.appId);
        listener.adDisplayed(this);
        listener.adHidden(this);
        return true;
    }

    public void onPause() {
        Log.i("StartApp", "pause");
    }

    public void onResume() {
        Log.i("StartApp", "resume");
    }

    public void onBackPressed() {
        Log.i("StartApp", "back pressed");
    }
}
