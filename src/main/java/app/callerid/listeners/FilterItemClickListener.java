package app.callerid.listeners;

import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

/**
 * Applies the filter item at the clicked position through ApplyFilterTask.
 */
public class FilterItemClickListener implements c.d.a.i.c_2 {

    public final PhotoEditActivity activity;

    public FilterItemClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.a.i adapter, View view, int position, long id) {
        // Any failure, including a position outside filterItems, is only logged.
        try {
            if (activity.style.equals("")) {
                activity.applyBitmap(activity.gpuImageView.getGPUImage().b());
            }
            activity.new ApplyFilterTask(activity.style, activity.gpuImageView, activity.filterItems.get(position)).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
