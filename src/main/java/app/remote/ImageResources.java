/*
 * Holds drawable resource ids as static constants so screens share one list: a single background
 * id and an ordered array of 83 photo art ids. FilterActivity sets the background on its blur
 * layer and hands the whole array to the adapter of its effect grid, so array position is the
 * order that adapter receives.
 */
package app.remote;

import photo.music.cartoon.photo.filter.effect.callerid.R;

/**
 * Only static members are used, so nothing here needs an instance.
 */
public class ImageResources {

    /**
     * Drawable id used as the background layer behind the filter screen's image; setImageResource
     * unboxes it to an int.
     */
    public static final Integer backgroundImage = R.drawable.background_image;

    /**
     * The 83 ids run from photo_art_1 to photo_art_83 in order, so index i holds photo_art_(i+1).
     * Adding, removing or reordering entries shifts every later grid position, and any code that
     * maps a clicked position back to an entry here must change with it.
     */
    public static final Integer[] photoArtImages = {
            R.drawable.photo_art_1,
            R.drawable.photo_art_2,
            R.drawable.photo_art_3,
            R.drawable.photo_art_4,
            R.drawable.photo_art_5,
            R.drawable.photo_art_6,
            R.drawable.photo_art_7,
            R.drawable.photo_art_8,
            R.drawable.photo_art_9,
            R.drawable.photo_art_10,
            R.drawable.photo_art_11,
            R.drawable.photo_art_12,
            R.drawable.photo_art_13,
            R.drawable.photo_art_14,
            R.drawable.photo_art_15,
            R.drawable.photo_art_16,
            R.drawable.photo_art_17,
            R.drawable.photo_art_18,
            R.drawable.photo_art_19,
            R.drawable.photo_art_20,
            R.drawable.photo_art_21,
            R.drawable.photo_art_22,
            R.drawable.photo_art_23,
            R.drawable.photo_art_24,
            R.drawable.photo_art_25,
            R.drawable.photo_art_26,
            R.drawable.photo_art_27,
            R.drawable.photo_art_28,
            R.drawable.photo_art_29,
            R.drawable.photo_art_30,
            R.drawable.photo_art_31,
            R.drawable.photo_art_32,
            R.drawable.photo_art_33,
            R.drawable.photo_art_34,
            R.drawable.photo_art_35,
            R.drawable.photo_art_36,
            R.drawable.photo_art_37,
            R.drawable.photo_art_38,
            R.drawable.photo_art_39,
            R.drawable.photo_art_40,
            R.drawable.photo_art_41,
            R.drawable.photo_art_42,
            R.drawable.photo_art_43,
            R.drawable.photo_art_44,
            R.drawable.photo_art_45,
            R.drawable.photo_art_46,
            R.drawable.photo_art_47,
            R.drawable.photo_art_48,
            R.drawable.photo_art_49,
            R.drawable.photo_art_50,
            R.drawable.photo_art_51,
            R.drawable.photo_art_52,
            R.drawable.photo_art_53,
            R.drawable.photo_art_54,
            R.drawable.photo_art_55,
            R.drawable.photo_art_56,
            R.drawable.photo_art_57,
            R.drawable.photo_art_58,
            R.drawable.photo_art_59,
            R.drawable.photo_art_60,
            R.drawable.photo_art_61,
            R.drawable.photo_art_62,
            R.drawable.photo_art_63,
            R.drawable.photo_art_64,
            R.drawable.photo_art_65,
            R.drawable.photo_art_66,
            R.drawable.photo_art_67,
            R.drawable.photo_art_68,
            R.drawable.photo_art_69,
            R.drawable.photo_art_70,
            R.drawable.photo_art_71,
            R.drawable.photo_art_72,
            R.drawable.photo_art_73,
            R.drawable.photo_art_74,
            R.drawable.photo_art_75,
            R.drawable.photo_art_76,
            R.drawable.photo_art_77,
            R.drawable.photo_art_78,
            R.drawable.photo_art_79,
            R.drawable.photo_art_80,
            R.drawable.photo_art_81,
            R.drawable.photo_art_82,
            R.drawable.photo_art_83,

    };



}
