/*
 * Share button for one row of the second creations tab. It turns the row's file path into a
 * content URI through the app's FileProvider authority, then sends it through a system chooser
 * with a text line naming the app and its store page.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

import photo.music.cartoon.photo.filter.effect.callerid.R;

/**
 * Shares the row's image through the system chooser, as ShareFileListener does for the other tab.
 */
public class ShareClickListener implements View.OnClickListener {
    public final MyCreationFragment2.ImageAdapter adapter;
    /**
     * Index into adapter.paths, read at click time, so the list must still hold that index when
     * the row is tapped.
     */
    public final int position;

    public ShareClickListener(MyCreationFragment2.ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The authority string must match a provider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(adapter.context, "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(adapter.paths.get(position)));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, adapter.context.getResources().getString(R.string.app_name) + " Create By : " + "https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }
}
