// Stand-in for the two-way grid library's TwoWayGridView: the row of TwoWayAdapterView.
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;

public class TwoWayGridView extends TwoWayAdapterView {
    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
