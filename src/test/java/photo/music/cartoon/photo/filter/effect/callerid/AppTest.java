/*
 * Shared base for the app's Robolectric tests. Before each test it starts the local app-list
 * server through Host and clears the picture fields that AppConfig keeps in static state; after
 * each test it stops the server. Subclasses use start and idle to drive activities and the main
 * looper, and use photo to put real, readable image files on the emulated external storage.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import app.remote.AppConfig;
import stubserver.AppListServer;

/** The shared fixture: the stand-in server, mounted external storage and a clean AppConfig. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set fresh in startHost before every test, so tests can read the form the app last posted
     * from it.
     */
    public AppListServer server;

    @Before
    public void startHost() throws IOException {
        server = Host.startServer();
        // Mounted storage has to be in place before any activity starts, because photo and the
        // save paths write under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // AppConfig keeps these as static fields, so a picture chosen in one test would otherwise
        // still be set when the next test begins.
        AppConfig.selectedImageUri = AppConfig.imageUri = null;
        AppConfig.filterImage = AppConfig.croppedBitmap = null;
    }

    @After
    public void stopHost() {
        server.stop();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, so the activity is already on screen when it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle() {
        // Runs only the tasks already queued on the main looper; work on background threads needs
        // Host.idleUntil instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A noisy picture (so that it compresses to more than 1 KB) written as PNG under external storage. */
    public static File photo(String path, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The seed comes only from the size, so the same size always gives the same pixels;
        // 300x200, for example, seeds 9500.
        Random random = new Random(width * 31 + height);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The top byte is forced to 0xFF so every pixel is opaque, and the lower 24 bits
                // are random RGB.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Creates folders such as DCIM when they are missing, because FileOutputStream does not
        // create them.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The extension picks the format: a name ending in .png is written as PNG and any
            // other name as JPEG, at quality 100.
            bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
