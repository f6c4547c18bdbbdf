package app.callerid.listeners;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import photo.music.cartoon.photo.filter.effect.callerid.MyCreationActivity;

public class TabSelectListener implements TabLayout.c_2 {

    public final ViewPager pager;

    public TabSelectListener(MyCreationActivity myCreationActivity, ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
    }

    /**
     * Only c() acts, moving the pager to the page taken from the tab. The activity argument is
     * unused.
     */
    @Override
    public void c(TabLayout.f_2 tab) {
        pager.setCurrentItem(tab.d);
    }
}
