/*
 * Forwards a click on whatever view it is attached to into the crop screen's back handling, so
 * that view acts like the system back key.
 */
package app.callerid.listeners;

import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.CropImageActivity;

public class BackClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public BackClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
