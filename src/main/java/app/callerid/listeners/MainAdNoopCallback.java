package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

/**
 * The activity argument is ignored, and onVideoEnd() does nothing.
 */
public class MainAdNoopCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public MainAdNoopCallback(MainActivity mainActivity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
