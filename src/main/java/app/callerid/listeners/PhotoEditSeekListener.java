/*
 * Progress-change listener type for a DiscreteSeekBar on the photo-edit screen; it stores the
 * activity passed to its constructor.
 */
package app.callerid.listeners;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import photo.music.cartoon.photo.filter.effect.callerid.PhotoEditActivity;

public class PhotoEditSeekListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final PhotoEditActivity activity;

    public PhotoEditSeekListener(PhotoEditActivity photoEditActivity) {
        activity = photoEditActivity;
    }

}
