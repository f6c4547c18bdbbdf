/*
 * Handles the crop screen's next button. It publishes the cropped bitmap through the shared
 * AppConfig fields, then either moves on to the filter screen or returns a result to the screen
 * that started the crop.
 */
package app.callerid.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.remote.AppConfig;
import photo.music.cartoon.photo.filter.effect.callerid.CropImageActivity;
import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class CropNextClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropNextClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppConfig.setImage(activity.croppedBitmap);
        AppConfig.croppedBitmap = activity.croppedBitmap;
        // When started from the main flow, the stale source URI is cleared and the crop screen
        // closes. The filter screen then opens with isFromMain set to true, followed by an
        // interstitial.
        if (activity.fromMain) {
            AppConfig.imageUri = null;
            activity.finish();
            Intent intent = new Intent(activity, FilterActivity.class);
            intent.putExtra("isFromMain", true);
            activity.startActivity(intent);
            CropImageActivity.showInterstitial(activity);
            return;
        }
        // The result intent carries no extras, so the caller gets the cropped image only through
        // the AppConfig fields set above.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
