/*
 * Renders the preview with its current filter into a bitmap and saves it via
 * FilterActivity.saveBitmapFrom. It then opens Share_Activity with the saved path in the "path"
 * extra, shows an interstitial and closes the dialog.
 */
package app.callerid.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;
import photo.music.cartoon.photo.filter.effect.callerid.Share_Activity;

public class ShareImageListener2 implements DialogInterface.OnClickListener {
    public final FilterActivity activity;

    public ShareImageListener2(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getBitmapWithFilterApplied renders the filter into a new bitmap, so the saved file
        // matches the filtered preview rather than the unfiltered input.
        String path = FilterActivity.saveBitmapFrom(this.activity, this.activity.gpuImageView.getGPUImage().getBitmapWithFilterApplied());
        Intent intent = new Intent(this.activity.getApplicationContext(), Share_Activity.class);
        intent.putExtra("path", path);
        this.activity.startActivity(intent);
        FilterActivity.showInterstitial(this.activity);
        dialog.dismiss();
    }
}
