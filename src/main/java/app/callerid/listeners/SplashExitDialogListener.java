/*
 * Splash dialog button handler. Negative requests garbage collection and closes the splash screen,
 * positive runs the activity's permission check, and any other button does nothing.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

import photo.music.cartoon.photo.filter.effect.callerid.SplashActivity;

public class SplashExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.checkPermissions();
            }
        } else {
            System.gc();
            activity.finish();
        }
    }
}
