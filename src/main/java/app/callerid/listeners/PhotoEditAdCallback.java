package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class PhotoEditAdCallback extends com.google.android.gms.ads.AdListener {
    public final PhotoEditActivity activity;

    public PhotoEditAdCallback(PhotoEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onAdClosed() acts, letting the edit screen continue. onAdFailedToLoad(int) and
     * onAdLoaded() do nothing.
     */
    @Override
    public void onAdClosed() {
        activity.proceedAfterAd();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
        // Do nothing here
    }
}
