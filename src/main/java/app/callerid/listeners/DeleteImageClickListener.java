/*
 * Delete button on a saved-image row. It asks for confirmation in a dialog and leaves the actual
 * removal to the YES handler. That handler receives this listener so it can read the adapter and
 * row position.
 */
package app.callerid.listeners;

import android.app.AlertDialog;
import android.view.View;

public class DeleteImageClickListener implements View.OnClickListener {
    public final MyCreationFragment2.ImageAdapter adapter;
    public final int position;

    public DeleteImageClickListener(MyCreationFragment2.ImageAdapter imageAdapter, int position) {
        adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage("Are you sure you want delete this?");
        // Only YES deletes the file; NO just cancels the dialog.
        builder.setPositiveButton("YES", new DeleteConfirmListener(this));
        builder.setNegativeButton("NO", new CancelDialogListener(this));
        builder.show();
    }
}
