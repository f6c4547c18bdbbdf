/*
 * Share button on a saved-image row. It builds a content URI for the row's file and sends it as a
 * JPEG to the full app package, falling back to the lite package. If neither package is installed,
 * it shows a toast.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class FacebookShareListener2 implements View.OnClickListener {
    public final MyCreationFragment2.ImageAdapter adapter;
    public final int position;

    public FacebookShareListener2(MyCreationFragment2.ImageAdapter imageAdapter, int position) {
        adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The authority string must match a FileProvider declared in the manifest, and the file
        // must lie under one of that provider's configured paths. Otherwise getUriForFile throws
        // before any install check runs.
        Uri vmUri = FileProvider.getUriForFile(adapter.context, "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(adapter.paths.get(position)));
        if (MyCreationFragment2.isAppInstalled(adapter.fragment, adapter.context, "com.facebook.katana")) {
            Intent intent = new Intent("android.intent.action.SEND");
            // The new-task flag lets the target app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/jpeg");
            intent.setPackage("com.facebook.katana");
            intent.putExtra("android.intent.extra.STREAM", vmUri);
            adapter.fragment.startActivity(intent, null);
        } else if (MyCreationFragment2.isAppInstalled(adapter.fragment, adapter.context, "com.facebook.lite")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/jpeg");
            intent.setPackage("com.facebook.lite");
            intent.putExtra("android.intent.extra.STREAM", vmUri);
            adapter.fragment.startActivity(intent, null);
        } else {
            Toast.makeText(adapter.context, "Facebook app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
