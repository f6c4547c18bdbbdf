/*
 * Tests the splash screen's storage-permission flow. The screen asks for write and read access
 * with request code 100, and answer replies as the system would. Full grant opens Main. A denial
 * with rationale shows a dialog whose OK asks again and whose Cancel closes the screen. A denial
 * without rationale only shows a toast, and an empty reply changes nothing.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTest {
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * The order matches the order in which the splash screen requests the permissions, and answer
     * returns results in that order.
     */
    static final String[] BOTH = {WRITE, READ};

    SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Answers the splash screen's pending permission request, as the system does. */
    static void answer(SplashActivity splash, int... results) {
        // The shadow records the permission request as a started activity, so the next one is that
        // request.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no results the names are empty as well, so the reply is the empty answer the system
        // gives for a cancelled request.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, results.length == 0 ? new String[0] : BOTH)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void grantedStorageLeadsThroughTheAdToMain() {
        SplashActivity splash = splash();
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        // The permissions have to be granted for real as well, because the app may check them
        // again after the reply; 0 is PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BOTH);
        answer(splash, 0, 0);
        idle();
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(splash.adStarted);
    }

    @Test
    public void refusedWithRationaleAsksAgainOnOkAndClosesOnCancel() {
        // Rationale is enabled only for WRITE; the denial test further down leaves it off and so
        // gets the toast path instead of the dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        SplashActivity splash = splash();
        int denied = PackageManager.PERMISSION_DENIED;
        answer(splash, denied, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission required for this app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK asks again, so the screen stays open and a second request is waiting for answer.
        idle();
        assertFalse(splash.isFinishing());
        answer(splash, denied, denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(Host.nextStarted());
    }

    @Test
    public void refusedForGoodShowsOnlyAToast() {
        SplashActivity splash = splash();
        // Read is denied and no rationale is set, so the app treats the denial as permanent and
        // shows only the toast.
        answer(splash, 0, PackageManager.PERMISSION_DENIED);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle();
        assertNull(Host.nextStarted());
    }

    @Test
    public void anEmptyResultDoesNothing() {
        SplashActivity splash = splash();
        answer(splash);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(Host.nextStarted());
        assertFalse(splash.adStarted);
    }
}
