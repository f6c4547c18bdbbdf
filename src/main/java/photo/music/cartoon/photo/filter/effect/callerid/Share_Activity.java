/*
 * Shows a saved image whose file path comes in the "path" extra, and lets the user send it to
 * other apps or view it enlarged. onCreate decodes the file into the preview, routes all five
 * image views to this activity's onClick, and starts a banner ad and an interstitial ad. Each tap
 * builds one send intent with the file's Uri. The clicked view's id then decides whether that
 * intent goes to one fixed app package or to a system chooser, or whether the tap takes the back
 * path or opens a zoom dialog. The interstitial created in onCreate is also read by onBackPressed.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import app.callerid.listeners.ShareActivityCallback;

import java.io.File;

/**
 * Shows the image from the "path" extra and shares it through chosen apps. Back and home lead to
 * MainActivity unless interstitialAd.isLoaded() is true.
 */
public class Share_Activity extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd interstitialAd;
    public ImageView btn_fb;
    public ImageView btn_insta;
    public ImageView btn_more;
    public ImageView btn_whats;
    /**
     * Raw value of the "path" extra, used as a file path by decodeFile and by the share Uri built
     * on every click.
     */
    public String filename;
    public ImageView ivHome;
    public ImageView iv_Image_portrait;
    /**
     * Parsed from the same path string; in this class only the zoom dialog's setImageURI reads it.
     */
    public Uri outputFileUri;
    /**
     * Rebuilt on each click. When building fails it keeps its earlier value, which is null before
     * the first success.
     */
    public Uri shareFileUri;

    public void onBackPressed() {
        // When interstitialAd.isLoaded() is true, only show() runs, so this press neither navigates
        // nor finishes the activity.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            Intent back = new Intent(getApplicationContext(), MainActivity.class);
            // An existing MainActivity is reused and the
            // activities above it are closed.
            back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(back);
            finish();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.save_activity);
        // Default VM policy so that file:// URIs can be handed to other apps
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The extra has to be present, because this one string feeds Uri.parse, decodeFile and
        // every share click.
        this.filename = getIntent().getStringExtra("path");
        this.outputFileUri = Uri.parse(this.filename);
        this.ivHome = (ImageView) findViewById(R.id.ivHome);
        this.ivHome.setOnClickListener(this);
        this.iv_Image_portrait = (ImageView) findViewById(R.id.iv_Image_portrait);
        this.iv_Image_portrait.setVisibility(View.VISIBLE);
        // decodeFile returns null when the file can't be decoded, which leaves the preview empty.
        this.iv_Image_portrait.setImageBitmap(BitmapFactory.decodeFile(this.filename));
        this.iv_Image_portrait.setOnClickListener(this);
        this.btn_whats = (ImageView) findViewById(R.id.btn_whats);
        this.btn_whats.setOnClickListener(this);
        this.btn_fb = (ImageView) findViewById(R.id.btn_fb);
        this.btn_fb.setOnClickListener(this);
        this.btn_insta = (ImageView) findViewById(R.id.btn_insta);
        this.btn_insta.setOnClickListener(this);
        this.btn_more = (ImageView) findViewById(R.id.btn_more);
        this.btn_more.setOnClickListener(this);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        // The interstitial starts loading here so that a later back or home press can find it
        // loaded; its listener is given this activity.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new ShareActivityCallback(this));
    }

    public void onClick(View v) {
        // Every click, home and the preview included, builds this intent and its file Uri before
        // the switch picks an action.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // The text extra is the app name followed by a store listing link that ends in this app's
        // package name.
        intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + " Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            // From API 23 a content Uri comes from the FileProvider registered under this
            // authority. The provider must be declared in the manifest with a path that covers the
            // file, or getUriForFile throws. That exception is dropped, so shareFileUri keeps its
            // previous value.
            if (Build.VERSION.SDK_INT >= 23) {
                this.shareFileUri = FileProvider.getUriForFile(this, "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(this.filename));
            } else {
                this.shareFileUri = Uri.fromFile(new File(this.filename));
            }
        } catch (Exception e) {
        }
        intent.putExtra("android.intent.extra.STREAM", this.shareFileUri);
        switch (v.getId()) {
            // setPackage limits the intent to one app. If that app is not installed, startActivity
            // throws ActivityNotFoundException, and the catch turns it into a toast. The two other
            // fixed-package cases below follow the same pattern.
            case R.id.btn_fb:
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                    return;
                } catch (Exception ex) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.btn_more:
                startActivity(Intent.createChooser(intent, "Share Image using"));
                return;
            case R.id.btn_whats:
                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                    return;
                } catch (Exception ex2) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.btn_insta:
                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                    return;
                } catch (Exception ex22) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.ivHome:
                // Home reuses the back path, so a loaded interstitial is shown instead of
                // navigating.
                onBackPressed();
                return;
            case R.id.iv_Image_portrait:
                Dialog settingsDialog = new Dialog(this);
                new DisplayMetrics();
                settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                settingsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // The no-title feature has to be requested before setContentView.
                settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                settingsDialog.cancel();
                settingsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                settingsDialog.setContentView(R.layout.creationzoom);
                ImageView iv_zoomimage = (ImageView) settingsDialog.findViewById(R.id.iv_creationzoom);
                // The zoomed image is a square whose side is the screen width, for example 1080 by
                // 1080 px on a 1080 px wide display; 17.0f is the layout weight.
                iv_zoomimage.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels, 17.0f));
                iv_zoomimage.setImageURI(this.outputFileUri);
                settingsDialog.show();
                return;
            default:
                return;
        }
    }
}
