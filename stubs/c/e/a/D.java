// Stand-in for the image-loading library's loader: makes requests (J) for a drawable resource or for
// a picture at a URL.
package c.e.a;

import android.content.Context;

public class D {
    public final Context context;

    public D(Context context) {
        this.context = context;
    }

    public static D a(Context context) {
        return new D(context);
    }

    public J a(String url) {
        return new J(url, 0);
    }

    public J a(int resId) {
        return new J(null, resId);
    }
}
