/*
 * Message handler for the main activity. A message whose what is 0 displays the activity's
 * shuffled app list, unless that list is empty; every other message is ignored.
 */
package app.callerid.listeners;

import android.os.Handler;
import android.os.Message;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

public class MainHandler extends Handler {
    public final MainActivity activity;

    public MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            if (activity.shuffledAppList.size() > 0) {
                MainActivity.displayAppListFor(activity, activity.shuffledAppList);
            }
        }
    }
}
