/*
 * Six banner anchor points. convertToGravity maps each one to the Gravity flags that BannerSetup
 * uses in its FrameLayout params.
 */
package com.us.enginehai;

import android.view.Gravity;

public enum PositionBanner {
    TOP_CENTER, TOP_RIGHT, TOP_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, BOTTOM_LEFT;

    public static int convertToGravity(PositionBanner position) {
        // This default, bottom center, is also what null returns. Example: TOP_RIGHT gives
        // Gravity.TOP | Gravity.RIGHT.
        int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        if (position == PositionBanner.TOP_CENTER) gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        else if (position == PositionBanner.TOP_RIGHT)
            gravity = Gravity.TOP | Gravity.RIGHT;
        else if (position == PositionBanner.TOP_LEFT)
            gravity = Gravity.TOP | Gravity.LEFT;
        else if (position == PositionBanner.BOTTOM_CENTER)
            gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        else if (position == PositionBanner.BOTTOM_LEFT)
            gravity = Gravity.BOTTOM | Gravity.LEFT;
        else if (position == PositionBanner.BOTTOM_RIGHT)
            gravity = Gravity.BOTTOM | Gravity.RIGHT;

        return gravity;
    }
}
