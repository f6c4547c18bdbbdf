/*
 * Splash screen that makes startup wait for storage read and write permissions before it starts
 * loading an interstitial ad and schedules a delayed step. On API 23 and above, onCreate calls
 * checkPermissions. That either lets startWithInterstitial run at once or requests the missing
 * permissions under code 100. The answer arrives in onRequestPermissionsResult, which calls
 * startWithInterstitial only when both permissions are granted. startWithInterstitial sets the
 * interstitialAd and adStarted fields and hands this activity to SplashCallback and
 * SplashNavigateRunnable.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.callerid.listeners.SplashCallback;
import app.callerid.listeners.SplashNavigateRunnable;
import app.callerid.listeners.SplashExitDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {
    public InterstitialAd interstitialAd;
    /**
     * Stays false until startWithInterstitial runs. That happens only once permissions are held,
     * or at once on devices below API 23.
     */
    public boolean adStarted = false;

    static {
        // Loaded once when the class is initialized; a missing library throws UnsatisfiedLinkError
        // before any activity code runs.
        System.loadLibrary("native-lib");
    }

    // Loads the interstitial ad and schedules moving on after a fixed delay
    public final void startWithInterstitial() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        // adStarted becomes true here, before either the callback or the delayed runnable can run.
        this.adStarted = true;
        this.interstitialAd.setAdListener(new SplashCallback(this));
        // 10000 ms is a 10 s delay. The Handler binds to the calling thread's looper, which is the
        // main thread for both shown callers, so the runnable runs there.
        new Handler().postDelayed(new SplashNavigateRunnable(this), 10000);
    }

    @SuppressLint({"Override"})
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // 100 is the request code passed by checkPermissions, so results for any other code are
        // ignored.
        if (i == 100) {
            Map<String, Integer> perms = new HashMap<>();
            // Both entries start at 0, the granted value, so a permission left out of this request
            // because it was already held counts as granted. For example, if only READ was
            // requested and denied, WRITE stays 0 and READ becomes -1.
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", Integer.valueOf(0));
            perms.put("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(0));
            // An empty result array means the request was cancelled; then nothing happens and the
            // ad flow does not start.
            if (iArr.length > 0) {
                for (int i2 = 0; i2 < strArr.length; i2++) {
                    perms.put(strArr[i2], Integer.valueOf(iArr[i2]));
                }
                if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE").intValue() != 0 || perms.get("android.permission.READ_EXTERNAL_STORAGE").intValue() != 0) {
                    // If either rationale check is true, an OK/Cancel dialog handled by
                    // SplashExitDialogListener appears. Otherwise only a toast points to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        SplashExitDialogListener dialogListener = new SplashExitDialogListener(this);
                        new AlertDialog.Builder(this).setMessage("Permission required for this app").setPositiveButton("OK", dialogListener).setNegativeButton("Cancel", dialogListener).create().show();
                    } else {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Both permissions are granted, so this is the same start path onCreate takes.
                    startWithInterstitial();
                    Toast.makeText(getApplicationContext(), "Please wait App will be start", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public static InterstitialAd getInterstitialAd(SplashActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Returns true only when both storage permissions are already granted, 0 being
     * PackageManager.PERMISSION_GRANTED. Otherwise it requests just the missing ones under code
     * 100 and returns false, which leaves the next step to onRequestPermissionsResult. For
     * example, with WRITE granted and READ not, the request array is {READ}.
     */
    public boolean checkPermissions() {
        int permissionWriteStorage = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int permissionReadStorage = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionWriteStorage != 0) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (permissionReadStorage != 0) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_main);
        // Below API 23 permissions are granted at install time, so the short-circuit skips
        // checkPermissions entirely.
        if (Build.VERSION.SDK_INT < 23 || checkPermissions()) {
            startWithInterstitial();
        }
    }
}
