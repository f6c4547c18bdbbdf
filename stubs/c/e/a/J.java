// Stand-in for the image-loading library's request: shows the placeholder, then the resource, or the
// picture downloaded from the URL on a background thread.
package c.e.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class J {
    /** Whether a placeholder may be shown. */
    public boolean f = true;
    /** The placeholder drawable, or null. */
    public Drawable k;
    /** The placeholder resource id, or 0. */
    public int g;
    public final String url;
    public final int resId;

    public J(String url, int resId) {
        this.url = url;
        this.resId = resId;
    }

    /** Loads into the view; the callback, if any, runs once the picture is set. */
    public void a(ImageView target, Runnable callback) {
        if (f && k != null) {
            target.setImageDrawable(k);
        } else if (f && g != 0) {
            target.setImageResource(g);
        }
        if (url == null) {
            target.setImageResource(resId);
            if (callback != null) {
                callback.run();
            }
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                main.post(() -> {
                    target.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.run();
                    }
                });
            } catch (IOException e) {
                Log.w("J", "Cannot load " + url, e);
            }
        }).start();
    }
}
