/*
 * Decodes a content URI into a bitmap in two passes. The first pass reads only the dimensions, and
 * the second decodes at a power-of-two sample size chosen from the height.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picture decoding for the crop screen. imageWidth and imageHeight hold the width and height
 * CropImageActivity stores before rotating a picture.
 */
public class BitmapDecoder {
    public static int imageWidth;
    public static int imageHeight;

    /**
     * Decodes the picture at the URI, sampled down by powers of two while it stays at least
     * reqHeight high. Throws IOException when it can't be read.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int reqHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decoding the bounds uses up this stream, so the real decode below opens a second one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sampleSize = 1;
        // Doubles while the halved height still reaches reqHeight. Example: outHeight 4000 and
        // reqHeight 1000 step to 2, then 4, and stop because 4000/8 = 500 is below 1000, so the
        // result is 1000 high. A picture already shorter than reqHeight keeps sampleSize 1.
        while (bounds.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream signals undecodable data by returning null rather than throwing, so that
        // case is turned into an IOException here.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }
}
