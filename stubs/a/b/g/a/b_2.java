// Stand-in for the support library's ActivityCompat: the permission calls on the platform Activity.
package a.b.g.a;

import android.app.Activity;

public class b_2 {
    /** Whether to explain why the permission is needed before asking again. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
