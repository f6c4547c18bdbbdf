/*
 * Posted by SplashCallback to run 3000 ms after a failed ad load. It reaches the splash activity
 * through the callback and navigates to main only while adStarted is set, clearing the flag so the
 * navigation cannot repeat.
 */
package app.callerid.listeners;

import android.content.Intent;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

public class SplashTimeoutRunnable implements Runnable {
    public final SplashCallback callback;

    public SplashTimeoutRunnable(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.activity.adStarted) {
            Intent intent = new Intent(callback.activity, MainActivity.class);
            callback.activity.adStarted = false;
            callback.activity.startActivity(intent);
            callback.activity.finish();
        }
    }
}
