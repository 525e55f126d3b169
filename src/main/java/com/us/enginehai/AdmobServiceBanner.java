package com.us.enginehai;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * One AdMob banner, loaded as soon as it is built. Its view is placed by BannerSetup.
 */
public class AdmobServiceBanner extends USBaseBanner {
    private AdView adView;

    protected AdmobServiceBanner(Activity mActivity) {
        super(mActivity);
        // initAd runs in the constructor, so the banner asks for an ad before BannerSetup places
        // its view.
        initAd();
    }

    /**
     * The banner id in Config is not encoded, so it is used as it stands.
     */
    private void initAd() {
        try {
            adView = new AdView(mActivity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(Config.ID_BANNER_ADMOB);
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void onBackPressedActivity() {

    }
}
