/*
 * Runnable that dismisses the photo-edit activity's progressDialog when run; that field must hold
 * a dialog by then, or run() throws a NullPointerException.
 */
package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class DismissDialogRunnable implements Runnable {
    public final PhotoEditActivity activity;

    public DismissDialogRunnable(PhotoEditActivity photoEditActivity) {
        activity = photoEditActivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}
