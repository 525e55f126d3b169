/*
 * Places the AdMob banner view inside a transparent FrameLayout that covers the whole activity,
 * using the gravity of a chosen position. initAd creates the AdmobServiceBanner and the layout
 * once, and adds the layout on top of the activity content. show makes the layout visible, empties
 * it and adds the banner view; hide sets it to GONE. The lifecycle callbacks are empty.
 */
package com.us.enginehai;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerSetup extends USBase {
    AdmobServiceBanner banner;
    private FrameLayout mLayout;

    public BannerSetup(Activity mActivity) {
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

    }

    @Override
    public void onResumeActivity() {

    }

    @Override
    public void onDestroyActivity() {

    }

    private void initAd() {
        try {
            banner = new AdmobServiceBanner(mActivity);
            mLayout = new FrameLayout(mActivity);
            mLayout.setBackgroundColor(Color.TRANSPARENT);
            mLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // addContentView adds the layout above the existing content without replacing it.
            mActivity.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {

        }

    }

    public void hide() {
        try {
            // If initAd threw, mLayout is null and the exception is swallowed.
            mLayout.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Always returns true, even when an exception was swallowed. removeAllViews empties the layout
     * first, so repeated calls leave one banner in it and a view added earlier is detached before
     * it is added again.
     */
    public boolean show(PositionBanner position) {
        try {
            mLayout.setVisibility(View.VISIBLE);
            mLayout.removeAllViews();
            View view = banner.getAdView();
            int gravity = PositionBanner.convertToGravity(position);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            mLayout.addView(view, params);
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public void onBackPressedActivity() {

    }
}
