/*
 * Pager adapter for the creations screen, with the page count fixed at construction. getItem makes
 * a new fragment on every call, and any position other than 0, including positions past 1, yields
 * MyCreationFragment2.
 */
package app.callerid.listeners;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    public int pageCount;

    public TabPagerAdapter(android.support.v4.app.FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.pageCount = i;
    }

    // Page 0 lists the filtered photos, page 1 the edited ones.
    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return position == 0 ? new MyCreationFragment() : new MyCreationFragment2();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

}
