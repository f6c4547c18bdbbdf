// Stand-in for the ad service's native ad (the ad service is not rebuilt): a blank ad whose video
// controller has no video.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }

    public final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
