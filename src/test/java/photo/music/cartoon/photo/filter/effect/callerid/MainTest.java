/*
 * Covers the main screen: the two gallery-pick buttons, the list of other apps fetched from the
 * local server, the native and interstitial ads, and the back button. main() waits until the
 * background fetch has filled the app grid. pick clicks a button, checks the pick intent and
 * request code, and sends back a result, so each test can follow the screen the app opens next.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.callerid.listeners.MainAdNoopCallback;
import app.remote.AppConfig;

public class MainTest extends AppTest {

    MainActivity main() throws InterruptedException {
        MainActivity main = start(MainActivity.class, null);
        // The grid adapter is set only after the background fetch returns, so every test that
        // reads the list waits here first.
        Host.idleUntil(() -> main.appGrid.getAdapter() != null);
        return main;
    }

    /** Taps the button and answers the gallery pick it opens with the picture. */
    static void pick(MainActivity main, int button, int requestCode, Uri picture) {
        main.findViewById(button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(requestCode, pick.requestCode);
        // Removing the pick intent from the started-activity queue means the next nextStarted call
        // sees only what the result opens.
        assertSame(pick.intent, Host.nextStarted());
        // A null picture stands for the user backing out: RESULT_CANCELED with no data.
        shadowOf(main).receiveResult(pick.intent, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picture == null ? null : new Intent().setData(picture));
    }

    @Test
    public void pickedPhotoOpensTheCropScreenFromMain() throws Exception {
        Uri picture = Uri.fromFile(photo("DCIM/a.jpg", 40, 30));
        MainActivity main = main();
        // Request code 2 belongs to the crop path, and request code 1 to the photo editor.
        pick(main, R.id.btn_pick, 2, picture);
        Intent crop = Host.nextStarted();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.getBooleanExtra("isFromMain", false));
        assertEquals(picture, AppConfig.selectedImageUri);
        CropImageActivity cropScreen = Host.launch(crop);
        // 40x30 has its longer side scaled to 750 on the crop screen.
        assertEquals(750, cropScreen.croppedBitmap.getWidth());
    }

    @Test
    public void secondButtonsPickOpensThePhotoEditorAndACancelledPickNothing() throws Exception {
        MainActivity main = main();
        pick(main, R.id.btn_photo_edit, 1, null);
        assertNull(Host.nextStarted());
        Uri picture = Uri.fromFile(photo("DCIM/b.jpg", 40, 30));
        pick(main, R.id.btn_photo_edit, 1, picture);
        assertEquals(PhotoEditActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertEquals(picture, AppConfig.imageUri);
    }

    @Test
    public void appListLeavesOutThisAppAndARowAsksBeforeOpeningTheStore() throws Exception {
        MainActivity main = main();
        // The fetch posts the app's own package name as a form field, and the four rows that come
        // back leave that app out.
        assertEquals("packagename=photo.music.cartoon.photo.filter.effect.callerid", server.lastForm);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < main.appGrid.getAdapter().getCount(); i++) {
            // Titles come from shuffledAppList in shuffled order; the last check shows that row 1
            // of the grid shows item 1 of that list.
            names.add(main.shuffledAppList.get(i).title);
        }
        assertEquals(4, names.size());
        assertFalse(names.contains("Cartoon Photo Effect"));
        main.appGrid.getChildAt(1).findViewById(R.id.card_view).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open " + names.get(1) + " in Google Play Store?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The market link uses the row's subtitle as the package id.
        assertEquals("market://details?id=" + main.shuffledAppList.get(1).subtitle, Host.nextStarted().getDataString());
        assertEquals(names.get(1), ((TextView) main.appGrid.getChildAt(1).findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void aReplyThatIsNotJsonLeavesTheListEmpty() throws Exception {
        // Points the chart request at the HTML policy page so that the reply is not JSON.
        AppConfig.topChartFolder = "policy";
        AppConfig.topChartPage = "privacy.html";
        try {
            MainActivity main = start(MainActivity.class, null);
            Host.idleUntil(() -> server.lastForm != null);
            // lastForm is set once the request arrives, before the app has parsed the reply. The
            // short sleep gives the background thread time to fail before the looper is idled.
            Thread.sleep(300);
            idle();
            assertTrue(main.shuffledAppList.isEmpty());
            assertNull(main.appGrid.getAdapter());
        } finally {
            // AppConfig fields are static, so the defaults are put back even when an assertion
            // fails.
            AppConfig.topChartFolder = "top_chart";
            AppConfig.topChartPage = "apps.php";
        }
    }

    @Test
    public void nativeAdSitsInThePlaceholderAndButtonsAndBackOpenTheirScreens() throws Exception {
        MainActivity main = main();
        UnifiedNativeAdView adView = (UnifiedNativeAdView) main.adPlaceholder.getChildAt(0);
        // The native ad's video controller holds the app's no-op callback.
        assertTrue(adView.nativeAd.getVideoController().callbacks instanceof MainAdNoopCallback);
        main.findViewById(R.id.btn_policy).performClick();
        assertEquals(Activity_Policy.class.getName(), Host.nextStarted().getComponent().getClassName());
        main.findViewById(R.id.btn_my_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // The interstitial was shown on the way to My Creation, so it is no longer loaded; idling
        // lets the next one load.
        assertFalse("the interstitial was shown", main.interstitialAd.isLoaded());
        idle();
        assertTrue("and the next one loaded", main.interstitialAd.isLoaded());
        main.onBackPressed();
        assertEquals(Video_Caller_Back_Activity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
