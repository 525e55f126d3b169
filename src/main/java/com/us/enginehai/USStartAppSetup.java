/*
 * Wraps one StartAppAd: the constructor creates it and starts loading, the activity's pause,
 * resume and back-press events are forwarded to it, and isReady and showAd query and display it.
 * Most SDK calls sit in try/catch, so failures are logged or swallowed and reported as false
 * instead of reaching the caller.
 */
package com.us.enginehai;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class USStartAppSetup extends USBase {
	private StartAppAd startAppAd;

	protected USStartAppSetup(Activity context) {
		super(context);
		// Runs from the constructor, so it relies on super having already set mActivity.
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
			if (startAppAd != null){
				startAppAd.onPause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResumeActivity() {
		try {
			if (startAppAd != null){
				startAppAd.onResume();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroyActivity() {

	}

	@Override
	public void onBackPressedActivity() {
		// startAppAd stays null if the StartAppAd constructor threw inside initAd, so the call is
		// guarded.
		if (startAppAd != null){
			startAppAd.onBackPressed();
		}
	}

	/**
	 * Init ad
	 */
	public void initAd() {
		try {
			startAppAd = new StartAppAd(mActivity);

			startAppAd.setVideoListener(new VideoListener() {

				@Override
				public void onVideoCompleted() {

				}
			});
			loadAd();
		} catch (Exception e) {
		}
	}

	/**
	 * Load ad
	 * 
	 */
	private void loadAd() {
		try {
			// Both load callbacks are empty, so the load result can only be observed through
			// isReady.
			startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {

				@Override
				public void onReceiveAd(Ad arg0) {

				}

				@Override
				public void onFailedToReceiveAd(Ad arg0) {

				}
			});
		} catch (Exception e) {
		}
	}

	public boolean isReady() {
		try {
			// Also yields false when startAppAd is null after a failed initAd, since the resulting
			// NullPointerException is caught.
			return startAppAd.isReady();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean showAd() {
		try {
			// Returns the SDK's own result, and the display listener ignores every event.
			return startAppAd.showAd(new AdDisplayListener() {

				@Override
				public void adNotDisplayed(Ad arg0) {

				}

				@Override
				public void adHidden(Ad arg0) {

				}

				@Override
				public void adDisplayed(Ad arg0) {

				}

				@Override
				public void adClicked(Ad arg0) {

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
