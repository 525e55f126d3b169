/*
 * Wraps the AdMob rewarded-video object: initAd fetches it and requests a video, and the listener
 * requests another each time one is closed. isReady reports isLoaded. showVideo calls show without
 * checking readiness, and AdController checks isReady before calling it. Pause, resume and destroy
 * pass the activity lifecycle on to the ad object, and rewards are not acted on.
 */
package com.us.enginehai;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobServiceVideo extends USBase {
    private RewardedVideoAd mRewardedVideoAd;

    protected AdmobServiceVideo(Activity mActivity) {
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
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.pause(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumeActivity() {
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.resume(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyActivity() {
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.destroy(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initAd() {

        try {
            // If this throws, mRewardedVideoAd stays null. The later calls then throw inside their
            // own try blocks: isReady returns false, and showVideo and loadAd only log.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mActivity);
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            mRewardedVideoAd.loadAd(Utils.base64toString(Config.ID_VIDEO_ADMOB),
                    new AdRequest.Builder().build());
            // The same listener object is set again on every load.
            mRewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This field initializer runs before the constructor body, so the listener already exists when
     * the constructor's initAd reaches loadAd. Only initAd and a closed video start a load, and
     * load failures change nothing.
     */
    RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {
            loadAd();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {

        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };

    public boolean isReady() {
        boolean check = false;
        try {
            check = mRewardedVideoAd.isLoaded();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays false when isLoaded throws, for example if the ad object was never created.
        return check;
    }

    public void showVideo() {
        try {
            mRewardedVideoAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedActivity() {

    }
}
