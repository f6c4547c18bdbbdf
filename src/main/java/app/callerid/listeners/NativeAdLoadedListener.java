/*
 * When a unified native ad finishes loading, inflates the native ad layout, lets MainActivity fill
 * it with the ad's content, and puts it into the activity's adPlaceholder.
 */
package app.callerid.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        MainActivity.populateNativeAdViewFor(activity, nativeAd, adView);

        // Clearing first keeps only the newest ad in the placeholder, so a later load replaces the
        // old ad instead of stacking on it.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
