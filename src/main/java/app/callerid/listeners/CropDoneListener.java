/*
 * Completes a crop by taking the cropped bitmap from the crop view and storing it on the activity
 * and in AppConfig. It then either replaces the crop screen with FilterActivity or returns
 * RESULT_OK to the caller.
 */
package app.callerid.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.remote.AppConfig;
import photo.music.cartoon.photo.filter.effect.callerid.CropImageActivity;
import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class CropDoneListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropDoneListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultCrop = activity.cropImageView.getCroppedImage();
        // The same bitmap goes both through setImage and into croppedBitmap; neither the
        // FilterActivity intent nor the result intent carries the image itself.
        AppConfig.setImage(activity.resultCrop);
        AppConfig.croppedBitmap = this.activity.resultCrop;
        // When started from the main flow, this screen finishes, FilterActivity opens with
        // isFromMain set, and an interstitial is shown. Otherwise the caller gets RESULT_OK with
        // an empty Intent.
        if (this.activity.fromMain) {
            this.activity.finish();
            Intent intent = new Intent(this.activity, FilterActivity.class);
            intent.putExtra("isFromMain", true);
            this.activity.startActivity(intent);
            CropImageActivity.showInterstitial(this.activity);
            return;
        }
        this.activity.setResult(Activity.RESULT_OK, new Intent());
        this.activity.finish();
    }
}
