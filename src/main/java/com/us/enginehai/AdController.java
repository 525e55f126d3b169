/*
 * Picks and shows full-screen ads from several networks, rotating through them with counters that
 * each show routine keeps for itself. The constructor calls initAd, which starts the SDKs through
 * initFistAd and then builds one wrapper per network plus the banner holder. showAdsControl uses
 * the day of the week and a coin flip to pick one of four private routines. Each routine posts to
 * the UI thread, opens a loading dialog, waits one second, advances its counter, calls the wrapper
 * for that step and closes the dialog. The USBase lifecycle calls are passed on to the wrappers
 * that use them.
 */
package com.us.enginehai;

import android.app.Activity;
import android.os.Handler;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Calendar;
import java.util.Random;

public class AdController extends USBase {

    /**
     * One wrapper per network, all assigned in initAd from the constructor. The rotation routines
     * call them without null checks, while the lifecycle methods check for null.
     */
    AdmobServicePopup admobP;
    AdmobServiceVideo admobV;
    USApplovinSetup applovin;
    USStartAppSetup startapp;
    USUnityAdsSetup unity;
    BannerSetup banner;
    /**
     * Holds the dialog that is currently open, so hideDialog can dismiss it. showDialog replaces
     * it on each call.
     */
    DialogLoading loading;

    public AdController(Activity mActivity) {
        super(mActivity);
        initAd();
    }

    /**
     * Builds a new loading dialog on every call, after dismissing the one before, which would
     * otherwise lose its reference. Any exception is swallowed, so a failed dialog never blocks
     * the ad that follows.
     */
    private void showDialog() {
        try {
            hideDialog();
            loading = new DialogLoading(mActivity);
            loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loading.setCancelable(false);
            loading.show();
        } catch (Exception e) {
        }
    }

