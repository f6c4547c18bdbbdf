// Stand-in for the two-way grid library's adapter view: the adapter's views in one row that scrolls
// sideways; a tap on an item tells the item-click listener.
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class TwoWayAdapterView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(TwoWayAdapterView parent, View view, int position, long id);
    }

    public final LinearLayout row;
    public OnItemClickListener listener;

    public TwoWayAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        row.removeAllViews();
        // Builds every item at once and never watches the adapter for changes; the library's grid
        // recycles views and refreshes on notifyDataSetChanged.
        for (int position = 0; position < adapter.getCount(); position++) {
            View child = adapter.getView(position, null, row);
            int itemPosition = position;
            long id = adapter.getItemId(position);
            child.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(this, v, itemPosition, id);
                }
            });
            row.addView(child);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
