/*
 * Shares the image at the given adapter position to WhatsApp. A SEND intent, limited to that
 * package, carries a FileProvider content URI and a caption made of the app name and a store link
 * built from the package name. Without WhatsApp installed, it falls through to a toast.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.music.cartoon.photo.filter.effect.callerid.R;

public class WhatsAppShareListener implements View.OnClickListener {

    public final MyCreationFragment.CreationAdapter adapter;
    public final int position;

    public WhatsAppShareListener(MyCreationFragment.CreationAdapter creationAdapter, int index) {
        adapter = creationAdapter;
        position = index;
    }

    @Override
    public void onClick(View view) {

        // getUriForFile throws IllegalArgumentException for a path outside the provider's
        // configured roots.
        Uri bmpUri = FileProvider.getUriForFile(adapter.context,
                "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(adapter.paths.get(position)));
        // The early return after starting the share keeps the not-installed toast from showing as
        // well.
        if (MyCreationFragment.checkAppInstalled(adapter.fragment, adapter.context, "com.whatsapp")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", adapter.fragment.getString(R.string.app_name) + " Create By Photo, Music & Video Caller ID :  https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", bmpUri);
            intent.setPackage("com.whatsapp");
            adapter.fragment.startActivity(intent, null);
            return;
        }

        Toast.makeText(adapter.context, "Whatsapp app is not installed", Toast.LENGTH_SHORT).show();
    }
}
