// Stand-in for the two-way grid library's TwoWayGridView: the row of c.d.a.i.
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;

public class TwoWayGridView extends c.d.a.i {
    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
