/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the RateAppClickListener
 * argument is ignored.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(RateAppClickListener listener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
