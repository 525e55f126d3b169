// Stand-in for the AdMob SDK (Google Mobile Ads): no ad is fetched; see README.md.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
