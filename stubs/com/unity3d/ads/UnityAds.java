// Stand-in for the Unity Ads SDK: every placement is ready once the SDK is initialised; a show
// logs the video, starts and finishes it; see README.md.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED
    }

    private static String gameId;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        Log.i("UnityAds", "initialize game " + gameId + (testMode ? " in test mode" : ""));
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }

    public static boolean isReady(String placementId) {
        return gameId != null;
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show video " + placementId + " for game " + gameId);
        // Callbacks fire before show returns, unlike Unity Ads.
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
