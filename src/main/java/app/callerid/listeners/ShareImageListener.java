/*
 * Dialog button on the photo edit screen. It saves the currently filtered image and opens the
 * share screen with the saved file's path. Then it shows an interstitial and closes the dialog.
 */
package app.callerid.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;
import photo.music.cartoon.photo.filter.effect.callerid.Share_Activity;

public class ShareImageListener implements DialogInterface.OnClickListener {
    public final PhotoEditActivity activity;

    public ShareImageListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent;
        String str = PhotoEditActivity.saveBitmap(activity, activity.gpuImageView.getGPUImage().getBitmapWithFilterApplied());
        intent = new Intent(activity.getApplicationContext(), Share_Activity.class);
        // Whatever saveBitmap returns is passed as the path extra without a check.
        intent.putExtra("path", str);
        activity.startActivity(intent);
        PhotoEditActivity.showInterstitial(activity);
        dialog.dismiss();
    }
}
