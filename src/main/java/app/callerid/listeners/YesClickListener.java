/*
 * Keeps the exit activity from construction and calls its onBackPressed on every click, so this
 * button does exactly what that method does on that screen.
 */
package app.callerid.listeners;

import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.Video_Caller_Back_Activity;

/**
 * "Yes" on the exit screen ends the app the way the back key there does.
 */
public class YesClickListener implements View.OnClickListener {
    public final Video_Caller_Back_Activity activity;

    public YesClickListener(Video_Caller_Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
