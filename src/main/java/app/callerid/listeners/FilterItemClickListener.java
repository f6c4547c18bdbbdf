/*
 * Handles a tap on an item in the filter strip by running the activity's filter task with the
 * tapped filter item, the current style and the GPU image view.
 */
package app.callerid.listeners;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class FilterItemClickListener implements TwoWayAdapterView.OnItemClickListener {

    public final PhotoEditActivity activity;

    public FilterItemClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView adapter, View view, int position, long id) {
        try {
            // When no style is chosen yet, the image with the current filter applied is first
            // passed to applyBitmap, and only then does the new task start.
            if (activity.style.equals("")) {
                activity.applyBitmap(activity.gpuImageView.getGPUImage().getBitmapWithFilterApplied());
            }
            activity.new ApplyFilterTask(activity.style, activity.gpuImageView, activity.filterItems.get(position)).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
