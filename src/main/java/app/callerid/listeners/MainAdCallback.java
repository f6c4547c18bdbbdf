package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

public class MainAdCallback extends com.google.android.gms.ads.AdListener {
    public final MainActivity activity;

    public MainAdCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * Only onAdClosed() acts, loading the next interstitial. onAdFailedToLoad(int) and
     * onAdLoaded() are ignored.
     */
    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
