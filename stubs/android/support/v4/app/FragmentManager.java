// Stand-in for the support library's fragment manager: wraps the activity's platform FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Shows the fragment in the container with the given id, in place of the one shown there. */
    public void replace(int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
