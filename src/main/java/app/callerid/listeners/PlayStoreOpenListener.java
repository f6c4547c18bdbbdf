/*
 * Opens a chosen app's store page, using the item's subtitle as the package id in a market URI. If
 * no activity can handle that URI, it uses a web URL with the same id instead.
 */
package app.callerid.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreOpenListener implements DialogInterface.OnClickListener {
    public final PlayStoreConfirmListener itemListener;

    public PlayStoreOpenListener(PlayStoreConfirmListener playStoreConfirmListener) {
        this.itemListener = playStoreConfirmListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" +
                    "?id="
                    + this.itemListener.adapter.items.get(this.itemListener.position).subtitle));
            itemListener.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" +
                    ".com/store/apps/details?id="
                    + this.itemListener.adapter.items.get(this.itemListener.position).subtitle));
            itemListener
                    .adapter.context.startActivity(intent);
            dialog.dismiss();
        }
    }
}
