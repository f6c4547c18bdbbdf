// Stand-in for the ad service's native-ad loader (the ad service is not rebuilt): delivers one blank
// native ad to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.b.j;
import c.c.b.a.a.b_2;

public class AdLoader {
    public final j.a_2 listener;
    public final b_2 adListener;

    public AdLoader(Context context, String adUnitId, j.a_2 listener, b_2 adListener) {
        this.listener = listener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.a(new j());
            adListener.d();
        });
    }
}
