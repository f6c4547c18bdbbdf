/*
 * Robolectric tests of the creations screen: folder scanning per tab, size labels in both
 * adapters, and the actions on each row. Each test writes real files under the emulated external
 * storage, then reopens MyCreationActivity so the list is scanned again from disk. The helpers
 * open the screen on a tab by clicking it, read a row's text, and make files of an exact length.
 * FOLDERS is indexed by tab, so tab 0 must list ColorPhoto and tab 1 CartoonEffect.
 */
package app.callerid.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

import photo.music.cartoon.photo.filter.effect.callerid.AppTest;
import photo.music.cartoon.photo.filter.effect.callerid.Host;
import photo.music.cartoon.photo.filter.effect.callerid.MyCreationActivity;
import photo.music.cartoon.photo.filter.effect.callerid.R;

public class CreationsTest extends AppTest {
    static final String[] FOLDERS = {"Cartoon Photo Effect/ColorPhoto", "Cartoon Photo Effect/CartoonEffect"};

    /** My creations, on the given tab as a user would choose it. */
    static MyCreationActivity open(int tab) {
        // Clicking the tab's child view selects the tab as a user's tap would, rather than setting
        // the pager directly.
        MyCreationActivity creations = start(MyCreationActivity.class, null);
        creations.tabLayout.getChildAt(tab).performClick();
        return creations;
    }

    static LinearLayout rows(MyCreationActivity creations) {
        return ((RecyclerView) creations.viewPager.findViewById(R.id.rv_mycreation)).rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * setLength gives the file an exact byte count without writing any content, which is all the
     * size checks need. The parent folders are made first because the tab folders may not exist
     * yet.
     */
    static File sized(String path, long length) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    @Test
    public void eachTabListsItsFolderPicturesOver1KbInDescendingOrderElseTheEmptyView() throws Exception {
        // Each tab starts empty, so the empty view shows and there are no rows. After four files
        // are written, only the two pictures over 1 KB appear.
        for (int tab = 0; tab < 2; tab++) {
            MyCreationActivity creations = open(tab);
            assertEquals(View.VISIBLE, creations.findViewById(R.id.noimage).getVisibility());
            assertEquals(0, rows(creations).getChildCount());
            photo(FOLDERS[tab] + "/b.png", 40, 40);
            photo(FOLDERS[tab] + "/big.jpg", 40, 40);
            sized(FOLDERS[tab] + "/notes.txt", 4000);
            // Exactly 1024 bytes is left out, so a file must be strictly larger than 1 KB to be
            // listed.
            sized(FOLDERS[tab] + "/small.png", 1024);
            // Reopened so a fresh scan picks up the new files.
            creations = open(tab);
            assertEquals(View.GONE, creations.findViewById(R.id.noimage).getVisibility());
            LinearLayout rows = rows(creations);
            assertEquals(2, rows.getChildCount());
            // big.jpg comes before b.png because names are in descending order.
            assertEquals("Name  :  big.jpg", text(rows.getChildAt(0), R.id.txtTitle));
            assertEquals("Name  :  b.png", text(rows.getChildAt(1), R.id.txtTitle));
        }
    }

    @Test
    public void sizesPrintInBytesKilobytesAndMegabytesAboveStrictThresholdsAndNoneForAFileGoneSinceTheScan() throws Exception {
        // Index for index with shown: 1024 stays in bytes, 1536/1024 gives 1.5 KB, 1048576 still
        // shows as 1024 KB, and 2621440/1048576 gives 2.5 MB. Each larger unit starts only
        // strictly above its threshold.
        long[] lengths = {1024, 1536, 1048576, 2621440};
        String[] shown = {"Size  :  1024 B", "Size  :  1.5 KB", "Size  :  1024 KB", "Size  :  2.5 MB"};
        ArrayList<String> paths = new ArrayList<>();
        for (long length : lengths) {
            paths.add(sized("sizes/" + length + ".jpg", length).getPath());
        }
        // A path that was never created, as for a file deleted after the scan; its row shows the
        // label with no size.
        paths.add(new File(Environment.getExternalStorageDirectory(), "sizes/gone.jpg").getPath());
        MyCreationFragment first = new MyCreationFragment();
        MyCreationFragment2 second = new MyCreationFragment2();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        // Both tabs' adapters are built directly on the same paths and must format every size the
        // same way.
        for (RecyclerView.Adapter adapter : Arrays.<RecyclerView.Adapter>asList(
                first.new CreationAdapter(first, RuntimeEnvironment.getApplication(), paths),
                second.new ImageAdapter(RuntimeEnvironment.getApplication(), paths))) {
            list.setAdapter(adapter);
            for (int i = 0; i < lengths.length; i++) {
                assertEquals(shown[i], text(list.rows.getChildAt(i), R.id.img_size));
            }
            assertEquals("Size  :  ", text(list.rows.getChildAt(lengths.length), R.id.img_size));
        }
    }

    @Test
    public void rowsZoomShareSendToInstalledAppsAndDeleteOnlyOnYes() throws Exception {
        // Installing these two packages gives two share buttons a target. The third target is left
        // uninstalled, so its button shows a toast instead.
        for (String pkg : new String[]{"com.facebook.lite", "com.instagram.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        for (int tab = 0; tab < 2; tab++) {
            File picture = photo(FOLDERS[tab] + "/mine.jpg", 40, 40);
            MyCreationActivity creations = open(tab);
            View row = rows(creations).getChildAt(0);
            row.findViewById(R.id.iv_creationimage).performClick();
            Dialog zoom = ShadowDialog.getLatestDialog();
            assertNotNull(((ImageView) zoom.findViewById(R.id.iv_creationzoom)).getDrawable());
            zoom.dismiss();

            row.findViewById(R.id.imgShare).performClick();
            Intent chooser = Host.nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // The stream URI is checked by its FileProvider path: the storage root maps to
            // external_files, and the space in the folder name is percent-encoded.
            assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/external_files/Cartoon%20Photo%20Effect/" + picture.getParentFile().getName() + "/mine.jpg"));
            row.findViewById(R.id.imgWhats).performClick();
            assertEquals("Whatsapp app is not installed", ShadowToast.getTextOfLatestToast());
            row.findViewById(R.id.imgFb).performClick();
            assertEquals("com.facebook.lite", Host.nextStarted().getPackage());
            row.findViewById(R.id.imgInsta).performClick();
            assertEquals("com.instagram.android", Host.nextStarted().getPackage());

            // Delete asks first. No keeps the file; Yes removes the file and the row and brings
            // back the empty view.
            row.findViewById(R.id.imgDelete).performClick();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // idle() runs before each check so that work posted by the dialog button has taken
            // effect.
            idle();
            assertTrue(picture.exists());
            row.findViewById(R.id.imgDelete).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(picture.exists());
            assertEquals(0, rows(creations).getChildCount());
            assertEquals(View.VISIBLE, creations.findViewById(R.id.noimage).getVisibility());
        }
    }
}
