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
        // -2 is the negative button, -1 the positive one
        if (which != -2) {
            // Positive retries the permission check. Any other value does nothing.
            if (which == -1) {
                activity.checkPermissions();
            }
        } else {
            // Negative closes the splash screen.
            System.gc();
            activity.finish();
        }
    }
}
