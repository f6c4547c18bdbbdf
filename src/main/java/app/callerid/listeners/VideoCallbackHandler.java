/*
 * Message handler for the video caller screen. Message code 0 shows the top chart picks and code 1
 * shows the new release picks, each only when its list is non-empty. Any other code is ignored.
 */
package app.callerid.listeners;

import android.os.Handler;
import android.os.Message;

import photo.music.cartoon.photo.filter.effect.callerid.Video_Caller_Back_Activity;

public class VideoCallbackHandler extends Handler {
    public final Video_Caller_Back_Activity activity;

    public VideoCallbackHandler(Video_Caller_Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The handler is built with the default constructor, so messages are handled on the looper
        // of the thread that created it.
        int i = msg.what;
        if (i != 0) {
            if (i == 1 && activity.newReleasePicks.size() > 0) {
                Video_Caller_Back_Activity.showNewReleases(activity, activity.newReleasePicks);
            }
        } else if (activity.topChartPicks.size() > 0) {
            Video_Caller_Back_Activity.showTopCharts(activity, activity.topChartPicks);
        }
    }
}
