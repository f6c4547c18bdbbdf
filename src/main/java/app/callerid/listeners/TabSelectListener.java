package app.callerid.listeners;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import photo.music.cartoon.photo.filter.effect.callerid.MyCreationActivity;

public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final ViewPager pager;

    public TabSelectListener(MyCreationActivity myCreationActivity, ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only onTabSelected() acts, moving the pager to the page taken from the tab. The activity
     * argument is unused.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.position);
    }
}