    /**
     * Before the first showDialog, loading is null and the resulting exception is swallowed, so
     * calling this then has no effect.
     */
    private void hideDialog() {
        try {
            loading.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Starts the AdMob, StartApp and AppLovin SDKs with ids that Utils.base64toString produces
     * from the Config constants, and turns off StartApp's splash. It runs first in initAd, ahead
     * of the wrapper constructors. If one step throws, the steps after it are skipped and the
     * exception is swallowed.
     */
    public void initFistAd() {
        try {
            MobileAds.initialize(mActivity, Utils.base64toString(Config.ID_APP_ADMOB));
            StartAppSDK.init(mActivity, Utils.base64toString(Config.ID_APP_STARTAPP), false);
            StartAppAd.disableSplash();
            AppLovinSdk.initializeSdk(mActivity);
        } catch (Exception e) {
        }
    }

    public void initAd() {
        initFistAd();
        admobP = new AdmobServicePopup(mActivity);
        admobV = new AdmobServiceVideo(mActivity);
        applovin = new USApplovinSetup(mActivity);
        startapp = new USStartAppSetup(mActivity);
        unity = new USUnityAdsSetup(mActivity);
        banner = new BannerSetup(mActivity);

    }

    /**
     * Interstitial rotation step: 0 between cycles and 1 to 4 after the increment. The four calls
     * of a cycle show AdMob (or Unity if AdMob has not loaded), StartApp, AdMob (or StartApp),
     * then Unity.
     */
    int inter = 0;

    // Each call moves on to the next network in a fixed rotation
    private void showInterstitial() {
        // Runs on the UI thread, so the new Handler() below, which binds to the current thread's
        // looper, posts to the main looper.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog();

                // The dialog stays up for 1000 ms before the ad call. The counter is advanced
                // inside this delayed task, so two quick calls each move it one step when their
                // task runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: from 0 this becomes 1, so only the first branch matches and
                        // shows AdMob if isReady is true, otherwise Unity.
                        inter++;
                        try {
                            if (inter == 1) {
                                if (admobP.isReady()) {
                                    admobP.showInterstitial();
                                    hideDialog();

                                } else {
                                    unity.showVideo();
                                    hideDialog();

                                }

                            }
                            if (inter == 2) {
                                startapp.showAd();
                                hideDialog();

                            }
                            if (inter == 3) {
                                if (admobP.isReady()) {
                                    admobP.showInterstitial();
                                    hideDialog();

                                } else {
                                    startapp.showAd();
                                    hideDialog();

                                }

                            }
                            if (inter == 4) {
                                // Reset before the Unity call, so the next call starts at step 1
                                // again even if showVideo throws. Because the branches are
                                // separate ifs, none of the earlier checks can match after the
                                // reset.
                                inter = 0;
                                unity.showVideo();
                                hideDialog();
                            }
                        } catch (Exception e) {
                            // A wrapper that throws still leaves the counter advanced, and the
                            // dialog is closed so the spinner does not stay up.
                            e.printStackTrace();
                            hideDialog();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Video rotation step, 1 to 5 after the increment: AdMob video (or Unity), StartApp, AppLovin,
     * AdMob video (or Unity), then Unity, after which it is reset to 0.
     */
    int video = 0;

    private void showVideo() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            video++;
                            if (video == 1) {

                                if (admobV.isReady()) {
                                    admobV.showVideo();
                                    hideDialog();

                                } else {
                                    unity.showVideo();
                                    hideDialog();

                                }

                            }
                            if (video == 2) {

                                startapp.showAd();
                                hideDialog();
                            }
                            if (video == 3) {
                                // AppLovin's showAd only starts a load when no ad is ready, so
                                // this step can show nothing.
                                applovin.showAd();
                                hideDialog();
                            }
                            if (video == 4) {
                                if (admobV.isReady()) {
                                    admobV.showVideo();
                                    hideDialog();

                                } else {
                                    unity.showVideo();
                                    hideDialog();

                                }
                            }
                            if (video == 5) {
                                video = 0;
                                unity.showVideo();
                                hideDialog();
                            }

                        } catch (Exception e) {
                            hideDialog();
                        }

                    }
                }, 1000);

            }
        });
    }

    /**
     * Weekend interstitial step, 1 to 3: AdMob (or Unity), a coin flip between StartApp and Unity,
     * then AdMob (or StartApp), after which it is reset to 0.
     */
    int countpopweekend = 0;

    private void showPopupWeekend() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            countpopweekend++;
                            if (countpopweekend == 1) {
                                if (admobP.isReady()) {
                                    admobP.showInterstitial();
                                    hideDialog();

                                } else {
                                    unity.showVideo();
                                    hideDialog();

                                }
                            }
                            if (countpopweekend == 2) {
                                if (new Random().nextBoolean()) {
                                    startapp.showAd();
                                } else
                                    unity.showVideo();

                                // One hideDialog here covers both branches of the coin flip.
                                hideDialog();
                            }
                            if (countpopweekend == 3) {
                                countpopweekend = 0;
                                if (admobP.isReady()) {
                                    admobP.showInterstitial();
                                    hideDialog();
                                } else {
                                    // In this branch the dialog is closed before the StartApp
                                    // call, the reverse of the order used elsewhere.
                                    hideDialog();
                                    startapp.showAd();
                                }
                            }


                        } catch (Exception e) {
                            hideDialog();
                        }
                    }
                }, 1000);

            }
        });
    }

    /**
     * Weekend video step, 1 to 3: AdMob video (or Unity), Unity, then AdMob video (or Unity)
     * again, after which it is reset to 0.
     */
    int countvidweekend = 0;

    private void showVideoWeekend() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            countvidweekend++;
                            if (countvidweekend == 1) {
                                if (admobV.isReady()) {
                                    admobV.showVideo();
                                    hideDialog();
                                } else {
                                    unity.showVideo();
                                    hideDialog();
                                }
                            }
                            if (countvidweekend == 2) {
                                unity.showVideo();
                                hideDialog();
                            }
                            if (countvidweekend == 3) {
                                countvidweekend = 0;
                                if (admobV.isReady()) {
                                    admobV.showVideo();
                                    hideDialog();
                                } else {
                                    unity.showVideo();
                                    hideDialog();
                                }
                            }
                        } catch (Exception e) {
                            hideDialog();
                        }
                    }
                }, 1000);

            }
        });
    }

    /**
     * Saturday and Sunday go to the weekend routines and every other day to the weekday ones, each
     * picked by a coin flip. Each counter moves only when its own routine runs, so the four
     * rotations advance independently. Example: on a Saturday with the flip true, showPopupWeekend
     * runs, and countpopweekend goes from 0 to 1, which shows AdMob if it has loaded.
     */
    public void showAdsControl() {

        try {
            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK is read from the default Calendar, which uses the device's time zone and
            // locale.
            int day = calendar.get(Calendar.DAY_OF_WEEK);

            switch (day) {
                case Calendar.SUNDAY:
                    if (new Random().nextBoolean()) {
                        //interstial
                        showPopupWeekend();
                    } else {
                        //VieoReward
                        showVideoWeekend();
                    }
                    break;
                case Calendar.SATURDAY:
                    if (new Random().nextBoolean()) {
                        //interstial
                        showPopupWeekend();
                    } else {
                        //VieoReward
                        showVideoWeekend();
                    }
                    break;
                default:
                    if (new Random().nextBoolean()) {
                        //VieoReward
                        showVideo();
                    } else {
                        //interstial
                        showInterstitial();
                    }
                    break;
            }


        } catch (Exception e) {
        }
    }

    /**
     * Shows the banner at the given position after timedelay ms on the UI thread.
     */
    public void showBanner(final PositionBanner position, final int timedelay) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The delay counts from when this task runs on the UI thread, not from the
                    // showBanner call.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            banner.show(position);
                        }
                    }, timedelay);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Only hides the container. A later showBanner makes it visible and rebuilds its content.
     */
    public void hideBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.hide();
            }
        });
    }

    /**
     * Lifecycle calls are forwarded to the AdMob wrappers, and pause and resume to StartApp too.
     * The null checks cover calls made before initAd has assigned them.
     */
    @Override
    public void onStartActivity() {
        if (admobP != null)
            admobP.onStartActivity();
        if (admobV != null)
            admobV.onStartActivity();
    }

    @Override
    public void onStopActivity() {
        if (admobP != null)
            admobP.onStopActivity();
        if (admobV != null)
            admobV.onStopActivity();
    }

    @Override
    public void onPauseActivity() {
        if (admobP != null)
            admobP.onPauseActivity();
        if (admobV != null)
            admobV.onPauseActivity();
        if (startapp != null)
            startapp.onPauseActivity();
    }

    @Override
    public void onResumeActivity() {
        if (admobP != null)
            admobP.onResumeActivity();
        if (admobV != null)
            admobV.onResumeActivity();
        if (startapp != null)
            startapp.onResumeActivity();
    }

    @Override
    public void onDestroyActivity() {
        if (admobP != null)
            admobP.onDestroyActivity();
        if (admobV != null)
            admobV.onDestroyActivity();
    }

    /**
     * Back presses go only to the StartApp wrapper.
     */
    @Override
    public void onBackPressedActivity() {
        if (startapp != null)
            startapp.onBackPressedActivity();

    }
}
