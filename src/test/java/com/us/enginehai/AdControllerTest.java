/*
 * Launches MainActivity and tests the AdController it builds. showAdsControl is driven by
 * advancing the main looper clock with ShadowLooper. Which network served a call is read from two
 * things: the single stub log line starting with "show", and which of the four step counters
 * changed. The counters pick the rotation and its step, so tests set them directly to reach a
 * given step.
 */
package com.us.enginehai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.grannytwochaper.horrorgame.newgranny2019.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ad engine as MainActivity builds it. The stand-in SDKs log each ad they show, which tells
 * which network came up.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    /**
     * Each constant is a tag, ": " and the start of a stub message, matched by prefix so the
     * trailing ad id is ignored.
     */
    static final String ADMOB_POPUP = "AdMob: show interstitial";
    static final String ADMOB_VIDEO = "AdMob: show rewarded video";
    static final String STARTAPP = "StartApp: show";
    static final String APPLOVIN = "AppLovin: show";
    static final String UNITY = "UnityAds: show";

    /** Per rotation (weekday interstitial, weekday video, weekend popup, weekend video), the ad of
     * each step; a step of two names is a coin flip. */
    static final String[][][] ROTATIONS = {
            {{ADMOB_POPUP}, {STARTAPP}, {ADMOB_POPUP}, {UNITY}},
            {{ADMOB_VIDEO}, {STARTAPP}, {APPLOVIN}, {ADMOB_VIDEO}, {UNITY}},
            {{ADMOB_POPUP}, {STARTAPP, UNITY}, {ADMOB_POPUP}},
            {{ADMOB_VIDEO}, {UNITY}, {ADMOB_VIDEO}}};

    /**
     * Set again by each showAd call.
     */
    ActivityController<MainActivity> launch;
    AdController controller;
    /**
     * Index of the counter that moved in the last showAd, which is also the row of ROTATIONS. It
     * is -1 if none moved.
     */
    int rotation;

    @Before
    public void launchMainActivity() {
        launch = Robolectric.buildActivity(MainActivity.class).setup();
        controller = launch.get().adController;
    }

    /**
     * The order must match the rows of ROTATIONS. Indexes 2 and 3 are the weekend rotations.
     */
    private int[] counters() {
        return new int[]{controller.inter, controller.video, controller.countpopweekend, controller.countvidweekend};
    }

    private boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /** Fails unless the ad shown is one of those expected (the log lines begin with network and
     * format, then name the id). */
    private static void assertShown(String shown, String... expected) {
        assertTrue(shown, Arrays.stream(expected).anyMatch(shown::startsWith));
    }

    /** Runs showAdsControl through its one second wait; sets rotation to the one that moved and
     * returns the ad that was shown. */
    private String showAd() {
        int[] before = counters();
        // Only log lines written after this point count as this call's output.
        int logs = ShadowLog.getLogs().size();
        controller.showAdsControl();
        // The ad is shown after a one second delay, so the clock is advanced past it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int[] after = counters();
        rotation = -1;
        for (int i = 0; i < after.length; i++) {
            if (after[i] != before[i]) {
                // Fails if a second counter also moved. If none moved, rotation stays -1 and the
                // caller's ROTATIONS lookup throws.
                assertEquals("one rotation moves", -1, rotation);
                rotation = i;
            }
        }
        // Load and lifecycle lines are dropped, leaving only display lines.
        List<ShadowLog.LogItem> shown = ShadowLog.getLogs().subList(logs, ShadowLog.getLogs().size()).stream()
                .filter(log -> log.msg.startsWith("show ")).toList();
        assertEquals(1, shown.size());
        return shown.get(0).tag + ": " + shown.get(0).msg;
    }

    @Test
    public void launchBuildsEveryWrapperAndForwardsPauseAndResume() {
        // Every stub SDK loads at once, so all wrappers are ready as soon as the launch ends.
        assertTrue(controller.admobP.isReady());
        assertTrue(controller.admobV.isReady());
        assertTrue(controller.applovin.isReady());
        assertTrue(controller.startapp.isReady());
        assertTrue(controller.unity.isReady());
        assertTrue(controller.banner.banner.getAdView() != null);

        ShadowLog.clear();
        // ActivityController passes pause and resume through MainActivity to the controller's
        // wrappers.
        launch.pause().resume();
        assertTrue(logged("AdMob", "rewarded video pause"));
        assertTrue(logged("AdMob", "rewarded video resume"));
        assertTrue(logged("StartApp", "pause"));
        assertTrue(logged("StartApp", "resume"));
    }

    @Test
    public void showAdsControlShowsTheDialogThenAnAdMobAdAfterOneSecond() {
        controller.showAdsControl();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogLoading);
        assertTrue(dialog.isShowing());

        // Nothing is shown at 999 ms and the ad appears at exactly 1000 ms, which pins the delay.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("show ")));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        // The counters start at 0, and step 0 of every rotation is AdMob, so either AdMob format
        // may appear depending on the rotation chosen.
        assertTrue(logged("AdMob", "show interstitial Y2EtYXBwLXB1Yi0yMTg0ODIzNzkwMTkyMTk2LzM3MjUwODc0NzQ=")
                || logged("AdMob", "show rewarded video Y2EtYXBwLXB1Yi0yMTg0ODIzNzkwMTkyMTk2LzUxNTg3NzgwMTA="));
    }

    @Test
    public void eachAdFollowsTheRotationOfTheDay() {
        // The expected rotation depends on the device clock on the day the test runs.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        boolean weekend = day == Calendar.SATURDAY || day == Calendar.SUNDAY;
        // Twenty calls take each rotation past its end, the longest having five steps, so the
        // wrap-around is exercised too.
        for (int call = 0; call < 20; call++) {
            int[] before = counters();
            String shown = showAd();
            assertEquals(weekend, rotation >= 2);
            // The counter's value before the call is the step shown. For example, inter at 1
            // expects StartApp.
            assertShown(shown, ROTATIONS[rotation][before[rotation]]);
        }
    }

    @Test
    public void eachRotationWrapsRoundAfterItsLastStep() {
        // Each counter is set to the last index of its rotation: 3 of 4 steps, 4 of 5, 2 of 3, 2
        // of 3.
        controller.inter = 3;
        controller.video = 4;
        controller.countpopweekend = 2;
        controller.countvidweekend = 2;
        String shown = showAd();
        assertEquals(0, counters()[rotation]);
        String[][] steps = ROTATIONS[rotation];
        assertShown(shown, steps[steps.length - 1]);
    }

    @Test
    public void adMobNotReadyFallsBackToAnotherNetwork() {
        // The anonymous subclasses still run the normal constructors. Only isReady is made to
        // report false.
        controller.admobP = new AdmobServicePopup(launch.get()) {
            @Override
            public boolean isReady() {
                return false;
            }
        };
        controller.admobV = new AdmobServiceVideo(launch.get()) {
            @Override
            public boolean isReady() {
                return false;
            }
        };
        // Step 0 is AdMob in every rotation, and each falls back to Unity there.
        assertShown(showAd(), UNITY);

        // Each counter now points at a later AdMob step: popup step 2, video step 3, and step 2 of
        // both weekend rotations.
        controller.inter = 2;
        controller.video = 3;
        controller.countpopweekend = 2;
        controller.countvidweekend = 2;
        String shown = showAd();
        // The fallback for each rotation, indexed by rotation: StartApp for the popup rotations
        // and Unity for the video rotations.
        assertShown(shown, new String[]{STARTAPP, UNITY, STARTAPP, UNITY}[rotation]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void everyLoadingDialogIsDismissedWhenCallsOverlapOrAShowThrows() {
        // Two overlapping calls each open a loading dialog, and both must be closed once the
        // delayed work runs.
        controller.showAdsControl();
        controller.showAdsControl();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        controller.admobP = new AdmobServicePopup(launch.get()) {
            @Override
            public void showInterstitial() {
                throw new IllegalStateException("SDK not initialized");
            }
        };
        controller.admobV = new AdmobServiceVideo(launch.get()) {
            @Override
            public void showVideo() {
                throw new IllegalStateException("SDK not initialized");
            }
        };
        // Step 0 is AdMob in every rotation, so the throwing show is reached whatever rotation the
        // day picks.
        controller.inter = 0;
        controller.video = 0;
        controller.countpopweekend = 0;
        controller.countvidweekend = 0;
        controller.showAdsControl();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showBannerPlacesItAtThePositionAfterTheDelayAndHideBannerHidesIt() {
        View adView = controller.banner.banner.getAdView();
        // Banner shown top-left after a 500 ms delay.
        controller.showBanner(PositionBanner.TOP_LEFT, 500);
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        // One millisecond before the delay ends, the view is not yet attached to any parent.
        assertNull(adView.getParent());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(adView.isShown());
        assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity);

        // A null position with no delay gives bottom-center. idleMainLooper() runs only the tasks
        // already due.
        controller.showBanner(null, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity);

        controller.hideBanner();
        // Hiding takes effect without advancing the looper.
        assertFalse(adView.isShown());
    }

    @Test
    public void backAndDestroyReachTheWrappers() {
        launch.get().onBackPressed();
        assertTrue(logged("StartApp", "back pressed"));
        // Destroy must come after pause and stop to follow the lifecycle order. It reaches the
        // shared rewarded video through the controller.
        launch.pause().stop().destroy();
        assertTrue(logged("AdMob", "rewarded video destroy"));
    }

    @Test
    public void backDoesNotCrashWhenTheStartAppAdFailedToBuild() {
        // An empty initAd leaves the StartApp wrapper without whatever its setup would build.
        controller.startapp = new USStartAppSetup(launch.get()) {
            @Override
            public void initAd() {
            }
        };
        launch.get().onBackPressed();
        // Finishing shows super.onBackPressed ran, which MainActivity reaches only after the
        // controller's back handling returns.
        assertTrue(launch.get().isFinishing());
    }
}
