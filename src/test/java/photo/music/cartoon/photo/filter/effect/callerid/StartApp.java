/*
 * Runs the app's start-up path in one Robolectric test: it builds the splash activity, answers its
 * permission request as granted, waits for the splash to finish, then launches the next started
 * activity as MainActivity and waits for its app grid and icons. Each stop is drawn to a PNG by
 * screenshot, and iconsMissing is the condition the last wait uses.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (mvn -Pstart test): launches the app's launcher, SplashActivity, under
 * Robolectric with the stand-in server, grants the storage permissions when asked, follows the
 * screens it opens up to MainActivity's app list, and draws each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screenshot(splash, "1-splash");
        // Robolectric only records the request made during setup() and nothing answers it, so the
        // test grants and reports back itself; the splash must have asked by now or request is
        // null.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Host.idleUntil(() -> splash.isFinishing());
        MainActivity main = Host.launch(Host.nextStarted());
        assertTrue("app list shown", Host.idleUntil(() -> main.appGrid.getAdapter() != null));
        // Waits until every row's ivApp image has a drawable; an empty grid passes at once.
        Host.idleUntil(() -> false == iconsMissing(main));
        screenshot(main, "2-main");
    }

    /**
     * True at the first row whose ivApp ImageView has no drawable yet; only rows already added to
     * appGrid are checked.
     */
    static boolean iconsMissing(MainActivity main) {
        for (int i = 0; i < main.appGrid.getChildCount(); i++) {
            android.widget.ImageView icon = main.appGrid.getChildAt(i).findViewById(R.id.ivApp);
            if (icon.getDrawable() == null) {
                return true;
            }
        }
        return false;
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
