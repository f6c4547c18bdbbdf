/*
 * Opens this app's own store listing, built from the application's package name, using a market
 * URI first. If that throws ActivityNotFoundException, it starts the http listing for the same
 * package instead.
 */
package app.callerid.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.Video_Caller_Back_Activity;

public class RateOnPlayStoreListener implements View.OnClickListener {
    public final Video_Caller_Back_Activity activity;

    public RateOnPlayStoreListener(Video_Caller_Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // getPackageName supplies the installed package id, so the link follows the build's
            // application id with no hard-coded value.
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getApplicationContext().getPackageName()));
            this.activity.startActivity(it);
        } catch (ActivityNotFoundException e) {
            // No Play Store app installed, fall back to the browser
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName()));
            this.activity.startActivity(it);
        }
    }
}
