/*
 * Constant tables that pair each tone-curve asset path with the drawable shown for it in the
 * effect grid. PhotoEditActivity joins the eight pairs in category order into one flat list.
 * Within a category both arrays need the same length and order, because a position picked among
 * the thumbnails is used as an index into the joined path list.
 */
package app.remote;

import photo.music.cartoon.photo.filter.effect.callerid.R;

/**
 * The tone-curve filters of the eight effect categories: .acv asset paths and their thumbnails,
 * index for index.
 */
public class FilterPresets {

    /**
     * Paths are relative to the assets folder and are opened with AssetManager.open when an effect
     * is applied.
     */
    public static final String[] category1Filters = {"filters/warm_1.acv", "filters/warm_2.acv"};
    /**
     * Boxed Integer rather than int, so Arrays.asList yields a list of the ids instead of a
     * one-element list holding the array.
     */
    public static final Integer[] category1Thumbs = {R.drawable.thumb_warm_1, R.drawable.thumb_warm_2};

    public static final String[] category2Filters = {"filters/cool_1.acv", "filters/cool_2.acv"};
    public static final Integer[] category2Thumbs = {R.drawable.thumb_cool_1, R.drawable.thumb_cool_2};

    public static final String[] category3Filters = {"filters/bright_1.acv", "filters/bright_2.acv"};
    public static final Integer[] category3Thumbs = {R.drawable.thumb_bright_1, R.drawable.thumb_bright_2};

    public static final String[] category4Filters = {"filters/faded_1.acv", "filters/faded_2.acv"};
    public static final Integer[] category4Thumbs = {R.drawable.thumb_faded_1, R.drawable.thumb_faded_2};

    public static final String[] category5Filters = {"filters/contrast_1.acv", "filters/contrast_2.acv"};
    public static final Integer[] category5Thumbs = {R.drawable.thumb_contrast_1, R.drawable.thumb_contrast_2};

    public static final String[] category6Filters = {"filters/vintage_1.acv", "filters/vintage_2.acv"};
    public static final Integer[] category6Thumbs = {R.drawable.thumb_vintage_1, R.drawable.thumb_vintage_2};

    public static final String[] category7Filters = {"filters/dark_1.acv", "filters/dark_2.acv"};
    public static final Integer[] category7Thumbs = {R.drawable.thumb_dark_1, R.drawable.thumb_dark_2};

    public static final String[] category8Filters = {"filters/negative_1.acv", "filters/negative_2.acv"};
    public static final Integer[] category8Thumbs = {R.drawable.thumb_negative_1, R.drawable.thumb_negative_2};
}
