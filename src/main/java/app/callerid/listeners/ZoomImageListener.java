/*
 * Opens a full-screen, title-less dialog with a transparent background and a custom animation. The
 * dialog shows the tapped saved image in a square view as wide as the screen.
 */
package app.callerid.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import photo.music.cartoon.photo.filter.effect.callerid.R;

public class ZoomImageListener implements View.OnClickListener {
    public final MyCreationFragment2.ImageAdapter adapter;
    public final int position;

    public ZoomImageListener(MyCreationFragment2.ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v2) {
        Dialog dialog = new Dialog(this.adapter.context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // A transparent window background leaves only the layout's own content visible around the
        // image.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window animations come from a style resource and play when the dialog shows and
        // hides.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The no-title feature must come before setContentView, or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.cancel();
        // Full screen hides the status bar.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.creationzoom);
        ImageView imageView = dialog.findViewById(R.id.iv_creationzoom);
        // Both sides of the view equal the screen width, so a 1080 px wide screen gives a 1080 by
        // 1080 view. The third argument is the layout weight.
        imageView.setLayoutParams(
                new LinearLayout.LayoutParams(this.adapter.context.getResources().getDisplayMetrics().widthPixels, this.adapter.context.getResources().getDisplayMetrics().widthPixels, 17.0f));
        // The value is parsed from a bare path with no scheme, so the image view loads it as a
        // file.
        imageView.setImageURI(Uri.parse(this.adapter.paths.get(this.position)));
        dialog.show();
    }
}
