/*
 * Base class for the ad wrappers. It stores the host activity for subclasses and declares six
 * lifecycle hooks that each one implements. AdController passes the activity events on through
 * these hooks.
 */
package com.us.enginehai;

import android.app.Activity;

abstract class USBase {
    protected Activity mActivity;

    protected USBase(Activity mActivity) {
        this.mActivity=mActivity;
    }
    public abstract void onStartActivity();
    public abstract void onStopActivity();
    public abstract void onPauseActivity();
    public abstract void onResumeActivity();
    public abstract void onDestroyActivity();
    public abstract void onBackPressedActivity();
}
