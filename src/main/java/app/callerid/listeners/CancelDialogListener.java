/*
 * Dialog button handler that only cancels the dialog it is attached to and changes nothing else.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DeleteImageClickListener target) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
