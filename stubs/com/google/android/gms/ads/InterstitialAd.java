// Stand-in for the ad service's InterstitialAd (the ad service is not rebuilt): a load reports
// "loaded" on the main looper; showing a loaded ad reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.b_2;

public class InterstitialAd {
    public final Controller a_5 = new Controller();
    public String adUnitId;
    public b_2 listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    public class Controller {
        /** Loads an ad. */
        public void a(AdRequest request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            });
        }

        /** Shows the loaded ad, which closes at once. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
