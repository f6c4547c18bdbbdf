package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;

/**
 * The activity argument is ignored, and a() does nothing.
 */
public class MainAdNoopCallback extends c.c.b.a.a.j.a_2 {
    public MainAdNoopCallback(MainActivity mainActivity) {
    }

    @Override
    public void a() {
    }
}
