// Stand-in for the Picasso image loader: makes requests for a drawable resource or for a picture at
// a URL.
package com.squareup.picasso;

import android.content.Context;

public class Picasso {
    public final Context context;

    public Picasso(Context context) {
        this.context = context;
    }

    public static Picasso with(Context context) {
        // A new instance per call, where Picasso.with gives a shared singleton.
        return new Picasso(context);
    }

    public RequestCreator load(String url) {
        return new RequestCreator(url, 0);
    }

    public RequestCreator load(int resId) {
        return new RequestCreator(null, resId);
    }
}
