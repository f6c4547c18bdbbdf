/*
 * Shares the image at the given adapter position to Instagram. A SEND intent, limited to that
 * package, carries a FileProvider content URI and a caption made of the app name and a Play Store
 * link built from the package name. Without Instagram installed, it only shows a toast.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.music.cartoon.photo.filter.effect.callerid.R;

public class InstagramShareListener implements View.OnClickListener {

    public final MyCreationFragment.CreationAdapter adapter;
    public final int position;

    public InstagramShareListener(MyCreationFragment.CreationAdapter creationAdapter, int index) {
        adapter = creationAdapter;
        position = index;
    }

    @Override
    public void onClick(View view) {

        // Uses the same provider authority as the other share listeners; getUriForFile throws
        // IllegalArgumentException for a path outside the provider's configured roots.
        Uri bmpUri = FileProvider.getUriForFile(adapter.context, "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(adapter.paths.get(position)));

        if (MyCreationFragment.checkAppInstalled(adapter.fragment, adapter.context, "com.instagram.android")) {
            Intent intent = new Intent("android.intent.action.SEND");
            // The wildcard type covers both the .jpg/.jpeg and the .png files that the fragment
            // lists.
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", adapter.fragment.getString(R.string.app_name) + " Create By Photo, Music & Video Caller ID :  https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", bmpUri);
            intent.setPackage("com.instagram.android");
            adapter.fragment.startActivity(intent, null);
        } else {
            Toast.makeText(adapter.context, "Instagram app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
