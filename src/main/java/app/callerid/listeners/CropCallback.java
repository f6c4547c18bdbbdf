/*
 * Ad listener for the crop screen. When an ad is closed, it asks the activity to load the next
 * one. Load failures and successful loads are ignored.
 */
package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.CropImageActivity;

public class CropCallback extends com.google.android.gms.ads.AdListener {
    public final CropImageActivity activity;

    public CropCallback(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
