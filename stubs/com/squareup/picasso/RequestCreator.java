// Stand-in for Picasso's RequestCreator: shows the placeholder, then the resource, or the
// picture downloaded from the URL on a background thread.
package com.squareup.picasso;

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

public class RequestCreator {
    /** Whether a placeholder may be shown. */
    public boolean setPlaceholder = true;
    /** The placeholder drawable, or null. */
    public Drawable placeholderDrawable;
    /** The placeholder resource id, or 0. */
    public int placeholderResId;
    public final String url;
    public final int resId;

    public RequestCreator(String url, int resId) {
        this.url = url;
        this.resId = resId;
    }

    /** Loads into the view; the callback, if any, runs once the picture is set. */
    public void into(ImageView target, Runnable callback) {
        if (setPlaceholder && placeholderDrawable != null) {
            target.setImageDrawable(placeholderDrawable);
        } else if (setPlaceholder && placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        if (url == null) {
            target.setImageResource(resId);
            if (callback != null) {
                callback.run();
            }
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // A new thread per request and no cache; Picasso uses a thread pool and a memory cache.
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
                // On a failed download the view keeps what the placeholder step left and the
                // callback never runs; Picasso would call its callback's onError.
                Log.w("Picasso", "Cannot load " + url, e);
            }
        }).start();
    }
}
