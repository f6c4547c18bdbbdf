/*
 * Delayed splash step that opens the main screen and finishes the splash screen, but only while
 * adStarted is still set. It clears the flag first, so no other path can navigate a second time.
 */
package app.callerid.listeners;

import android.content.Intent;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.SplashActivity;

public class SplashNavigateRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigateRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        if (activity.adStarted) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.adStarted = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
