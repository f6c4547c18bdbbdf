package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.CropImageActivity;

public class CropCallback extends c.c.b.a.a.b_2 {
    public final CropImageActivity activity;

    public CropCallback(CropImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests a fresh ad each time this fires. The other two callbacks do nothing.
     */
    @Override
    public void a() {
        activity.loadAd();
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void d() {
    }
}
