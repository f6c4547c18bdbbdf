/*
 * Shows a confirmation dialog, titled with the tapped item's title, before the app hands off to
 * the Play Store. Yes goes to PlayStoreOpenListener and No goes to NegativeDismissListener.
 */
package app.callerid.listeners;

import android.app.AlertDialog;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.R;
import photo.music.cartoon.photo.filter.effect.callerid.Video_Caller_Back_Activity.AppListAdapter;

public class PlayStoreConfirmListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public PlayStoreConfirmListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Both listeners receive this object and read adapter.items at the same position, so that
     * position must still be valid when Yes is pressed.
     */
    @Override
    public void onClick(View view) {
        (new AlertDialog.Builder(this.adapter.context, R.style.CustomDialogTheme)).setTitle(adapter.items.get(this.position).title).setMessage("Do you want to open " + adapter.items.get(this.position).title + " in Google Play Store?").setPositiveButton("Yes", new PlayStoreOpenListener(this)).setNegativeButton("No", new NegativeDismissListener(this)).show();
    }
}
