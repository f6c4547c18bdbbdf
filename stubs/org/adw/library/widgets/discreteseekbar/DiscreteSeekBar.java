// Stand-in for the discrete-seekbar library's DiscreteSeekBar: the platform SeekBar with the
// library's listener type.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    /** The progress listener; the app's listener takes no callbacks. */
    public interface OnProgressChangeListener {
    }

    public OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        // The listener is never called, while the library's gets progress and touch callbacks.
        this.listener = listener;
    }
}
