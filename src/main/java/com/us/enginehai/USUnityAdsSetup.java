/*
 * Sets up Unity Ads video: the constructor passes Config.ID_APP_UNITY through Utils.base64toString
 * to get the game id, then initializes the SDK with a listener whose callbacks do nothing. isReady
 * and showVideo both target the same fixed placement id, and neither throws, because errors are
 * printed and turned into false. The activity lifecycle hooks are all empty.
 */
package com.us.enginehai;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class USUnityAdsSetup extends USBase {
	private String interstitialPlacementId = "defaultVideoAndPictureZone";
	private String gameId;

	protected USUnityAdsSetup(Activity context) {
		super(context);
		// gameId must be set before initAd runs, because initialize reads it.
		gameId = Utils.base64toString(Config.ID_APP_UNITY);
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

	@Override
	public void onBackPressedActivity() {

	}

	private IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
		@Override
		public void onUnityAdsReady(String zoneId) {
		}

		@Override
		public void onUnityAdsStart(String zoneId) {

		}

		@Override
		public void onUnityAdsFinish(String zoneId,
				UnityAds.FinishState finishState) {
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

		}
	};

	/**
	 * Init ad
	 */
	public void initAd() {
		try {
			// The last argument is the test-mode flag, so passing false requests live ads.
			UnityAds.initialize(mActivity, gameId, unityAdsListener, false);
			loadAd();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Load ad
	 * 
	 */
	private void loadAd() {
	}

	public boolean isReady() {
		try {
			return UnityAds.isReady(interstitialPlacementId);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Show ad
	 * 
	 * @return false if showing the ad threw an error
	 */
	public boolean showVideo() {
		try {
			// show returns nothing, so true only means no exception was thrown, not that the ad
			// actually played.
			UnityAds.show(mActivity, interstitialPlacementId);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
