// Stand-in for GPUImage (no OpenGL here): holds a picture and a filter, and gives the picture with
// the filter applied, in plain Java.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImage {

    public enum ScaleType {
        CENTER_INSIDE
    }

    public Bitmap image;
    public GPUImageToneCurveFilter filter;

    /** The picture with the current filter applied, as a new bitmap. */
    public Bitmap getBitmapWithFilterApplied() {
        return filter == null ? image.copy(Bitmap.Config.ARGB_8888, true) : filter.apply(image);
    }
}
