// Stand-in for GPUImage's GPUImageView: shows its GPUImage's picture, rendered with the current
// filter.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    public final GPUImage gpuImage = new GPUImage();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** CENTER_INSIDE, the only scale type, fits the whole picture into the view. */
    public void setScaleType(GPUImage.ScaleType scaleType) {
        // The argument is ignored in this stub, while GPUImageView itself also offers CENTER_CROP,
        // which crops to fill.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.image = bitmap;
        requestRender();
    }

    public void setFilter(GPUImageToneCurveFilter filter) {
        // Unlike GPUImageView, this stub doesn't redraw here; the filter shows at the next
        // requestRender or setImage.
        gpuImage.filter = filter;
    }

    /** Renders the filtered picture into the view. */
    public void requestRender() {
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }
}
