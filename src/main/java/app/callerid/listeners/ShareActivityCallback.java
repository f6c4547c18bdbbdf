/*
 * Ad listener for the share screen. Once the ad is closed, it returns to the main screen and
 * finishes the share screen. Load success and failure do nothing.
 */
package app.callerid.listeners;

import android.content.Intent;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.Share_Activity;

public class ShareActivityCallback extends com.google.android.gms.ads.AdListener {
    public final Share_Activity activity;

    public ShareActivityCallback(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        // This clears activities above an existing MainActivity
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing here removes the share screen, so pressing back from main does not reopen it.
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
