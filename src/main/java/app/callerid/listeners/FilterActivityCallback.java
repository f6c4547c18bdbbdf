package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

/**
 * Only the no-argument callback acts, by calling loadAd; the other two do nothing.
 */
public class FilterActivityCallback extends c.c.b.a.a.b_2 {
    public final FilterActivity activity;

    public FilterActivityCallback(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a() {
        this.activity.loadAd();
    }

    @Override
    public void d() {
    }
}
