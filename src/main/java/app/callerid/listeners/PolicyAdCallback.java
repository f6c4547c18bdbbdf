/*
 * Ad listener bound to the policy screen; it keeps that activity so that the close callback can
 * end it, and its load-failure callback is empty.
 */
package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.Activity_Policy;

public class PolicyAdCallback extends com.google.android.gms.ads.AdListener {
    public final Activity_Policy activity;

    public PolicyAdCallback(Activity_Policy activityPolicy) {
        activity = activityPolicy;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    /**
     * onAdClosed() closes the policy screen. onAdFailedToLoad(int) is ignored.
     */
    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
