package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

/**
 * The activity argument is ignored, and every callback here does nothing.
 */
public class MainAdSilentCallback extends c.c.b.a.a.b_2 {
    public MainAdSilentCallback(MainActivity mainActivity) {
    }

    @Override
    public void a(int i) {
    }

}
