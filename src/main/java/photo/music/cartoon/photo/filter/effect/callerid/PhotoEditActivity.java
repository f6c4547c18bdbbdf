/*
 * Editor screen. It loads the picked photo off the UI thread, shows it in a GPU-rendered view, and
 * applies tone-curve effects chosen from a thumbnail grid. onCreate joins the preset tables into
 * filterItems and a parallel thumbnail list, so one grid position indexes both. ApplyFilterTask
 * reads the chosen curve asset in the background and sets it on the view. Saving goes through a
 * confirmation dialog whose Yes handler is ShareImageListener, and saveBitmap writes a JPEG under
 * external storage.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.jess.ui.TwoWayGridView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.remote.AppConfig;
import app.remote.FilterPresets;
import app.callerid.listeners.DismissDialogListener2;
import app.callerid.listeners.DismissDialogRunnable;
import app.callerid.listeners.FilterItemClickListener;
import app.callerid.listeners.LoadBitmapRunnable;
import app.callerid.listeners.PhotoEditAdCallback;
import app.callerid.listeners.PhotoEditSeekListener;
import app.callerid.listeners.ShareImageListener;
import app.callerid.listeners.ThemeImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Applies one of the tone-curve effects to the photo picked on the main screen and saves it under
 * CartoonEffect.
 */
public class PhotoEditActivity extends AppCompatActivity {
    /**
     * Copied from AppConfig.imageUri in onCreate before the loading thread starts.
     */
    public Uri imageUri;
    /**
     * The picture effects start from, set by applyBitmap. showBitmap changes only the view and
     * leaves this field alone.
     */
    public Bitmap bitmap;
    public GPUImageView gpuImageView;
    /**
     * Asset path of the last effect applied; it stays empty until ApplyFilterTask first finishes.
     */
    public String style = "";
    /**
     * Sixteen asset paths, two per category in category order. Entry i matches thumbnail i in the
     * grid.
     */
    public ArrayList<String> filterItems = new ArrayList<>();
    /**
     * Shown in ApplyFilterTask.onPreExecute and dismissed through DismissDialogRunnable once the
     * effect is set.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Photo Effect");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.interstitialAd.setAdListener(new PhotoEditAdCallback(this));
        // The ad listener is attached before this first request, so its callbacks are not missed.
        proceedAfterAd();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Applying effect...");
        this.gpuImageView = (GPUImageView) findViewById(R.id.img);
        this.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        // Every category's filters, in category order, beside their thumbnails.
        String[][] filters = {FilterPresets.category1Filters, FilterPresets.category2Filters, FilterPresets.category3Filters,
                FilterPresets.category4Filters, FilterPresets.category5Filters, FilterPresets.category6Filters,
                FilterPresets.category7Filters, FilterPresets.category8Filters};
        Integer[][] thumbs = {FilterPresets.category1Thumbs, FilterPresets.category2Thumbs, FilterPresets.category3Thumbs,
                FilterPresets.category4Thumbs, FilterPresets.category5Thumbs, FilterPresets.category6Thumbs,
                FilterPresets.category7Thumbs, FilterPresets.category8Thumbs};
        // Example: position 0 is filters/warm_1.acv, position 3 is filters/cool_2.acv, and
        // position 15 is filters/negative_2.acv.
        List<Integer> thumbnails = new ArrayList<>();
        for (int c = 0; c < filters.length; c++) {
            this.filterItems.addAll(Arrays.asList(filters[c]));
            thumbnails.addAll(Arrays.asList(thumbs[c]));
        }
        TwoWayGridView effectGrid = (TwoWayGridView) findViewById(R.id.gridview);
        // Passing a zero-length array lets toArray allocate an Integer[] of the right size.
        effectGrid.setAdapter(new ThemeImageAdapter(this, thumbnails.toArray(new Integer[0])));
        effectGrid.setOnItemClickListener(new FilterItemClickListener(this));
        ((DiscreteSeekBar) findViewById(R.id.seekbar)).setOnProgressChangeListener(new PhotoEditSeekListener(this));
        // imageUri must be in place before the thread starts, because LoadBitmapRunnable works
        // from the activity.
        this.imageUri = AppConfig.imageUri;
        new Thread(new LoadBitmapRunnable(this)).start();
    }

    /**
     * Changes only what the view shows; the base picture in the bitmap field stays as it was.
     */
    public void showBitmap(Bitmap bitmap) {
        this.gpuImageView.setImage(bitmap);
    }

