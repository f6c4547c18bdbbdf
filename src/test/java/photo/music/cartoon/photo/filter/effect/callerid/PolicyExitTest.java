/*
 * Tests the policy screen and the exit screen online and offline. offline removes the active
 * network so that both screens take their no-connection paths. packages collects the package ids
 * shown in a grid, so the tests can check that the two chart lists have no duplicates, leave out
 * this app, and hold the expected entries. The exit screen's rate, store-prompt and No buttons are
 * followed to the intents they start.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import app.remote.ResultItem;

public class PolicyExitTest extends AppTest {
    static final String OWN = "photo.music.cartoon.photo.filter.effect.callerid";

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app sees that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static Set<String> packages(GridView grid) {
        Set<String> packages = new HashSet<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each item's subtitle is its package id; collecting them into a set drops any
            // duplicates.
            packages.add(((ResultItem) grid.getAdapter().getItem(i)).subtitle);
        }
        return packages;
    }

    @Test
    public void policyPageLoadsAndTheClosedAdFinishesTheScreen() {
        Activity_Policy policy = start(Activity_Policy.class, null);
        // The page address is built from the AppConfig fields that Host.startServer set, with the
        // policy folder and page appended.
        assertEquals("http://127.0.0.1:" + server.port() + "/api/policy/privacy.html", shadowOf(policy.webView).getLastLoadedUrl());
        idle();
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
        // After back the ad is no longer loaded, which shows it was displayed before the screen
        // closed.
        assertFalse(policy.mInterstitialAd.isLoaded());
    }

    @Test
    public void offlinePolicyShowsOnlyAToastAndTheExitScreenOnlyAnAlert() throws Exception {
        offline();
        Activity_Policy policy = start(Activity_Policy.class, null);
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
        // Offline, the web view is never set up, so it stays null.
        assertNull(policy.webView);
        policy.onBackPressed();
        assertTrue(policy.isFinishing());

        Video_Caller_Back_Activity exit = start(Video_Caller_Back_Activity.class, null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        // Gives any background fetch time to run; lastForm still null afterwards proves the screen
        // sent no request.
        Thread.sleep(300);
        idle();
        assertNull(server.lastForm);
        assertNull(exit.topChartGrid);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void exitScreenListsBothChartsAndItsButtonsLeadOn() throws Exception {
        Video_Caller_Back_Activity exit = start(Video_Caller_Back_Activity.class, null);
        assertTrue(Host.idleUntil(() -> exit.topChartGrid != null && exit.newReleaseGrid != null));
        Set<String> topCharts = packages(exit.topChartGrid);
        assertEquals(3, exit.topChartGrid.getAdapter().getCount());
        // Three rows and three distinct ids mean the top chart holds no duplicates.
        assertEquals(3, topCharts.size());
        assertFalse(topCharts.contains(OWN));
        assertEquals(Set.of("com.example.neontext", "com.example.blurbackground", "com.example.mirrorpics"), packages(exit.newReleaseGrid));

        exit.newReleaseGrid.getChildAt(0).findViewById(R.id.card_view).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ResultItem first = (ResultItem) exit.newReleaseGrid.getAdapter().getItem(0);
        assertEquals("Do you want to open " + first.title + " in Google Play Store?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + first.subtitle, Host.nextStarted().getDataString());

        exit.rateButton.performClick();
        assertEquals("market://details?id=" + OWN, Host.nextStarted().getDataString());
        // Without a store app, the store's web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + OWN));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, an intent that nothing resolves fails. Only the browser is
        // registered for the web address, so the market link fails and the app opens the store's
        // web page instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit.rateButton.performClick();
        assertEquals(web.getDataString(), Host.nextStarted().getDataString());

        // No returns to the main screen and closes the exit screen.
        exit.noButton.performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
