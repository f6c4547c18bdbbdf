/*
 * Runnable that sets the crop view's aspect ratio from the screen's width and height. For example,
 * a 1080 by 1920 screen gives a 9:16 crop frame.
 */
package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.CropImageActivity;

public class CropRunnable implements Runnable {
    public final CropImageActivity activity;

    public CropRunnable(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cropImageView.setAspectRatio(activity.screenWidth, activity.screenHeight);
    }
}
