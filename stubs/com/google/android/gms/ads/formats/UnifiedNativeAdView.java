// Stand-in for the ad service's native-ad view (the ad service is not rebuilt): a FrameLayout that
// takes the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.b.j;

public class UnifiedNativeAdView extends FrameLayout {
    public j nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(j nativeAd) {
        this.nativeAd = nativeAd;
    }
}
