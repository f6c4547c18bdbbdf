/*
 * Home button on the video caller screen. It opens the main screen and finishes the current one,
 * so pressing back from main does not return here.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.Video_Caller_Back_Activity;

public class HomeClickListener implements View.OnClickListener {

    public final Video_Caller_Back_Activity activity;

    public HomeClickListener(Video_Caller_Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
