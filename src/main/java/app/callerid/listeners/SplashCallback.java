/*
 * Ad listener for the splash screen that moves on to the main screen once, gated by the activity's
 * adStarted flag. A loaded ad is shown only while that flag is set. Closing the ad navigates to
 * main, and a failed load schedules SplashTimeoutRunnable to navigate after 3000 ms.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.os.Handler;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.SplashActivity;

public class SplashCallback extends com.google.android.gms.ads.AdListener {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        if (activity.adStarted) {
            Intent intent = new Intent(activity, MainActivity.class);
            // Clearing the flag before starting means a later close or timeout cannot open the
            // main screen a second time.
            activity.adStarted = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The handler is bound to the calling thread's looper, so the runnable runs on that
        // thread.
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 3000);
    }

    @Override
    public void onAdLoaded() {
        if (SplashActivity.getInterstitialAd(activity).isLoaded() && activity.adStarted) {
            SplashActivity.getInterstitialAd(activity).show();
        }
    }
}
