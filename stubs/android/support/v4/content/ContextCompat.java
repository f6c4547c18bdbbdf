// Stand-in for the support library's ContextCompat: the permission check on the platform Context.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    /** 0 when the permission is granted, -1 when it is not. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
