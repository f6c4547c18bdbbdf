/*
 * Ad listener for the main screen whose only override ignores load failures; the activity argument
 * is not stored.
 */
package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

public class MainAdSilentCallback extends com.google.android.gms.ads.AdListener {
    public MainAdSilentCallback(MainActivity mainActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

}
