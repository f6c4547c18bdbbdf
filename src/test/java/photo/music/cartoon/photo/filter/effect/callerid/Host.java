/*
 * Static helpers that play the part of the device around the app. startServer points AppConfig's
 * address fields at a local server. idleUntil polls the main looper while background threads
 * finish. nextStarted reads started activities in order and skips permission prompts. launch
 * builds the activity that an intent names. The tests call nextStarted to catch an intent and then
 * launch to follow it to the next screen.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.remote.AppConfig;
import stubserver.AppListServer;

/** What the host does for the app under Robolectric: its server, its looper, the next screen. */
public class Host {

    /** Starts the stand-in app-list server and points AppConfig's addresses at it. */
    public static AppListServer startServer() throws IOException {
        AppListServer server = new AppListServer();
        AppConfig.hostPrefix = AppConfig.urlPrefix = "http://127.0.0";
        AppConfig.domain = AppConfig.urlDomain = "1:" + server.port();
        return server;
    }

    /** Runs the main looper until the condition holds, letting background threads work; at most 10 s. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 50 ms sleep between them gives the 10 s limit. The condition is
        // checked after each idle, so it can return true on the first round without sleeping.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The next activity the app started, leaving out the system's permission requests; or null. */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Starts the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // Unchecked cast: the caller's T has to match the class the intent names, or the
        // ClassCastException shows up at the caller's assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
