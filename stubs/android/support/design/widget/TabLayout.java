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

    /** a: the selected tab was tapped again, b: a tab lost the selection, c: a tab got it. */
    public interface c_2 {
        void a(f_2 tab);

        void b(f_2 tab);

        void c(f_2 tab);
    }

    public static class f_2 {
        /** The tab's position. */
        public int d;
        public TextView view;
    }

    public final List<f_2> tabs = new ArrayList<>();
    public f_2 selected;
    public c_2 listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a tab at the end; the first tab starts selected. */
    public void addTab(CharSequence title) {
        f_2 tab = new f_2();
        tab.d = tabs.size();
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

    public void addOnTabSelectedListener(c_2 listener) {
        this.listener = listener;
    }

    public void select(f_2 tab) {
        f_2 old = selected;
        if (tab == old) {
            if (listener != null) {
                listener.a(tab);
            }
            return;
        }
        selected = tab;
        paint(old, false);
        paint(tab, true);
        if (listener != null) {
            listener.b(old);
            listener.c(tab);
        }
    }

    // The selected tab is dark with white text, the others light with dark text.
    public void paint(f_2 tab, boolean isSelected) {
        tab.view.setBackgroundColor(isSelected ? 0xFF303F9F : 0xFFE0E0E0);
        tab.view.setTextColor(isSelected ? 0xFFFFFFFF : 0xFF212121);
    }
}
