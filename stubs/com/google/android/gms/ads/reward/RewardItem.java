// Stand-in for the AdMob SDK (Google Mobile Ads); see README.md.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
