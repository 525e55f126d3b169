/*
 * Wraps an AppLovin interstitial. initAd creates the interstitial dialog on the SDK instance,
 * attaches the display and playback listeners and requests an ad. The load listener stores the ad
 * it receives in loadedAd. isReady needs both that stored ad and the dialog's own readiness, and
 * showAd renders the stored ad. The lifecycle callbacks are empty.
 */
package com.us.enginehai;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class USApplovinSetup extends USBase {
    /**
     * Set only by adReceived and cleared by adHidden; null means there is no ad to show.
     */
    private AppLovinAd loadedAd;

    private AppLovinInterstitialAdDialog interstitialAd;

    protected USApplovinSetup(Activity mActivity) {
        super(mActivity);
        initAd();
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    @Override
    public void onPauseActivity() {

    }

    @Override
    public void onResumeActivity() {

    }

    @Override
    public void onDestroyActivity() {

    }

    public void initAd() {
        try {
            // If this throws, interstitialAd stays null and isReady then returns false through its
            // catch.
            interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(mActivity), mActivity);
            interstitialAd.setAdDisplayListener(appLovinAdDisplayListener);
            interstitialAd.setAdVideoPlaybackListener(adVideoPlaybackListener);
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            AppLovinSdk.getInstance(mActivity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, adLoadListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Although the listener fields are declared after initAd, their initializers run before the
     * constructor body, so they are not null when initAd uses them.
     */
    private AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            loadedAd = appLovinAd;
        }

        // A failed load leaves loadedAd unchanged and schedules no retry. The next request comes
        // from showAd.
        @Override
        public void failedToReceiveAd(int i) {

        }
    };
    private AppLovinAdDisplayListener appLovinAdDisplayListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {

        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {
            // The shown ad is used up: drop it and load the next one.
            loadedAd = null;
            loadAd();
        }
    };
    /**
     * Both playback callbacks are empty, so this listener has no effect.
     */
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
        @Override
        public void videoPlaybackBegan(AppLovinAd appLovinAd) {

        }

        @Override
        public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

        }
    };

    public boolean isReady() {
        try {
            if (loadedAd != null && interstitialAd.isAdReadyToDisplay()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * If no ad is ready, this only starts a load, so nothing is shown on this call. Once the shown
     * ad is hidden, adHidden loads the next one.
     */
    public void showAd() {
        try {
            if (isReady()) {
                interstitialAd.showAndRender(loadedAd);
            } else
                loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedActivity() {

    }
}
