// Stand-in for the support library's fragment pager adapter: the pages are fragments shown through
// the fragment manager.
package a.b.g.a;

import android.support.v4.app.Fragment;

public abstract class C {
    public final p fragmentManager;

    public C(p fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
