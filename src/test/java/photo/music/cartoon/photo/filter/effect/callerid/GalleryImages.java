/*
 * Replaces MediaStore.Images.Media.getBitmap under Robolectric. It opens the uri through the
 * content resolver and decodes the bytes that are really stored there, so the activities receive
 * the size and pixels of the file the test wrote.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Host part: Robolectric's own MediaStore answers every picture with a made-up 100x100 bitmap; this
 * one reads the picked file through the content resolver, as Android does.
 */
@Implements(MediaStore.Images.Media.class)
public class GalleryImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // try-with-resources closes the stream even when decoding throws. decodeStream returns
        // null for bytes it cannot decode.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
