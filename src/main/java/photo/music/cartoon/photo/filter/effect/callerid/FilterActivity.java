/*
 * Shows whatever AppConfig.filterImage holds on a GPUImageView under a toolbar, with two grids:
 * one for filters and one showing the photo art thumbnails from ImageResources. An interstitial ad
 * is loaded as well. Clicks on the back button, on the grids and on the save dialog's buttons go
 * to listener objects that receive this activity. The static getters and saveBitmapFrom give
 * outside code access to the grids and the JPEG saver. Choosing done in the menu asks whether to
 * save, and any other menu item acts as back.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.jess.ui.TwoWayGridView;

import app.remote.AppConfig;
import app.remote.ImageResources;
import app.callerid.listeners.ThemeImageAdapter;
import app.callerid.listeners.FilterToggleListener;
import app.callerid.listeners.FilterItemClickListener2;
import app.callerid.listeners.FilterActivityCallback;
import app.callerid.listeners.FilterCategoryClickListener;
import app.callerid.listeners.CloseDialogListener;
import app.callerid.listeners.ShareImageListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterActivity extends AppCompatActivity {

    public GPUImageView gpuImageView;
    public TwoWayGridView effect_grid;
    public ImageView blurBackGround;
    public ImageView backButton;
    public GPUImageToneCurveFilter filterAdapter;
    public TwoWayGridView filter_grid;
    public InterstitialAd interstitialAd;
    public InputStream inputStream = null;
    public String[] filterNames;
    public Toolbar toolbar;
    /**
     * Shows the ad only if it has loaded; calling this before onCreate throws because
     * interstitialAd is still null.
     */
    public static void showInterstitial(FilterActivity filterActivity)
    {
        InterstitialAd interstitialAd=filterActivity.interstitialAd;
        if(interstitialAd.isLoaded())
            interstitialAd.show();

    }
    /**
     * Writes the bitmap as a JPEG at quality 100 into a ColorPhoto folder under Cartoon Photo
     * Effect on external storage, creating the folders as needed. Returns the file path, or null
     * when the folder neither exists nor can be made.
     */
    public final String saveBitmap(Bitmap bm) {
        FileOutputStream stream;
        String fullpath = String.valueOf(Environment.getExternalStorageDirectory());
        File myDir = new File(fullpath + "/Cartoon Photo Effect/ColorPhoto");
        // The name is Color_Filter, then a random number from 100 to 1000 (nextInt(901) gives 0 to
        // 900), an underscore, the day, month and year, an underscore, the hour and minute, then
        // .jpg. Two saves in the same minute that draw the same number get the same name, and the
        // second overwrites the first.
        File file = (myDir.exists() || myDir.mkdirs()) ? new File(myDir.getPath() + File.separator + ("Color_Filter" + (new Random().nextInt(901) + 100) + "_" + new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date()) + ".jpg")) : null;
        if (file == null) {
            return null;
        }
        // An IOException while writing is swallowed, so a returned path alone does not show that
        // the JPEG was fully written.
        try {
            stream = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        } catch (IOException e) {
        }
        return file.toString();
    }

    public void loadAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void onCreate(Bundle savedInstanceState) {
        // No title and full screen come before super.onCreate and
        // setContentView, as window features require.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.interstitialAd.setAdListener(new FilterActivityCallback(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        this.toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Apply Filter");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.gpuImageView = (GPUImageView) findViewById(R.id.img);
        this.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        this.backButton = (ImageView) findViewById(R.id.ic_back_filter);

        this.filter_grid = (TwoWayGridView) findViewById(R.id.gridview);
        this.effect_grid = (TwoWayGridView) findViewById(R.id.gridview1);
        this.blurBackGround = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        // The image to filter is read from AppConfig.filterImage once, here, when the screen
        // starts.
        this.gpuImageView.setImage(AppConfig.filterImage);
        this.blurBackGround = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.blurBackGround.setImageResource(ImageResources.backgroundImage);
        this.backButton.setOnClickListener(new FilterToggleListener(this));

        this.filter_grid.setOnItemClickListener(new FilterItemClickListener2(this));
        // The effect grid gets all 83 photo art ids in array order.
        this.effect_grid.setAdapter(new ThemeImageAdapter(this, ImageResources.photoArtImages));
        this.effect_grid.setOnItemClickListener(new FilterCategoryClickListener(this));
    }

    public static TwoWayGridView getEffectGrid(FilterActivity activity) {
        return activity.effect_grid;
    }

    public static String saveBitmapFrom(FilterActivity activity, Bitmap bitmap) {
        return activity.saveBitmap(bitmap);
    }

    public static TwoWayGridView getFilterGrid(FilterActivity activity) {
        return activity.filter_grid;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the done item opens the save dialog. Every other item, including the home arrow
        // enabled in onCreate, goes to onBackPressed, and super's result is returned in both
        // cases.
        if (item.getItemId() == R.id.action_done) {
            new AlertDialog.Builder(this, R.style.CustomDialogTheme).setTitle("Save Image").setMessage("Do you want to save this image?").setPositiveButton("Yes", new ShareImageListener2(this)).setNegativeButton("No", new CloseDialogListener(this)).show();
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
