package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

public class MainAdCallback extends c.c.b.a.a.b_2 {
    public final MainActivity activity;

    public MainAdCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
    }

    /**
     * Only a() acts, loading the next interstitial. a(int) and d() are ignored.
     */
    @Override
    public void a() {
        activity.loadInterstitialAd();
    }
}