    /** Makes the given picture the one the effects start from. */
    public void applyBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.gpuImageView.setImage(bitmap);
    }

    /** Fits the picture to the screen width, keeping its ratio. */
    public static Bitmap scaleBitmap(PhotoEditActivity activity, Bitmap bitmap) {
        // Example: a 1080-pixel-wide screen and a 2000×1500 picture give a height of round(1500 ×
        // 1080 / 2000) = 810.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves under <external storage>/Cartoon Photo Effect/CartoonEffect, named as FilterActivity
     * names its saves, and returns the path; null when the folder cannot be made.
     */
    public static String saveBitmap(PhotoEditActivity activity, Bitmap bm) {
        File myDir = new File(Environment.getExternalStorageDirectory() + "/Cartoon Photo Effect/CartoonEffect");
        // Returns null only when the folder is missing and cannot be created; an existing folder
        // is reused.
        if (!myDir.exists() && !myDir.mkdirs()) {
            return null;
        }
        // The name is Cartoon_Effect, a number from 100 to 1000, an underscore and a timestamp to
        // the minute, so two saves in the same minute differ only by that random number.
        File file = new File(myDir, "Cartoon_Effect" + (new Random().nextInt(901) + 100) + "_" + new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date()) + ".jpg");
        // Quality 100 is the highest JPEG setting, and try-with-resources closes the stream even
        // when compress fails.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
        }
        return file.toString();
    }

    public static void showInterstitial(PhotoEditActivity activity) {
        // Shows nothing when no ad has loaded yet.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /** Requests the next interstitial. */
    public void proceedAfterAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_done opens the save dialog. Every other item, including the home arrow
        // enabled in onCreate, goes back.
        if (item.getItemId() == R.id.action_done) {
            new AlertDialog.Builder(this, R.style.CustomDialogTheme).setTitle("Save Image").setMessage("Do you want to save this image?").setPositiveButton("Yes", new ShareImageListener(this)).setNegativeButton("No", new DismissDialogListener2(this)).show();
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the item's tone curve in the background, then applies it to the view and records it as
     * the current style. The style it is given is the one being replaced.
     */
    public class ApplyFilterTask extends AsyncTask<Void, Void, GPUImageToneCurveFilter> {
        public final GPUImageView view;
        public final String item;

        public ApplyFilterTask(String style, GPUImageView view, String item) {
            this.view = view;
            this.item = item;
        }

        protected void onPreExecute() {
            progressDialog.show();
        }

        /**
         * Runs off the UI thread. If the asset cannot be opened, the trace is printed and a filter
         * without a loaded curve is returned, and onPostExecute still applies it.
         */
        protected GPUImageToneCurveFilter doInBackground(Void... voids) {
            GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
            try (InputStream in = getAssets().open(item)) {
                filter.setFromCurveFileInputStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return filter;
        }

        /**
         * Runs on the UI thread after the curve is read, so setting the filter, rendering and
         * updating style all happen after the read.
         */
        protected void onPostExecute(GPUImageToneCurveFilter filter) {
            view.setFilter(filter);
            view.requestRender();
            style = item;
            // Already on the UI thread here, so runOnUiThread runs the dismissal at once.
            runOnUiThread(new DismissDialogRunnable(PhotoEditActivity.this));
        }
    }
}
