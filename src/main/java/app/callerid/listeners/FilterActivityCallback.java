/*
 * Ad listener for FilterActivity. When an ad is closed it calls back into the activity's loadAd;
 * load success and load failure are both ignored.
 */
package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class FilterActivityCallback extends com.google.android.gms.ads.AdListener {
    public final FilterActivity activity;

    public FilterActivityCallback(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }

    @Override
    public void onAdLoaded() {
    }
}
