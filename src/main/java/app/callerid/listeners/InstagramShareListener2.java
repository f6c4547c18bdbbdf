/*
 * Share button on a saved-image row that sends the row's file to the Instagram package. It
 * attaches both a content URI and a caption. If that package is not installed, it shows a toast
 * instead.
 */
package app.callerid.listeners;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.music.cartoon.photo.filter.effect.callerid.R;

public class InstagramShareListener2 implements View.OnClickListener {
    public final MyCreationFragment2.ImageAdapter adapter;
    public final int position;

    public InstagramShareListener2(MyCreationFragment2.ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The authority must match a FileProvider declared in the manifest, and the file must sit
        // under one of its configured paths. Otherwise this call throws before the install check.
        Uri uri = FileProvider.getUriForFile(adapter.context, "photo.music.cartoon.photo.filter.effect.callerid.provider", new File(adapter.paths.get(position)));
        if (MyCreationFragment2.isAppInstalled(adapter.fragment, adapter.context, "com.instagram.android")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            // The caption combines the app name with a store link built from this app's own
            // package name.
            intent.putExtra("android.intent.extra.TEXT", adapter.fragment.getString(R.string.app_name) + " Create By Photo, Music & Video Caller ID :  https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("com.instagram.android");
            adapter.fragment.startActivity(intent, null);
        } else {
            Toast.makeText(adapter.context, "Instagram app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
