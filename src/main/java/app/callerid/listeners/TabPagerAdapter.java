package app.callerid.listeners;

public class TabPagerAdapter extends a.b.g.a.C {
    public int pageCount;

    public TabPagerAdapter(a.b.g.a.p fragmentManager, int i) {
        super(fragmentManager);
        // Stores the page count passed in by the caller.
        this.pageCount = i;
    }

}
