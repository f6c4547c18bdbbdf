// Stand-in for the cropper library's CropImageView: an ImageView with a crop window, which starts as
// the whole image (centred at the aspect ratio when that is fixed).
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public Bitmap bitmap;
    public boolean fixedAspectRatio;
    public int aspectX = 1;
    public int aspectY = 1;
    public final Rect window = new Rect();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetWindow();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetWindow();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        resetWindow();
    }

    /**
     * Nothing in this stub lets the window be moved by touch; the cropper library's view lets the
     * user drag and resize it.
     */
    public void resetWindow() {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (fixedAspectRatio && width * aspectY > height * aspectX) {
            width = height * aspectX / aspectY;
        } else if (fixedAspectRatio) {
            height = width * aspectY / aspectX;
        }
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        window.set(left, top, left + width, top + height);
    }

    /** A new bitmap of the pixels inside the crop window. */
    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height())
                .copy(Bitmap.Config.ARGB_8888, true);
    }
}
