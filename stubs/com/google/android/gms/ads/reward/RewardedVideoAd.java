// Stand-in for the AdMob SDK (Google Mobile Ads): a load makes the video ready at once, a show
// logs it, opens and closes it; lifecycle calls are logged; see README.md.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        Log.i("AdMob", "load rewarded video " + adUnitId);
        this.adUnitId = adUnitId;
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("AdMob", "show rewarded video " + adUnitId);
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            // No onRewarded here; AdMob calls it when the video earns the reward.
            listener.onRewardedVideoAdClosed();
        }
    }

    public void pause(Context context) {
        Log.i("AdMob", "rewarded video pause");
    }

    public void resume(Context context) {
        Log.i("AdMob", "rewarded video resume");
    }

    public void destroy(Context context) {
        Log.i("AdMob", "rewarded video destroy");
    }
}
