/*
 * Wraps one AdMob interstitial, which is requested at construction and requested again each time
 * it is closed. isReady reports whether it has loaded. showInterstitial shows it, or starts a new
 * request when it has not loaded yet. The lifecycle callbacks are empty.
 */
package com.us.enginehai;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobServicePopup extends USBase {

    private InterstitialAd interstitialAd;

    protected AdmobServicePopup(Activity mActivity) {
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

            interstitialAd = new InterstitialAd(mActivity);
            interstitialAd.setAdUnitId(Utils.base64toString(Config.ID_POPUP_ADMOB));
            // An AdMob interstitial must be loaded again after each show, so onAdClosed calls
            // loadAd. Load failures are ignored here, so after a failure the next request comes
            // from showInterstitial.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdClosed() {
                    loadAd();
                }
            });
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isReady() {
        try {
            // The null check covers initAd having thrown before the ad was assigned. Any exception
            // here yields false.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showInterstitial() {
        try {
            if (isReady()) {
                interstitialAd.show();
            } else {
                // On this path nothing is shown during the call; it only starts a request for a
                // later call.
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedActivity() {

    }
}
