/*
 * Adapter over an array of drawable resource ids. Each getView call inflates a fresh item layout,
 * ignoring convertView, and has Picasso load that resource into its image, showing a loading
 * drawable meanwhile. getItem returns null and getItemId returns 0 for every row, so callers can
 * rely only on the position.
 */
package app.callerid.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import photo.music.cartoon.photo.filter.effect.callerid.R;

public class ThemeImageAdapter extends BaseAdapter {
    public Context context;
    public final Integer[] thumbnails;
    /**
     * Overwritten on every getView call, so it refers only to the holder of the most recently
     * built row.
     */
    public ThemeHolder holder;

    public ThemeImageAdapter(Context context, Integer[] imgs) {
        this.context = context;
        this.thumbnails = imgs;
    }

    @Override
    public int getCount() {
        return thumbnails.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int level, View convertView, ViewGroup parentView) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = new View(this.context);
        holder = new ThemeHolder();

        View view2 = layoutInflater.inflate(R.layout.image_adapter, null);
        holder.image = view2.findViewById(R.id.img_theme);
        view2.setTag(holder);

        // Load the theme image with a placeholder shown until it is ready
        RequestCreator request = Picasso.with(context).load(thumbnails[level].intValue());
        // The placeholder resource is set on the request's fields directly. These checks throw
        // IllegalStateException if the request was marked to show no placeholder or already has a
        // placeholder drawable.
        if (!request.setPlaceholder) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        if (request.placeholderDrawable != null) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        request.placeholderResId = R.drawable.btn_effect_load;
        request.into(this.holder.image, null);

        return view2;
    }

    static class ThemeHolder {
        public ImageView image;

        public ThemeHolder() {
        }
    }
}
