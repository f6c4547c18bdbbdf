// Stand-in for the support library's fragment manager: wraps the activity's platform FragmentManager.
package a.b.g.a;

import android.app.FragmentManager;
import android.support.v4.app.Fragment;

public class p {
    public final FragmentManager manager;

    public p(FragmentManager manager) {
        this.manager = manager;
    }

    /** Shows the fragment in the container with the given id, in place of the one shown there. */
    public void replace(int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
