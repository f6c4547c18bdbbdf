/*
 * Shows a web page inside a WebView, with the address joined from AppConfig parts, and loads an
 * interstitial ad that back may show. The page and the ad load only when a network connection is
 * active. Otherwise a toast appears, the ad field stays null, and back simply finishes the screen.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.remote.AppConfig;
import app.callerid.listeners.PolicyAdCallback;

public class Activity_Policy extends Activity {

    public WebView webView;
    public String url;
    public InterstitialAd mInterstitialAd;

    public void onBackPressed() {
        // When an ad is ready, back shows it and does not call finish here; otherwise the screen
        // closes at once.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        // Joined as prefix, a dot, the domain, then path, folder and page separated by slashes.
        url = AppConfig.urlPrefix + "." + AppConfig.urlDomain + "/" + AppConfig.urlPath + "/" + AppConfig.urlFolder + "/" + AppConfig.urlPage;
        if (isNetworkAvailable()) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.Intrestial));
            mInterstitialAd.setAdListener(new PolicyAdCallback(Activity_Policy.this));
            this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
            webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps links opening inside this WebView rather than in another
            // app.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
    }


    public boolean isNetworkAvailable() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            // True only when the active network is connected and available; a network that is
            // still only connecting fails the isConnected check.
            return activeNetworkInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
        }
        return false;
    }


    /**
     * The view argument is ignored, and the method reloads the stored url.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(this.url);
    }
}
