// Stand-in for the support library's ViewPager: a container that shows the adapter's fragment for
// the current item.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public FragmentPagerAdapter adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the pages and shows the first. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        // Needs an adapter; the support library's ViewPager ignores the call when it has none.
        adapter.fragmentManager.replace(getId(), adapter.getItem(item));
    }
}
