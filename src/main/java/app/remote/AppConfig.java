/*
 * Static fields through which the screens pass pictures and URIs instead of intent extras, plus
 * the string pieces that MainActivity joins into server addresses. Every field is mutable and
 * shared across the whole process, so a value stays until something overwrites it.
 */
package app.remote;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * What the screens hand on to each other, and the parts of the server addresses.
 */
public class AppConfig {

    /** The photo picked on the main screen for cropping. */
    public static Uri selectedImageUri;
    /** The photo picked on the main screen for photo editing. */
    public static Uri imageUri;
    /** The picture FilterActivity shows. */
    public static Bitmap filterImage;
    public static Bitmap croppedBitmap;

    /**
     * The app-list server, joined as hostPrefix.domain/apiPath/folder/page, and the policy page,
     * joined as urlPrefix.urlDomain/urlPath/urlFolder/urlPage. They point at the stand-in server on
     * this machine; the start command and the tests set the port it runs on.
     */
    public static String hostPrefix = "http://127.0.0";
    /**
     * hostPrefix stops partway through the address and domain carries the rest with the port, so
     * neither works alone. MainActivity puts the dot between them.
     */
    public static String domain = "1:8080";
    public static String apiPath = "api";
    public static String topChartFolder = "top_chart";
    public static String topChartPage = "apps.php";
    public static String newReleaseFolder = "new_release";
    public static String newReleasePage = "apps.php";
    public static String urlPrefix = "http://127.0.0";
    public static String urlDomain = "1:8080";
    public static String urlPath = "api";
    public static String urlFolder = "policy";
    public static String urlPage = "privacy.html";

    /** Sets the picture FilterActivity shows. */
    public static void setImage(Bitmap bitmap) {
        filterImage = bitmap;
    }
}
