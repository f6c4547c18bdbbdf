/*
 * UI-thread half of the photo load: it displays the bitmap that LoadBitmapRunnable stored on the
 * activity just before posting this runnable.
 */
package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class ShowBitmapRunnable implements Runnable {
    public final LoadBitmapRunnable task;

    public ShowBitmapRunnable(LoadBitmapRunnable loadBitmapRunnable) {
        task = loadBitmapRunnable;
    }

    @Override
    public void run() {
        task.activity.showBitmap(task.activity.bitmap);
    }
}
