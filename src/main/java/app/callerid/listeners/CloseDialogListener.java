/*
 * Dismisses the dialog whose button was pressed and does nothing else; the activity passed to the
 * constructor is not kept.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class CloseDialogListener implements DialogInterface.OnClickListener {
    public CloseDialogListener(FilterActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
