package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class PhotoEditAdCallback extends c.c.b.a.a.b_2 {
    public final PhotoEditActivity activity;

    public PhotoEditAdCallback(PhotoEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a() acts, letting the edit screen continue. a(int) and d() do nothing.
     */
    @Override
    public void a() {
        activity.proceedAfterAd();
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
        // Do nothing here
    }
}
