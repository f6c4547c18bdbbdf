// Stand-in for GPUImage (no OpenGL here): holds a picture and a filter; b() gives the picture with
// the filter applied, in plain Java.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import d.a.a.a.a.i;

public class GPUImage {

    public enum ScaleType {
        CENTER_INSIDE
    }

    public Bitmap image;
    public i filter;

    /** The picture with the current filter applied, as a new bitmap. */
    public Bitmap b() {
        return filter == null ? image.copy(Bitmap.Config.ARGB_8888, true) : filter.apply(image);
    }
}
