/*
 * Lists the saved images from a fixed folder under external storage in a single-column
 * RecyclerView. onCreateView and reloadImages both clear the static imagePaths list, refill it
 * with scanFolder, switch the empty-state layout, and attach a new CreationAdapter that wraps that
 * same list. The adapter binds each row's image, name and size. It hands itself and the row
 * position to the share, delete and zoom listeners, which read paths, context and fragment back
 * from it.
 */
package app.callerid.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class MyCreationFragment extends android.support.v4.app.Fragment {

    /**
     * Static bridge for the share listeners, which hold the adapter rather than the fragment; it
     * delegates to isPackageInstalled.
     */
    public static boolean checkAppInstalled(MyCreationFragment fragment, Context context, String string) {
        return fragment.isPackageInstalled(context, string);
    }

    /**
     * Shared by every instance of this fragment and passed by reference to each adapter. Clearing
     * it during a reload therefore also empties the list that the current adapter shows, until the
     * new adapter is set.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public RecyclerView recyclerView;
    public CreationAdapter adapter;
    public LinearLayout emptyLayout;
    public View rootView;

    /**
     * Rebuilds the list and the adapter the same way onCreateView does, so it needs rootView and
     * emptyLayout from onCreateView. Any exception, including one from calling it before the view
     * exists, is caught and ends the reload.
     */
    public void reloadImages() {
        try {
            imagePaths.clear();
            String str = Environment.getExternalStorageDirectory().getPath();

            // A missing folder leaves the list empty, which makes the empty-state layout visible.
            scanFolder(new File(str + "/Cartoon Photo Effect/ColorPhoto"));

            if (imagePaths.size() == 0) {
                this.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                this.emptyLayout.setVisibility(View.GONE);
            }

            recyclerView = this.rootView.findViewById(R.id.rv_mycreation);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            adapter = new CreationAdapter(this, getContext(), imagePaths);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * getPackageInfo with no flags either returns or throws NameNotFoundException, so the result
     * is true exactly when a package with that name is found.
     */
    public final boolean isPackageInstalled(Context context, String str) {
        try {
            context.getPackageManager().getPackageInfo(str, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Appends the paths of files in the folder that are larger than 1024 bytes and whose path
     * contains .jpg, .png or .jpeg anywhere. It then sorts the whole list. It never clears the
     * list, so callers clear it first.
     */
    public final void scanFolder(File file) {

        // listFiles returns null when the folder does not exist or is not a directory; control
        // then skips to the final message and adds nothing.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (int i = listFiles.length - 1; i >= 0; i--) {
                String file2 = listFiles[i].toString();
                File file3 = new File(file2);
                Log.d("" + file3.length(), "" + file3.length());

                // Files of 1024 bytes or less are only logged and left out of the list.
                if (file3.length() <= 1024) {

                    Log.e("Invalid Image", "Delete Image");
                } else if (file3.toString().contains(".jpg") || file3.toString().contains(".png") || file3.toString().contains(".jpeg")) {
                    imagePaths.add(file2);
                }

                System.out.println(file2);
            }
            // Sorting and then reversing gives descending string order, so within the one folder
            // b.jpg is listed before a.jpg.
            Collections.sort(imagePaths);
            Collections.reverse(imagePaths);
            return;
        }

        System.out.println("Empty Folder");
    }

    /**
     * Binds each listed path to a row. Every button gets a listener that keeps this adapter and
     * the row position, and the listener reads paths, context and fragment through them.
     */
    class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationHolder> {
        public ArrayList<String> selectedPaths = new ArrayList<>();
        public Context context;
        MyCreationFragment fragment;
        /**
         * Thresholds for the size label: 1024 bytes per KB, and 1048576 (1024 times 1024) bytes
         * per MB.
         */
        public long kiloByteLimit = 1024L;
        public long megaByteLimit = 1048576L;
        public ArrayList<String> paths;
        public DecimalFormat sizeFormat = new DecimalFormat("#.##");

        public CreationAdapter(MyCreationFragment fragment, Context context, ArrayList<String> arrayList) {
            this.fragment = fragment;
            this.context = context;
            this.paths = arrayList;
            new SparseBooleanArray(selectedPaths.size());
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        @Override
        public CreationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new CreationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycreation_item, viewGroup, false));
        }

        /**
         * New listeners are created on every bind, and each captures the position i that applies
         * at that moment.
         */
        @Override
        public void onBindViewHolder(CreationHolder creationHolder, int i) {
            creationHolder.image.setImageURI(Uri.parse(this.paths.get(i)));

            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;

            creationHolder.image.setOnClickListener(new ZoomImageListener2(this, i));
            creationHolder.shareButton.setOnClickListener(new ShareFileListener(this, i));
            creationHolder.deleteButton.setOnClickListener(new DeleteConfirmListener2(this, i));
            creationHolder.whatsAppButton.setOnClickListener(new WhatsAppShareListener(this, i));
            creationHolder.facebookButton.setOnClickListener(new FacebookShareListener(this, i));
            creationHolder.instagramButton.setOnClickListener(new InstagramShareListener(this, i));
            creationHolder.titleText.setText("Name  :  " + new File(paths.get(i)).getName());
            TextView textView = creationHolder.sizeText;
            StringBuilder sb = new StringBuilder();
            sb.append("Size  :  ");
            StringBuilder sb2 = new StringBuilder();
            File file = new File(paths.get(i));
            // A path that no longer names a regular file, for example one deleted since the scan,
            // shows no size.
            if (!file.isFile()) {
                textView.setText(sb.toString());
                return;
            }
            double length = (double) file.length();
            String str = "";
            // A size strictly above a limit uses that limit's unit. For example, 2,500,000 bytes
            // divided by 1048576 is about 2.384, shown as "Size  :  2.38 MB"; 1500 bytes gives
            // 1500/1024, about 1.46 KB; exactly 1024 bytes is not above the KB limit and would
            // show "1024 B".
            if (length > megaByteLimit) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(sizeFormat.format(length / megaByteLimit));
                sb3.append(str);
                sb2.append(sb3.toString());
                str = " MB";
            } else if (length > kiloByteLimit) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(sizeFormat.format(length / kiloByteLimit));
                sb4.append(str);
                sb2.append(sb4.toString());
                str = " KB";
            } else {
                StringBuilder sb5 = new StringBuilder();
                sb5.append(sizeFormat.format(length));
                sb5.append(str);
                sb2.append(sb5.toString());
                str = " B";
            }
            // Appends the unit chosen in the branch above; the str appended inside each branch was
            // still empty at that point.
            sb2.append(str);
            sb.append(sb2.toString());
            textView.setText(sb.toString());
        }

        /**
         * Holds the views of one mycreation_item row, looked up once by id when the holder is
         * created.
         */
        public class CreationHolder extends RecyclerView.ViewHolder {
            public ImageView deleteButton;
            public ImageView facebookButton;
            public ImageView image;
            public ImageView instagramButton;
            public ImageView shareButton;
            public TextView sizeText;
            public TextView titleText;
            public ImageView whatsAppButton;

            public CreationHolder(View view) {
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
    /**
     * Inflates the layout, finds the empty-state view, and then performs the same scan and adapter
     * setup as reloadImages, without its exception catch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_collage, container, false);

        this.emptyLayout = this.rootView.findViewById(R.id.noimage);

        imagePaths.clear();
        String str = Environment.getExternalStorageDirectory().getPath();
        scanFolder(new File(str + "/Cartoon Photo Effect/ColorPhoto"));

        if (imagePaths.size() == 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
        }

        recyclerView = this.rootView.findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new CreationAdapter(this, getContext(), imagePaths);
        recyclerView.setAdapter(adapter);

        return this.rootView;
    }

}
