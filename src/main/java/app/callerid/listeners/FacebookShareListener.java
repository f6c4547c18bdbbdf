/*
 * Shares one saved image, picked by row position in the creations adapter, to Facebook. It turns
 * the file path into a content URI through the app's FileProvider, then sends it to the main
 * Facebook app if installed, otherwise to Facebook Lite, and otherwise shows a toast.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class FacebookShareListener implements View.OnClickListener {

    public final MyCreationFragment.CreationAdapter adapter;
    public final int position;

    public FacebookShareListener(MyCreationFragment.CreationAdapter creationAdapter, int index) {
        adapter = creationAdapter;
        position = index;
    }

    @Override
    public void onClick(View view) {

        // The authority string must match the provider declared for the app, and the file must lie
        // under one of that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri bmpUri = FileProvider.getUriForFile(adapter.context, "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(adapter.paths.get(position)));

        // The full app is checked first, so when both apps are installed the image goes to it.
        if (MyCreationFragment.checkAppInstalled(adapter.fragment, adapter.context, "com.facebook.katana")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/jpeg");
            intent.setPackage("com.facebook.katana");
            intent.putExtra("android.intent.extra.STREAM", bmpUri);
            adapter.fragment.startActivity(intent, null);
        } else if (MyCreationFragment.checkAppInstalled(adapter.fragment, adapter.context, "com.facebook.lite")) {
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setType("image/jpeg");
            intent2.setPackage("com.facebook.lite");
            intent2.putExtra("android.intent.extra.STREAM", bmpUri);
            adapter.fragment.startActivity(intent2, null);
        } else {
            Toast.makeText(adapter.context, "Facebook app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
