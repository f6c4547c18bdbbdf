/*
 * Lists the saved result images from a fixed folder on external storage in a single-column list.
 * Each row offers zoom, share, delete and per-app share actions. onCreateView and loadImages both
 * clear the shared static path list, rescan the folder through collectImages, toggle the
 * empty-state view and install a fresh ImageAdapter over that same list. Row buttons get listener
 * objects that hold the adapter and row position, and the delete path calls back into loadImages
 * to refresh. hasPackage, reached through the static isAppInstalled, tells the share listeners
 * whether a target app is present.
 */
package app.callerid.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import photo.music.cartoon.photo.filter.effect.callerid.R;

public class MyCreationFragment2 extends Fragment {
    /**
     * Static, so every instance of this fragment and every adapter built here share one list.
     * Clearing it also empties what the current adapter shows.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public View rootView;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public ImageAdapter adapter;

    /**
     * Static entry point for the share listeners, which hold the fragment; it only delegates to
     * hasPackage.
     */
    public static boolean isAppInstalled(MyCreationFragment2 fragment, Context context, String packagename) {
        return fragment.hasPackage(context, packagename);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_square, container, false);
        emptyView = rootView.findViewById(R.id.noimage);
        // The list must be cleared before scanning because collectImages appends to it. Without
        // the clear, each recreation of the view would duplicate every entry.
        imagePaths.clear();
        String path = Environment.getExternalStorageDirectory().getPath();
        collectImages(new File(path + "/Cartoon Photo Effect/CartoonEffect"));
        // The empty-state view shows only when the scan found nothing, which also covers a missing
        // folder.
        if (imagePaths.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        recyclerView = rootView.findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new ImageAdapter(getContext(), imagePaths);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Refresh used after a deletion. It repeats the onCreateView scan and binds a new adapter. It
     * relies on rootView and emptyView set in onCreateView; any exception, such as one from
     * calling it earlier, is caught and dropped.
     */
    public void loadImages() {
        try {
            imagePaths.clear();
            String path = Environment.getExternalStorageDirectory().getPath();
            collectImages(new File(path + "/Cartoon Photo Effect/CartoonEffect"));
            if (imagePaths.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            recyclerView = rootView.findViewById(R.id.rv_mycreation);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            adapter = new MyCreationFragment2.ImageAdapter(getContext(), imagePaths);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Adds to imagePaths each direct child of the folder that is larger than 1024 bytes and whose
     * path contains .jpg, .png or .jpeg anywhere. It then orders the whole list descending by path
     * string and does not descend into subfolders. Example: a.jpg, c.png and b.jpg, each over 1
     * KB, end up as c.png, b.jpg, a.jpg.
     */
    public final void collectImages(File file) {
        File[] listFile;
        // listFiles returns null when the folder is missing or cannot be read. In that case
        // nothing is added.
        if ((listFile = file.listFiles()) != null) {
            for (int i = listFile.length - 1; i >= 0; i--) {
                String m_path = listFile[i].toString();
                File f = new File(m_path);
                Log.d(new StringBuilder("").append(f.length()).toString(), new StringBuilder("").append(f.length()).toString());
                // Files of 1024 bytes or less, including empty ones, are skipped.
                if (f.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (f.toString().contains(".jpg") || f.toString().contains(".png") || f.toString().contains(".jpeg")) {
                    imagePaths.add(m_path);
                }
                System.out.println(m_path);
            }
            // Sorting and then reversing gives descending order by full path, so names that sort
            // later come first.
            Collections.sort(imagePaths);
            Collections.reverse(imagePaths);
            return;
        }
        System.out.println("Empty Folder");
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * becomes false here.
     */
    public final boolean hasPackage(Context context, String packagename) {
        boolean app_installed;
        try {
            context.getPackageManager().getPackageInfo(packagename, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Adapter over the fragment's path list. It keeps the context and the enclosing fragment so
     * the row listeners can reach both.
     */
    class ImageAdapter extends RecyclerView.Adapter {
        public ArrayList<String> paths;
        public Context context;
        public MyCreationFragment2 fragment;
        /**
         * Byte thresholds for the size label: above 1048576 bytes shows MB, above 1024 bytes shows
         * KB, and anything else shows bytes.
         */
        public long mbThreshold = 1048576;
        public long kbThreshold = 1024;
        /**
         * Shows up to two decimals and drops trailing zeros, so 2.50 prints as 2.5.
         */
        public DecimalFormat sizeFormat = new DecimalFormat("#.##");
        public ArrayList<String> selectedPositions = new ArrayList<>();


        @Override
        public int getItemCount() {
            return this.paths.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_item, parent, false);
            return new ImageViewHolder(view);
        }


        /**
         * Binds one row: it shows the image from its file path, wires the six action listeners
         * with this row's position, and fills the name and size labels.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            // A bare path has no scheme, so the image view loads it as a file path.
            holder.image.setImageURI(Uri.parse(this.paths.get(position)));
            // Each listener captures the position at bind time and reads paths.get(position) only
            // when clicked.
            holder.image.setOnClickListener(new ZoomImageListener(ImageAdapter.this, position));
            holder.shareButton.setOnClickListener(new ShareClickListener(ImageAdapter.this, position));
            holder.deleteButton.setOnClickListener(new DeleteImageClickListener(ImageAdapter.this, position));
            holder.whatsAppButton.setOnClickListener(new WhatsAppShareListener2(ImageAdapter.this, position));
            holder.facebookButton.setOnClickListener(new FacebookShareListener2(ImageAdapter.this, position));
            holder.instagramButton.setOnClickListener(new InstagramShareListener2(ImageAdapter.this, position));
            holder.titleText.setText(new StringBuilder("Name  :  ").append(new File(this.paths.get(position)).getName()).toString());
            TextView textView = holder.sizeText;
            StringBuilder stringBuilder = new StringBuilder("Size  :  ");
            File file = new File(this.paths.get(position));
            // A path that is no longer a regular file shows no size.
            if (!file.isFile()) {
                textView.setText(stringBuilder.toString());
                return;
            }
            // Example: 2621440 bytes exceeds 1048576 and gives 2.5 MB, while 1536 bytes gives 1.5
            // KB. Exactly 1048576 bytes is not above the MB threshold, so it shows 1024 KB.
            double value = (double) file.length();
            String unitString;
            StringBuilder stringBuilder2 = new StringBuilder();
            if (value > (double) this.mbThreshold) {
                value /= (double) this.mbThreshold;
                stringBuilder2.append(this.sizeFormat.format(value));
                unitString = " MB";
            } else if (value > (double) this.kbThreshold) {
                value /= (double) this.kbThreshold;
                stringBuilder2.append(this.sizeFormat.format(value));
                unitString = " KB";
            } else {
                stringBuilder2.append(this.sizeFormat.format(value));
                unitString = " B";

            }
            stringBuilder2.append(unitString).toString();
            textView.setText(stringBuilder.append(stringBuilder2.toString()).toString());
        }


        /**
         * Stores the given list itself, so later clears and rescans of imagePaths change this
         * adapter's data.
         */
        public ImageAdapter(Context c, ArrayList<String> imagePaths) {
            this.fragment = MyCreationFragment2.this;
            this.paths = imagePaths;
            this.context = c;
            new SparseBooleanArray(this.selectedPositions.size());

        }

        /**
         * Holds the row's views, looked up once by id so that binding does not search the layout
         * each time.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView shareButton;
            public ImageView deleteButton;
            public ImageView whatsAppButton;
            public ImageView facebookButton;
            public ImageView instagramButton;
            public TextView sizeText;
            public TextView titleText;

            public ImageViewHolder(View view) {
                super(view);
                this.image = view.findViewById(R.id.iv_creationimage);
                this.shareButton = view.findViewById(R.id.imgShare);
                this.whatsAppButton = view.findViewById(R.id.imgWhats);
                this.instagramButton = view.findViewById(R.id.imgInsta);
                this.facebookButton = view.findViewById(R.id.imgFb);
                this.deleteButton = view.findViewById(R.id.imgDelete);
                this.sizeText = view.findViewById(R.id.img_size);
                this.titleText = view.findViewById(R.id.txtTitle);
            }
        }
    }
}
