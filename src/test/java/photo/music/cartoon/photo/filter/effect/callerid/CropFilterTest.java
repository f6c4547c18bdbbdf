/*
 * Exercises the crop screen and the filter screen, which are linked through AppConfig.
 * cropFromMain puts a generated picture into AppConfig.selectedImageUri and opens
 * CropImageActivity as if Main had opened it. Done or Skip then puts a bitmap in
 * AppConfig.filterImage and starts FilterActivity. filterScreen skips the crop step: it puts a
 * plain one-colour 8x6 bitmap in filterImage directly, so tone-curve results can be checked on
 * known pixel values. The tests cover scaling the longer side to 750, EXIF rotation, unreadable
 * pictures, the category and filter grids, and saving.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.remote.AppConfig;

public class CropFilterTest extends AppTest {

    /**
     * The isFromMain extra makes the crop screen read AppConfig.selectedImageUri; without it, the
     * screen reads temp.jpg, as the EXIF test shows.
     */
    CropImageActivity cropFromMain(int width, int height) throws Exception {
        AppConfig.selectedImageUri = Uri.fromFile(photo("DCIM/c.png", width, height));
        return start(CropImageActivity.class, new Intent().putExtra("isFromMain", true));
    }

    /**
     * FilterActivity takes its picture from AppConfig.filterImage, so the intent can be null.
     */
    static FilterActivity filterScreen(int color) {
        Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        AppConfig.filterImage = picture;
        return start(FilterActivity.class, null);
    }

    @Test
    public void doneHandsTheCropToTheFilterScreenAndSkipTheWholeImage() throws Exception {
        CropImageActivity crop = cropFromMain(300, 200);
        crop.findViewById(R.id.done_lay).performClick();
        Intent next = Host.nextStarted();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(crop.isFinishing());
        assertTrue(AppConfig.filterImage.sameAs(crop.croppedBitmap));
        // The ad is no longer loaded, which shows it was displayed on the way to the filter
        // screen.
        assertFalse("shown", crop.interstitialAd.isLoaded());
        FilterActivity filter = Host.launch(next);
        // A 300x200 picture has its longer side scaled to 750, so its width is 750 and its height
        // 500.
        assertEquals(750, filter.gpuImageView.getGPUImage().getBitmapWithFilterApplied().getWidth());

        crop = cropFromMain(200, 300);
        AppConfig.imageUri = Uri.parse("file:///old.jpg");
        crop.findViewById(R.id.skip_lay).performClick();
        assertEquals(FilterActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // Skip passes on the whole picture, with no crop. 200x300 scales to 500x750, and Skip also
        // clears the earlier imageUri.
        assertEquals(500, AppConfig.filterImage.getWidth());
        assertNull(AppConfig.imageUri);

        crop = cropFromMain(20, 20);
        crop.findViewById(R.id.imageViewBack).performClick();
        assertTrue(crop.isFinishing());
    }

    @Test
    public void withoutAUriTempJpgIsReadAndTurnedByItsExifOrientation() throws Exception {
        File temp = photo("temp.jpg", 60, 40);
        ExifInterface exif = new ExifInterface(temp.getAbsolutePath());
        // EXIF orientation 6 asks for a 90-degree clockwise turn, so the 60x40 picture becomes
        // 40x60. Its longer side is then scaled to 750, which gives 500x750.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        CropImageActivity crop = start(CropImageActivity.class, null);
        assertEquals(500, crop.croppedBitmap.getWidth());
        assertEquals(750, crop.croppedBitmap.getHeight());
        // The decoder records the width as stored in the file, before the turn.
        assertEquals(60, BitmapDecoder.imageWidth);
    }

    @Test
    public void aPictureThatCannotBeReadClosesTheCropScreenWithAMessage() {
        AppConfig.selectedImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "DCIM/gone.png"));
        // The file is never written, so loading fails and the screen shows a toast and finishes.
        // The same happens on the path that reads temp.jpg.
        assertTrue(start(CropImageActivity.class, new Intent().putExtra("isFromMain", true)).isFinishing());
        assertEquals("Could not load the image", ShadowToast.getTextOfLatestToast());
        AppConfig.selectedImageUri = null;
        // Clears the first toast so that the second check cannot pass by reading it again.
        ShadowToast.reset();
        assertTrue(start(CropImageActivity.class, null).isFinishing());
        assertEquals("Could not load the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scaleBitmapFitsTheLongerSideTo750() throws Exception {
        CropImageActivity crop = cropFromMain(10, 10);
        // Each row is input width and height, then expected width and height. 1200x800 becomes
        // 750x500 (ratio 0.625). 600x900 becomes 500x750. A 100x100 picture is scaled up to
        // 750x750, so small pictures grow as well.
        int[][] cases = {{1200, 800, 750, 500}, {600, 900, 500, 750}, {100, 100, 750, 750}};
        for (int[] c : cases) {
            Bitmap scaled = crop.scaleBitmap(Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888), 750);
            assertEquals(c[2], scaled.getWidth());
            assertEquals(c[3], scaled.getHeight());
        }
    }

    @Test
    public void categoryThenFilterAppliesTheToneCurveAndTheBackArrowSwapsTheGridsBack() {
        FilterActivity filter = filterScreen(Color.rgb(128, 128, 128));
        // For all eight categories: opening a category swaps the effect grid for a filter grid
        // with one cell per filter name and shows the back arrow; back swaps them again.
        for (int category = 0; category < 8; category++) {
            filter.effect_grid.row.getChildAt(category).performClick();
            assertEquals(View.GONE, filter.effect_grid.getVisibility());
            assertEquals(View.VISIBLE, filter.filter_grid.getVisibility());
            assertEquals(View.VISIBLE, filter.backButton.getVisibility());
            assertEquals(filter.filterNames.length, filter.filter_grid.row.getChildCount());
            filter.backButton.performClick();
            assertEquals(View.VISIBLE, filter.effect_grid.getVisibility());
            assertEquals(View.GONE, filter.filter_grid.getVisibility());
            assertEquals(View.GONE, filter.backButton.getVisibility());
        }
        filter.effect_grid.row.getChildAt(2).performClick();
        filter.filter_grid.row.getChildAt(0).performClick();
        // bright_1.acv lifts the composite curve through (128 -> 170).
        int pixel = filter.gpuImageView.getGPUImage().getBitmapWithFilterApplied().getPixel(3, 3);
        // Grey in means grey out: the same curve applies to every channel, so red equals blue. The
        // delta of 2 allows for rounding on the curve.
        assertEquals(170, Color.red(pixel), 2);
        assertEquals(Color.red(pixel), Color.blue(pixel));

        filter = filterScreen(Color.rgb(200, 100, 50));
        filter.effect_grid.row.getChildAt(7).performClick();
        filter.filter_grid.row.getChildAt(0).performClick();
        // negative_1.acv inverts.
        pixel = filter.gpuImageView.getGPUImage().getBitmapWithFilterApplied().getPixel(0, 0);
        // Each channel becomes 255 minus its value: 200, 100 and 50 become 55, 155 and 205.
        assertEquals(Color.rgb(55, 155, 205), pixel);
    }

    @Test
    public void doneSavesThePictureUnderColorPhotoAndOpensTheShareScreen() {
        FilterActivity filter = filterScreen(Color.RED);
        shadowOf(filter).clickMenuItem(R.id.action_done);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the confirmation without saving or starting anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(Host.nextStarted());
        shadowOf(filter).clickMenuItem(R.id.action_done);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = Host.nextStarted();
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Cartoon Photo Effect/ColorPhoto"), saved.getParentFile());
        // File names are Color_Filter, three digits, an underscore, eight digits, an underscore,
        // four digits and .jpg.
        assertTrue(saved.getName().matches("Color_Filter\\d{3}_\\d{8}_\\d{4}\\.jpg"));
        // The saved picture keeps the 8-pixel width of the bitmap that was filtered; it is not
        // scaled.
        assertEquals(8, android.graphics.BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }
}
