/*
 * Click handler on the main screen that opens the policy screen with an explicit intent. It uses
 * plain startActivity, so no result comes back.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.Activity_Policy;
import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

public class PolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PolicyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Activity_Policy.class));
    }
}
