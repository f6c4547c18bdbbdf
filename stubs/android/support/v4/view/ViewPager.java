// Stand-in for the support library's ViewPager: a container that shows the adapter's fragment for
// the current item.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import a.b.g.a.C;

public class ViewPager extends FrameLayout {
    public C adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the pages and shows the first. */
    public void setAdapter(C adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        adapter.fragmentManager.replace(getId(), adapter.getItem(item));
    }
}
