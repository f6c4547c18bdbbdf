/*
 * Background half of the photo-edit load: it reads the image at imageUri through MediaStore,
 * scales it, stores it in the activity's bitmap field, and posts ShowBitmapRunnable to the UI
 * thread. On an IOException, the trace is printed and nothing is posted.
 */
package app.callerid.listeners;

import android.provider.MediaStore;

import java.io.IOException;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class LoadBitmapRunnable implements Runnable {
    public final PhotoEditActivity activity;

    public LoadBitmapRunnable(PhotoEditActivity photoEditActivity) {
        activity = photoEditActivity;
    }

    @Override
    public void run() {
        try {
            // The field must be assigned before the post below, because ShowBitmapRunnable reads
            // this field instead of receiving the bitmap.
            activity.bitmap = PhotoEditActivity.scaleBitmap(activity, MediaStore.Images.Media.getBitmap(
                    activity.getContentResolver(), activity.imageUri));
            activity.runOnUiThread(new ShowBitmapRunnable(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
