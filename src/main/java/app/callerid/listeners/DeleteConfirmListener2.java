/*
 * Asks the user to confirm deleting the creation at one adapter position. YES goes to
 * DeleteFileListener and NO to CancelDialogListener2, and both receive this object so they can
 * read back its adapter and position.
 */
package app.callerid.listeners;

import android.app.AlertDialog;
import android.view.View;

public class DeleteConfirmListener2 implements View.OnClickListener {
    public final MyCreationFragment.CreationAdapter adapter;
    public final int position;

    public DeleteConfirmListener2(MyCreationFragment.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's context, so it opens over whichever screen hosts
        // the list.
        final AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);
        alert.setMessage("Are you sure you want delete this?");
        alert.setPositiveButton("YES", new DeleteFileListener(this));
        alert.setNegativeButton("NO", new CancelDialogListener2(this));
        alert.show();
    }
}
