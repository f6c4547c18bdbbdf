// Stand-in for the support library's GridLayoutManager; the stand-in RecyclerView lays its rows out
// in the one column the app asks for.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
    }
}
