/*
 * Dialog button handler for the photo edit screen that only dismisses the dialog. The activity
 * passed to the constructor is not kept.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(PhotoEditActivity photoeditactivity) {
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
