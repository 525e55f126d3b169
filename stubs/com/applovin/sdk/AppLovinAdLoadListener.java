// Stand-in for the AppLovin SDK: no ad is fetched; see README.md.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
