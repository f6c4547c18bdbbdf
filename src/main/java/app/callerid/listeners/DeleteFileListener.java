/*
 * On confirmation, deletes the file at the path stored for the chosen position, reloads the
 * fragment's image list and dismisses the dialog.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

import java.io.File;

public class DeleteFileListener implements DialogInterface.OnClickListener {
    public final DeleteConfirmListener2 deleteListener;

    public DeleteFileListener(DeleteConfirmListener2 deleteConfirmListener) {
        this.deleteListener = deleteConfirmListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(this.deleteListener.adapter.paths.get(this.deleteListener.position));
        // A missing file is skipped, and the list is reloaded in either case; the result of delete
        // is not checked.
        if (file.exists()) {
            file.delete();
        }
        this.deleteListener.adapter.fragment.reloadImages();
        dialog.dismiss();
    }
}
