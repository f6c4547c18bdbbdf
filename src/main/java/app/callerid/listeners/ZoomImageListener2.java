/*
 * Shows the tapped creation full screen in a borderless, transparent dialog that uses the
 * creationzoom layout. The image view is a square whose side equals the screen width, with layout
 * weight 17, and it loads the adapter's file path as a URI.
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

public class ZoomImageListener2 implements View.OnClickListener {
    public final MyCreationFragment.CreationAdapter adapter;
    public final int position;

    public ZoomImageListener2(MyCreationFragment.CreationAdapter creationAdapter, int position) {
        this.adapter = creationAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog settingsDialog = new Dialog(this.adapter.context);
        DisplayMetrics displayMetrics;
        displayMetrics = new DisplayMetrics();
        int i = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settingsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after content has been added.
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.cancel();
        settingsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        settingsDialog.setContentView(R.layout.creationzoom);
        ImageView ivPreview = (ImageView) settingsDialog.findViewById(R.id.iv_creationzoom);
        // Width and height both take the display width, so a screen 1080 pixels wide gives a 1080
        // by 1080 preview whatever the image's own aspect ratio.
        ivPreview.setLayoutParams(new LinearLayout.LayoutParams(this.adapter.context.getResources().getDisplayMetrics().widthPixels, this.adapter.context.getResources().getDisplayMetrics().widthPixels, 17.0F));
        // Parsing a plain path gives a URI with no scheme, and setImageURI then loads it as a file
        // path.
        ivPreview.setImageURI(Uri.parse(this.adapter.paths.get(this.position)));
        settingsDialog.show();
    }
}
