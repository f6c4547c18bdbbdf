/*
 * Shares a saved creation through the system chooser. The file at the tapped position is wrapped
 * in a FileProvider content URI and sent as an image stream, together with a text line naming the
 * app and giving its store link.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

import photo.music.cartoon.photo.filter.effect.callerid.R;

public class ShareFileListener implements View.OnClickListener {
    public final MyCreationFragment.CreationAdapter adapter;
    public final int position;

    public ShareFileListener(MyCreationFragment.CreationAdapter creationAdapter, int position) {
        this.adapter = creationAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This authority must match a provider declared for the app, and the file must lie under
        // one of that provider's configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri bmpUri = FileProvider.getUriForFile(this.adapter.context, "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(this.adapter.paths.get(this.position)));

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The shared text is the app name, then " Create By : ", then the store URL carrying this
        // package id.
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.adapter.context.getResources().getString(R.string.app_name) + " Create By : " + "https://play.google.com/store/apps/details?id=" + this.adapter.context.getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        this.adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Image using"));

    }
}
