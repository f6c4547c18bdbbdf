/*
 * Follows the photo editor from start to finish. A 64x48 noisy picture is loaded through
 * AppConfig.imageUri and applied at screen width. The inverting effect runs behind a progress
 * dialog. Done saves the result under CartoonEffect and opens the share screen, and My Creation
 * then lists the saved file. The pixel checks compare one point before and after the effect.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.remote.AppConfig;

public class PhotoEditTest extends AppTest {

    @Test
    public void effectChangesThePhotoAndDoneSavesItUnderCartoonEffect() throws Exception {
        File photo = photo("DCIM/edit.png", 64, 48);
        AppConfig.imageUri = Uri.fromFile(photo);
        PhotoEditActivity edit = start(PhotoEditActivity.class, null);
        // The picture is decoded and shown off the main thread, so the test polls for both the
        // bitmap and the drawable.
        assertTrue(Host.idleUntil(() -> edit.bitmap != null && edit.gpuImageView.getDrawable() != null));
        int width = edit.getResources().getDisplayMetrics().widthPixels;
        // The picture is drawn at screen width and keeps its 4:3 ratio; a 320-pixel-wide screen,
        // for example, gives a height of 240.
        assertEquals(width * 48 / 64, edit.gpuImageView.getGPUImage().getBitmapWithFilterApplied().getHeight());
        int before = edit.bitmap.getPixel(5, 5);

        assertEquals(16, edit.filterItems.size());
        // The fifteenth effect, negative_1.acv, inverts the picture.
        ((com.jess.ui.TwoWayGridView) edit.findViewById(R.id.gridview)).row.getChildAt(14).performClick();
        // The dialog is shown at once, and the effect finishes on another thread; style changes
        // only when the effect has been applied.
        assertTrue(edit.progressDialog.isShowing());
        assertTrue(Host.idleUntil(() -> edit.style.equals("filters/negative_1.acv")));
        idle();
        assertFalse(edit.progressDialog.isShowing());
        Bitmap shown = edit.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
        // Red becomes 255 minus its old value, give or take 1 for rounding.
        assertEquals(255 - Color.red(before), Color.red(shown.getPixel(5, 5)), 1);

        shadowOf(edit).clickMenuItem(R.id.action_done);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = Host.nextStarted();
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Cartoon Photo Effect/CartoonEffect"), saved.getParentFile());
        // The random noise in the source picture keeps the saved file over 1 KB.
        assertTrue(saved.length() > 1024);

        MyCreationActivity creations = start(MyCreationActivity.class, null);
        // The second tab lists the CartoonEffect creations; row 0 shows the file just saved,
        // behind a label with two spaces on each side of the colon.
        creations.tabLayout.getChildAt(1).performClick();
        RecyclerView list = creations.viewPager.findViewById(R.id.rv_mycreation);
        assertEquals("Name  :  " + saved.getName(), ((TextView) list.rows.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
    }
}
