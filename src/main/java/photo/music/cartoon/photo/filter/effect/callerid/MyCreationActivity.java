/*
 * Two-tab screen. Tabs are added in a fixed order, and a TabPagerAdapter with two pages is set on
 * the pager, so tab index and page index must stay in step. TabSelectListener gets both the
 * activity and the pager, and that is how a tab choice reaches the pages.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import app.callerid.listeners.TabPagerAdapter;
import app.callerid.listeners.TabSelectListener;

/**
 * Saved creations in two tabs: the filtered photos (ColorPhoto) and the edited ones (CartoonEffect).
 */
public class MyCreationActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.tabLayout.addTab(getString(R.string.tab_color_photo));
        this.tabLayout.addTab(getString(R.string.tab_cartoon_effect));
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count 2 must match the number of tabs added above.
        this.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 2));
        this.tabLayout.addOnTabSelectedListener(new TabSelectListener(this, this.viewPager));
    }
}
