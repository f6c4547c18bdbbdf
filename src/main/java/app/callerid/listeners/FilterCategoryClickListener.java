/*
 * Moves the filter screen from its category grid to the filter grid of the tapped category.
 * Positions 0 to 7 each select one of eight pairs of name and thumbnail arrays from FilterPresets.
 * The names go into activity.filterNames, which FilterItemClickListener2 later indexes by tapped
 * position to open a curve asset, and the thumbnails feed a new ThemeImageAdapter on the filter
 * grid. Every path then hides the effect grid and shows the filter grid and the back button, which
 * FilterToggleListener reverses.
 */
package app.callerid.listeners;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

import app.remote.FilterPresets;
import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class FilterCategoryClickListener implements TwoWayAdapterView.OnItemClickListener {
    public final FilterActivity activity;

    public FilterCategoryClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    /**
     * Names and thumbnails come from the same category, so each thumbnail's grid position maps to
     * its filter file. For example, tapping position 2 sets category3Filters and category3Thumbs,
     * and tapping the fourth thumbnail then loads category3Filters[3].
     */
    @Override
    public void onItemClick(TwoWayAdapterView parent, View view, int position, long id) {
        if (position == 0) {
            this.activity.filterNames = FilterPresets.category1Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category1Thumbs));
        } else if (position == 1) {
            this.activity.filterNames = FilterPresets.category2Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category2Thumbs));
        } else if (position == 2) {
            this.activity.filterNames = FilterPresets.category3Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category3Thumbs));
        } else if (position == 3) {
            this.activity.filterNames = FilterPresets.category4Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category4Thumbs));
        } else if (position == 4) {
            this.activity.filterNames = FilterPresets.category5Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category5Thumbs));
        } else if (position == 5) {
            this.activity.filterNames = FilterPresets.category6Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category6Thumbs));
        } else if (position == 6) {
            this.activity.filterNames = FilterPresets.category7Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category7Thumbs));
        } else if (position == 7) {
            this.activity.filterNames = FilterPresets.category8Filters;
            FilterActivity.getFilterGrid(this.activity).setAdapter(new ThemeImageAdapter(this.activity, FilterPresets.category8Thumbs));
        } else {
            FilterActivity.getEffectGrid(this.activity).setVisibility(View.GONE);
            FilterActivity.getFilterGrid(this.activity).setVisibility(View.VISIBLE);
            this.activity.backButton.setVisibility(View.VISIBLE);
            return;
        }
        FilterActivity.getEffectGrid(this.activity).setVisibility(View.GONE);
        FilterActivity.getFilterGrid(this.activity).setVisibility(View.VISIBLE);
        this.activity.backButton.setVisibility(View.VISIBLE);
    }
}
