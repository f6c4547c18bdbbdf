/*
 * Cancels the dialog whose button was pressed, so the pending delete is not carried out; nothing
 * is kept from the constructor argument.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

public class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public CancelDialogListener2(DeleteConfirmListener2 deleteConfirmListener) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
