/*
 * Reads the image at the photo-edit activity's imageUri through MediaStore, scales it with
 * scaleBitmap, passes the result to showBitmap, and then posts a NoOpRunnable to the UI thread. If
 * loading throws an IOException, its stack trace is printed and neither showBitmap nor the post
 * runs.
 */
package app.callerid.listeners;

import android.provider.MediaStore;

import java.io.IOException;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class DecodeBitmapRunnable implements Runnable {
    public final PhotoEditActivity activity;

    public DecodeBitmapRunnable(PhotoEditActivity photoEditActivity) {
        activity = photoEditActivity;
    }

    @Override
    public void run() {
        try {
            activity.showBitmap(PhotoEditActivity.scaleBitmap(activity, MediaStore.Images.Media.getBitmap(
                    activity.getContentResolver(), activity.imageUri)));
            activity.runOnUiThread(new NoOpRunnable(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
