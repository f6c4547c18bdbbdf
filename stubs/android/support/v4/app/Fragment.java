// Stand-in for the support library's Fragment: the platform android.app.Fragment, which Robolectric runs.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
