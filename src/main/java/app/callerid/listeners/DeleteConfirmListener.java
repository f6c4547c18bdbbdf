/*
 * Positive button of the delete dialog. It removes the image file at the clicked row's position,
 * then has the fragment rescan the folder so the list and empty view reflect the deletion.
 */
package app.callerid.listeners;

import android.content.DialogInterface;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteImageClickListener target;

    public DeleteConfirmListener(DeleteImageClickListener target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(target.adapter.paths.get(target.position));
        if (file.exists()) {
            file.delete();
        }
        // The rescan builds a fresh adapter; without it, the deleted path would stay in the list.
        target.adapter.fragment.loadImages();
        dialog.dismiss();
    }
}
