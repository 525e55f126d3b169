// Stand-in for the StartApp SDK: no ad is fetched; see README.md.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
