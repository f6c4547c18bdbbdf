/*
 * Dismisses the Play Store prompt when No is pressed; the constructor argument is not stored.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

public class NegativeDismissListener implements DialogInterface.OnClickListener {
    public NegativeDismissListener(PlayStoreConfirmListener playStoreConfirmListener) {

    }

        @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
