/*
 * Applies the tapped filter: a tone-curve file from the app's assets, named by filterNames at the
 * tapped position, is loaded into a fresh GPUImageToneCurveFilter and the preview re-renders with
 * it.
 */
package app.callerid.listeners;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class FilterItemClickListener2 implements TwoWayAdapterView.OnItemClickListener {
    public final FilterActivity activity;

    public FilterItemClickListener2(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView parent, View view, int position, long id) {
        // A new filter object is created on each tap, so no curve carries over from the previous
        // choice.
        this.activity.filterAdapter = new GPUImageToneCurveFilter();
        try {
            this.activity.inputStream = this.activity.getApplicationContext().getAssets().open(this.activity.filterNames[position]);
            this.activity.filterAdapter.setFromCurveFileInputStream(this.activity.inputStream);
            this.activity.inputStream.close();
        } catch (Exception e) {
            e.toString();
        }

        this.activity.gpuImageView.setFilter(this.activity.filterAdapter);
        this.activity.gpuImageView.requestRender();
    }
}
