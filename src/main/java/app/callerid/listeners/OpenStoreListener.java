/*
 * Positive-button handler of the rate-app dialog. It opens the Play Store page for the app entry
 * at the parent listener's position, using that entry's subtitle as the package id.
 */
package app.callerid.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class OpenStoreListener implements DialogInterface.OnClickListener {
    public final RateAppClickListener parent;

    public OpenStoreListener(RateAppClickListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The market scheme is tried first; if no installed app handles it, the resulting
            // ActivityNotFoundException switches to the web details page.
            parent.holder.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + parent.holder.apps.get(parent.position).subtitle)));
        } catch (ActivityNotFoundException unused) {
            parent.holder.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + parent.holder.apps.get(parent.position).subtitle)));
            dialog.dismiss();
        }
    }
}
