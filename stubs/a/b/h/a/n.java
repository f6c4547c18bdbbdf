// Stand-in for the support library's AppCompatActivity: the platform Activity, with a toolbar as its
// action bar.
package a.b.h.a;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import a.b.g.a.p;

public class n extends Activity {

    /** The action bar as the app calls it: a sets the title, c shows the home-as-up arrow. */
    public static class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void a(CharSequence title) {
            bar.setTitle(title);
        }

        public void c(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar getSupportActionBar() {
        return new Bar(getActionBar());
    }

    public p getSupportFragmentManager() {
        return new p(getFragmentManager());
    }
}
