// Stand-in for the support library's ContextCompat: the permission check on the platform Context.
package a.b.g.b;

import android.content.Context;

public class a_2 {
    /** 0 when the permission is granted, -1 when it is not. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
