// Stand-in for the support library's fragment pager adapter: the pages are fragments shown through
// the fragment manager.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
