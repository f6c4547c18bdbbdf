/*
 * Click handler on the main screen that launches the creations screen and then calls the
 * activity's showInterstitialAd. The new activity is requested before the ad call runs.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.MyCreationActivity;

public class MyCreationClickListener implements View.OnClickListener{
    public final MainActivity activity;

    public MyCreationClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MyCreationActivity.class));
        activity.showInterstitialAd();
    }
}
