/*
 * Click handler for the main screen's photo-edit button. It starts the system image picker, and
 * the chosen image comes back through MainActivity.onActivityResult under request code 1.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

public class PhotoEditClickListener implements View.OnClickListener {
    /**
     * The activity whose startActivityForResult receives the pick; the returned URI is read there,
     * not here.
     */
    public final MainActivity activity;

    public PhotoEditClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Opens the gallery picker over external images. The chosen image returns to the
        // activity's onActivityResult with request code 1, which opens the photo editor.
        activity.startActivityForResult(
                new Intent(
                        "android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ),
                1
        );
    }
}
