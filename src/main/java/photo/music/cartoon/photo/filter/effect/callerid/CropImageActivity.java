/*
 * Prepares a picture for cropping and shows it in a free-ratio CropImageView, with a banner ad and
 * an interstitial ad. The picture comes from AppConfig.selectedImageUri when that is set, decoded
 * through BitmapDecoder. Otherwise it comes from a temp.jpg file, decoded at a power-of-two sample
 * size that still covers the screen and turned by its EXIF orientation. Either way it is scaled so
 * its longer side is 750 pixels before it is shown; with no picture, a toast appears and the
 * screen closes. Back, skip and done clicks go to listener objects that receive this activity, and
 * showInterstitial and loadAd expose the ad to outside callers.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.remote.AppConfig;
import app.callerid.listeners.CropCallback;
import app.callerid.listeners.CropRunnable;
import app.callerid.listeners.BackClickListener;
import app.callerid.listeners.CropNextClickListener;
import app.callerid.listeners.CropDoneListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class CropImageActivity extends Activity {
    /**
     * Needs onCreate to have run first, since interstitialAd is only assigned there; an ad that
     * has not finished loading is skipped, not queued.
     */
    public static void showInterstitial(CropImageActivity activity)
    {
        if (activity.interstitialAd.isLoaded())
            activity.interstitialAd.show();

    }

    public void loadAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public CropImageView cropImageView;
    public Bitmap croppedBitmap;
    public RelativeLayout doneButton;
    public Boolean fromMain = Boolean.valueOf(false);
    public ImageView ic_back;
    public InterstitialAd interstitialAd;
    public Bitmap resultCrop;
    public int screenHeight;
    public int screenWidth;
    public Uri selectImageUri;
    public RelativeLayout skipButton;
    public File tempFile;

    public void onCreate(Bundle savedInstanceState) {
        // onDestroy clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setupViews must follow setContentView because it looks up views in this layout.
        setContentView(R.layout.lay_crop_image);
        setupViews();

        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.interstitialAd.setAdListener(new CropCallback(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;

        Intent intent = getIntent();
        // Reads the isFromMain extra, which is false when absent.
        this.fromMain = Boolean.valueOf(intent.getBooleanExtra("isFromMain", false));
        if (AppConfig.selectedImageUri != null) {
            this.selectImageUri = AppConfig.selectedImageUri;
            try {
                // Screen height goes to the decoder as the size bound, and the copy gives a
                // mutable ARGB_8888 bitmap.
                this.croppedBitmap = BitmapDecoder.decodeSampledBitmap(getApplicationContext(), this.selectImageUri, this.screenHeight);
                this.croppedBitmap = this.croppedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // "mounted" is the value of Environment.MEDIA_MOUNTED; without external storage, the
            // file is looked for in the app's private files directory.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                this.tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
            } else {
                this.tempFile = new File(getFilesDir(), "temp.jpg");
            }
            File f = this.tempFile;
            int reqHeight = this.screenHeight;
            int reqWidth = this.screenWidth;
            Bitmap decodedBitmap = null;

            try {
                BitmapFactory.Options o = new BitmapFactory.Options();
                // The first pass reads only the size, so no pixels are allocated before the sample
                // size is chosen.
                o.inJustDecodeBounds = true;
                try (FileInputStream in = new FileInputStream(f)) {
                    BitmapFactory.decodeStream(in, null, o);
                }
                int inSampleSize = 1;

                // double the sample size while the halved image still covers the screen
                while (true) {
                    // Example: a 4000x6000 file on a 1080x1920 screen. At a sample size of 1, the
                    // halves are 2000x3000, both still large enough, so the size becomes 2. The
                    // halves are then 1000x1500, and since 1000 falls below 1080 the file is
                    // decoded at 2 as 2000x3000.
                    if (o.outWidth / inSampleSize / 2 < reqWidth || o.outHeight / inSampleSize / 2 < reqHeight) {
                        BitmapFactory.Options o2 = new BitmapFactory.Options();
                        o2.inSampleSize = inSampleSize;
                        try (FileInputStream in = new FileInputStream(f)) {
                            decodedBitmap = BitmapFactory.decodeStream(in, null, o2);
                        }
                        break;
                    } else {
                        inSampleSize *= 2;
                    }
                }
            } catch (IOException e2) {
            }
            this.croppedBitmap = decodedBitmap;
            // Unreadable orientation data leaves the picture unrotated.
            Bitmap bitmap = this.croppedBitmap;
            Bitmap rotatedBitmap = this.croppedBitmap;
            try {
                // EXIF values 3, 6 and 8 map to 180, 90 and 270 degrees. A value of 1 maps to 1, a
                // missing tag stays 0, and any other value also leaves 0, so only results above 1
                // trigger a rotation.
                int orientation = new ExifInterface(this.tempFile.getAbsolutePath()).getAttributeInt("Orientation", 0);
                int rotation = 0;
                if (orientation != 0) {
                    if (orientation != 1) {
                        if (orientation == 3) {
                            rotation = 180;
                        } else if (orientation == 6) {
                            rotation = 90;
                        } else if (orientation == 8) {
                            rotation = 270;
                        }
                    } else {
                        rotation = 1;
                    }
                }
                Matrix matrix = new Matrix();
                // The pre-rotation width and height are published in BitmapDecoder's static fields
                // before the rotation.
                BitmapDecoder.imageWidth = rotatedBitmap.getWidth();
                BitmapDecoder.imageHeight = rotatedBitmap.getHeight();
                if (rotation > 1) {
                    matrix.preRotate((float) rotation);
                    // Rotating by 90 or 270 swaps the width and height of the output.
                    rotatedBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, BitmapDecoder.imageWidth, BitmapDecoder.imageHeight, matrix, false);
                }
                bitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (IOException ee) {
            }
            this.croppedBitmap = bitmap;
            if (this.croppedBitmap != null) {
                this.croppedBitmap = this.croppedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        // Neither source gave a picture: say so and go back instead of cropping nothing.
        if (this.croppedBitmap == null) {
            Toast.makeText(this, "Could not load the image", Toast.LENGTH_SHORT).show();
            // super.onCreate is called on both exits, after the layout and bitmap work above.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        this.croppedBitmap = scaleBitmap(this.croppedBitmap, 750);
        this.cropImageView.setImageBitmap(this.croppedBitmap);
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the aspect ratio and makes the longer side maxSize, scaling up as well as down; a
     * square goes to the else branch and comes out maxSize by maxSize. Example: 2000x3000 gives a
     * ratio of 0.667, so the height is 750 and the width is (int) 500.0, which is 500.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        int outWidth = 0;
        int outHeight = 0;
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        float ratio = ((float) originalWidth) / ((float) originalHeight);
        if (ratio > 1.0f) {
            outWidth = maxSize;
            outHeight = (int) (((float) outWidth) / ratio);
        } else {
            outHeight = maxSize;
            outWidth = (int) (((float) outHeight) * ratio);
        }
        return Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
    }


    public void setupViews() {
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        this.cropImageView.setFixedAspectRatio(false);
        // The runnable runs half a second later on the looper of the thread that called
        // setupViews.
        new Handler().postDelayed(new CropRunnable(this), 500);
        this.doneButton = (RelativeLayout) findViewById(R.id.done_lay);
        this.skipButton = (RelativeLayout) findViewById(R.id.skip_lay);
        this.ic_back = (ImageView) findViewById(R.id.imageViewBack);
        TextView tvTitle = (TextView) findViewById(R.id.textViewTitle);
        this.ic_back.setOnClickListener(new BackClickListener(this));
        this.skipButton.setOnClickListener(new CropNextClickListener(this));
        this.doneButton.setOnClickListener(new CropDoneListener(this));
    }

    public void onBackPressed() {
        super.onBackPressed();
    }


    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
