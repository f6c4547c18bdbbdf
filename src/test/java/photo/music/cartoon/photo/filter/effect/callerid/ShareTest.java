/*
 * Tests the share screen, opened on a picture saved in the app's folder. Each of the three app
 * buttons sends the file to its own package as a content URI from the app's file provider; when
 * that app is missing, a toast says so. More goes through the system chooser, tapping the picture
 * opens a zoom dialog, and home and back both return to the main screen, the first one after the
 * interstitial.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ShareTest extends AppTest {
    /**
     * The space in the folder name is encoded as %20 in the URI.
     */
    static final String STREAM_PREFIX = "content://photo.music.cartoon.photo.filter.effect.callerid.provider/external_files/";

    Share_Activity share() throws Exception {
        File saved = photo("Cartoon Photo Effect/ColorPhoto/Color_Filter123_01012026_1200.jpg", 30, 20);
        return start(Share_Activity.class, new Intent().putExtra("path", saved.getPath()));
    }

    @Test
    public void appButtonsSendTheFileToTheirAppOrToastWhenItIsAbsent() throws Exception {
        Share_Activity share = share();
        assertNotNull(share.iv_Image_portrait.getDrawable());
        int[] buttons = {R.id.btn_whats, R.id.btn_fb, R.id.btn_insta};
        // packages and toasts line up with buttons by index.
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        String[] toasts = {"WhatsApp doesn't installed", "Facebook doesn't installed", "Instagram doesn't installed"};
        for (int i = 0; i < 3; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent sent = Host.nextStarted();
            assertEquals(packages[i], sent.getPackage());
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(STREAM_PREFIX + "Cartoon%20Photo%20Effect/ColorPhoto/Color_Filter123_01012026_1200.jpg", stream.toString());
        }
        // From here on an intent that no installed app resolves fails, and none of the three
        // packages is registered, so each button shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < 3; i++) {
            share.findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void moreOpensTheChooserAndThePictureTheZoomDialog() throws Exception {
        Share_Activity share = share();
        share.btn_more.performClick();
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        // The chooser wraps a SEND intent that carries the same kind of provider URI as the app
        // buttons.
        assertTrue(inner.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith(STREAM_PREFIX));
        share.iv_Image_portrait.performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(((ImageView) zoom.findViewById(R.id.iv_creationzoom)).getDrawable());
    }

    @Test
    public void homeShowsTheLoadedAdWhoseCloseLeadsToMainAndWithoutAnAdGoesStraightThere() throws Exception {
        Share_Activity share = share();
        idle();
        // The interstitial loads only after the looper is idled, so home finds an ad ready.
        assertTrue(share.interstitialAd.isLoaded());
        share.ivHome.performClick();
        Intent main = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are exactly CLEAR_TOP, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        assertTrue(share.isFinishing());
        // The ad was shown before going to Main.
        assertFalse(share.interstitialAd.isLoaded());

        // This screen is not idled, so no ad is loaded and back goes straight to Main.
        share = share();
        share.onBackPressed();
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }
}
