/*
 * Goes back from a category's filter grid to the category grid by showing the effect grid and
 * hiding the filter grid and the back button, the reverse of FilterCategoryClickListener.
 */
package app.callerid.listeners;

import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class FilterToggleListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterToggleListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FilterActivity.getEffectGrid(this.activity).setVisibility(View.VISIBLE);
        FilterActivity.getFilterGrid(this.activity).setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
    }
}
