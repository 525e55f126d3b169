/*
 * Base for banner ads, where every activity lifecycle hook from USBase is an empty no-op, so
 * subclasses override only the ones they need.
 */
package com.us.enginehai;

import android.app.Activity;
import android.view.View;

abstract class USBaseBanner extends USBase {

	protected USBaseBanner(Activity context) {
		super(context);
	}

	/**
	 * Subclasses return the view that holds the banner, for the caller to place in its layout.
	 */
	abstract public View getAdView();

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

}
