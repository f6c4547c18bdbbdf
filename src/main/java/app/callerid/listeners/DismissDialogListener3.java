/*
 * Dismisses the AlertDialog given at construction, which need not be the dialog passed to onClick;
 * the activity argument is not kept.
 */
package app.callerid.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import photo.music.cartoon.photo.filter.effect.callerid.Video_Caller_Back_Activity;

public class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener3(Video_Caller_Back_Activity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
