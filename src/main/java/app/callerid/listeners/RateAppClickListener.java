/*
 * For one row of the main screen's app list, shows a dialog asking whether to open that app in
 * Google Play. The title and message come from the row's title; "Yes" goes to OpenStoreListener
 * and "No" to DismissDialogListener.
 */
package app.callerid.listeners;

import android.support.v7.app.AlertDialog;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.R;

public class RateAppClickListener implements View.OnClickListener {
    public final MainActivity.AppListAdapter holder;
    public final int position;

    public RateAppClickListener(MainActivity.AppListAdapter appListAdapter, int index) {
        holder = appListAdapter;
        position = index;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity, R.style.CustomDialogTheme);

        // The title, message and buttons are written straight into the builder's params object
        // instead of through setter calls, and create() builds the dialog from those values.
        builder.P.mTitle = holder.apps.get(position).title;

        builder.P.mMessage = "Do you want to open " + holder.apps.get(position).title + " in Google Play Store?";

        OpenStoreListener listener = new OpenStoreListener(this);

        builder.P.mPositiveButtonText = "Yes";
        builder.P.mPositiveButtonListener = listener;

        DismissDialogListener dismissDialogListener = new DismissDialogListener(this);
        builder.P.mNegativeButtonText = "No";
        builder.P.mNegativeButtonListener = dismissDialogListener;

        builder.create().show();
    }
}
