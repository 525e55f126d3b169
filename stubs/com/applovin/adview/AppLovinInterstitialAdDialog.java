// Stand-in for the AppLovin SDK: a show logs the ad, plays and hides it; see README.md.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener videoPlaybackListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        videoPlaybackListener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return sdk.getAdService().hasAd();
    }

    /**
     * Unlike the real SDK, where callbacks follow the ad's display and close, this stub fires
     * every callback synchronously and reports the video fully watched.
     */
    public void showAndRender(AppLovinAd ad) {
        Log.i("AppLovin", "show interstitial");
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
        if (videoPlaybackListener != null) {
            videoPlaybackListener.videoPlaybackBegan(ad);
            videoPlaybackListener.videoPlaybackEnded(ad, 100, true);
        }
        if (displayListener != null) {
            displayListener.adHidden(ad);
        }
    }
}
