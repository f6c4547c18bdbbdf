package app.callerid.listeners;

import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.FilterActivity;

public class FilterItemClickListener2 implements c.d.a.i.c_2 {
    public final FilterActivity activity;

    public FilterItemClickListener2(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.a.i parent, View view, int position, long id) {
        // A new filter object is made on every tap; position indexes filterNames as set by the
        // last chosen category.
        this.activity.filterAdapter = new d.a.a.a.a.i();
        try {
            this.activity.inputStream = this.activity.getApplicationContext().getAssets().open(this.activity.filterNames[position]);
            this.activity.filterAdapter.b(this.activity.inputStream);
            this.activity.inputStream.close();
        } catch (Exception e) {
            e.toString();
        }

        this.activity.gpuImageViewURI.setFilter(this.activity.filterAdapter);
        this.activity.gpuImageViewURI.a();
    }
}
