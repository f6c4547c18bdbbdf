// Stand-in for the design library's TabLayout: a row of titled tabs; tapping one selects it and
// tells the listener.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    /** Told when the selected tab is tapped again, when a tab loses the selection, when one gets it. */
    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);
    }

    public static class Tab {
        /** The tab's position. */
        public int position;
        public TextView view;
    }

    public final List<Tab> tabs = new ArrayList<>();
    public Tab selected;
    public OnTabSelectedListener listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a tab at the end; the first tab starts selected. */
    public void addTab(CharSequence title) {
        Tab tab = new Tab();
        tab.position = tabs.size();
        tab.view = new TextView(getContext());
        tab.view.setText(title);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setPadding(0, 24, 0, 24);
        tab.view.setOnClickListener(v -> select(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
        paint(tab, selected == null);
        if (selected == null) {
            selected = tab;
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A later call replaces the earlier listener, whereas the design library's TabLayout keeps
        // every listener added.
        this.listener = listener;
    }

    public void select(Tab tab) {
        Tab old = selected;
        if (tab == old) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        paint(old, false);
        paint(tab, true);
        if (listener != null) {
            listener.onTabUnselected(old);
            listener.onTabSelected(tab);
        }
    }

    // The selected tab is dark with white text, the others light with dark text.
    public void paint(Tab tab, boolean isSelected) {
        tab.view.setBackgroundColor(isSelected ? 0xFF303F9F : 0xFFE0E0E0);
        tab.view.setTextColor(isSelected ? 0xFFFFFFFF : 0xFF212121);
    }
}
