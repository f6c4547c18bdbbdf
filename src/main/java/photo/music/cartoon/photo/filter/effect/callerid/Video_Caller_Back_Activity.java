/*
 * Screen that, when a network is up, downloads two lists of apps from a remote endpoint and shows
 * them in two grids, with yes, no and rate buttons. onCreate builds both URLs from AppConfig parts
 * and starts TopChartTask and NewReleaseTask. Each task calls its fetch method, which posts this
 * package name, parses a "data" array and appends every entry except this app to a list. The task
 * then draws random distinct picks and sends the handler 0 for top charts, 1 for new releases or
 * 99 on an exception. AppListAdapter fills each grid cell with an icon, a name and a click
 * listener.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import app.remote.ResultItem;
import app.remote.AppConfig;

import app.callerid.listeners.VideoCallbackHandler;
import app.callerid.listeners.YesClickListener;
import app.callerid.listeners.HomeClickListener;
import app.callerid.listeners.RateOnPlayStoreListener;
import app.callerid.listeners.DismissDialogListener3;
import app.callerid.listeners.PlayStoreConfirmListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NewApi"})
public class Video_Caller_Back_Activity extends Activity {
    // Every parsed new-release entry except this app; fetchNewReleases appends to it.
    public ArrayList<ResultItem> newReleaseList = new ArrayList();
    public String newReleaseOwnPackage;
    // The new-release entries in random order, built by NewReleaseTask.
    public ArrayList<ResultItem> newReleasePicks = new ArrayList();
    public String topChartResponse;
    public String newReleaseResponse;
    public String topChartUrl;
    public String newReleaseUrl;
    public ArrayList<ResultItem> topChartList = new ArrayList();
    // Up to three distinct random entries of topChartList, built by TopChartTask.
    public ArrayList<ResultItem> topChartPicks = new ArrayList();
    public String topChartOwnPackage;
    // Indexes already drawn into topChartPicks, used to reject repeats.
    public ArrayList<Integer> topChartIndexes;
    // Indexes already drawn into newReleasePicks, used to reject repeats.
    public ArrayList<Integer> newReleaseIndexes;
    public Context context;
    public TextView yesButton;
    public TextView noButton;
    public TextView rateButton;
    public GridView topChartGrid;
    public GridView newReleaseGrid;
    // Holder for the cell being bound. Both grids' adapters share it, but each getView call sets
    // it and uses it within the same call on the UI thread.
    public ViewHolder viewHolder;
    // Receives the tasks' result codes: 0 for top charts, 1 for new releases, 99 for failure.
    public Handler handler = new VideoCallbackHandler(this);

    // Called from NewReleaseTask's background thread. It posts a form body with the single field
    // "packagename" set to this app's package to newReleaseUrl, then parses the reply into
    // newReleaseList.
    public final void fetchNewReleases() {
        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(this.newReleaseUrl);
        try {
            ArrayList<BasicNameValuePair> nameValuePairs2 = new ArrayList<>(3);
            nameValuePairs2.add(new BasicNameValuePair("packagename", this.context.getPackageName()));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs2));
            try {
                // If execute or reading the body throws, the error is dropped here and parsing
                // goes on with whatever newReleaseResponse already holds.
                this.newReleaseResponse = EntityUtils.toString(httpclient.execute(httppost).getEntity());
            } catch (Exception e) {
                e.toString();
            }
            Log.i("Response : ", this.newReleaseResponse);
            // Expects an object with a "data" array. Each element needs AppName, PkgName and
            // AppIcon, or getString throws JSONException, which ends the loop and keeps the
            // entries added so far.
            JSONArray jArray = new JSONObject(this.newReleaseResponse).getJSONArray("data");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject oneObject = jArray.getJSONObject(i);
                String title = oneObject.getString("AppName");
                String packageName = oneObject.getString("PkgName");
                String imageUrl = oneObject.getString("AppIcon");
                this.newReleaseOwnPackage = getApplicationContext().getPackageName().trim();
                // Skip this app itself
                if (!packageName.equals(this.newReleaseOwnPackage)) {
                    ResultItem obj = new ResultItem();
                    obj.title = title;
                    obj.subtitle = packageName;
                    obj.imageUrl = imageUrl;
                    // For example, five elements with one naming this package add four items; the
                    // list is appended to, not replaced, on each call.
                    this.newReleaseList.add(obj);
                    ResultItem.prepareList(this.newReleaseList);
                }
            }
        } catch (JSONException ex) {
        } catch (IOException e2) {
        }
    }

    // Same request and parsing as fetchNewReleases, but for topChartUrl and topChartList.
    public final void fetchTopCharts() {
        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(this.topChartUrl);
        try {
            ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", this.context.getPackageName()));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                this.topChartResponse = EntityUtils.toString(httpclient.execute(httppost).getEntity());
            } catch (Exception e) {
                e.toString();
            }
            Log.i("Response : ", this.topChartResponse);
            JSONArray jArray = new JSONObject(this.topChartResponse).getJSONArray("data");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject oneObject = jArray.getJSONObject(i);
                String title = oneObject.getString("AppName");
                String packageName = oneObject.getString("PkgName");
                String imageUrl = oneObject.getString("AppIcon");
                this.topChartOwnPackage = getApplicationContext().getPackageName().trim();
                // Skip this app itself
                if (!packageName.equals(this.topChartOwnPackage)) {
                    ResultItem obj = new ResultItem();
                    obj.title = title;
                    obj.subtitle = packageName;
                    obj.imageUrl = imageUrl;
                    this.topChartList.add(obj);
                    ResultItem.prepareList(this.topChartList);
                }
            }
        } catch (JSONException ex) {
        } catch (IOException e2) {
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.music_caller_activity_exit);
        // Both URLs take the form hostPrefix.domain/apiPath/folder/page and differ only in their
        // folder and page fields.
        this.topChartUrl = AppConfig.hostPrefix + "." + AppConfig.domain + "/" + AppConfig.apiPath + "/" + AppConfig.topChartFolder + "/" + AppConfig.topChartPage;
        this.newReleaseUrl = AppConfig.hostPrefix + "." + AppConfig.domain + "/" + AppConfig.apiPath + "/" + AppConfig.newReleaseFolder + "/" + AppConfig.newReleasePage;
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        // The fetch methods read the package name they send from this context.
        this.context = this;
        this.yesButton = (TextView) findViewById(R.id.btnYes);
        this.noButton = (TextView) findViewById(R.id.btnNo);
        this.rateButton = (TextView) findViewById(R.id.btnRate);
        this.yesButton.setOnClickListener(new YesClickListener(this));
        this.noButton.setOnClickListener(new HomeClickListener(this));
        this.rateButton.setOnClickListener(new RateOnPlayStoreListener(this));
        // Fetching starts only when a connection is up; otherwise no task runs and an alert is
        // shown.
        if (isNetworkAvailable()) {
            // Neither task constructor uses its argument. On API 11 and later execute() runs tasks
            // one at a time on a shared background thread, so top charts are fetched before new
            // releases.
            new TopChartTask(null).execute(new Void[0]);
            new NewReleaseTask(null).execute(new Void[0]);
            return;
        }
        showMessage("Please Connect Internet !!!!");
    }

    // Static entry points that take the activity explicitly. The load helpers do network work and
    // belong off the main thread; the show helpers bind a grid and belong on it.
    public static void loadTopCharts(Video_Caller_Back_Activity activity) {
        activity.fetchTopCharts();
    }

    public static void showNewReleases(Video_Caller_Back_Activity activity, ArrayList<ResultItem> list) {
        activity.setNewReleaseAdapter(list);
    }

    public static Handler getHandler(Video_Caller_Back_Activity activity) {
        return activity.handler;
    }

    public static void showTopCharts(Video_Caller_Back_Activity activity, ArrayList<ResultItem> list) {
        activity.setTopChartAdapter(list);
    }

    public static void loadNewReleases(Video_Caller_Back_Activity activity) {
        activity.fetchNewReleases();
    }

    // The dialog is not cancelable, so back or an outside touch can't close it; only OK can,
    // through DismissDialogListener3, which gets the activity and the dialog.
    public void showMessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DismissDialogListener3(this, alertDialog));
        alertDialog.show();
    }

    // An empty list leaves the grid without a new adapter.
    public final void setTopChartAdapter(ArrayList<ResultItem> result) {
        if (result.size() > 0) {
            this.topChartGrid = (GridView) findViewById(R.id.top_chart_gridlist);
            this.topChartGrid.setAdapter(new AppListAdapter(this, R.layout.music_caller_exit_list_item, result));
        }
    }

    // Unlike setTopChartAdapter, this binds the grid for any list size, an empty list included.
    public final void setNewReleaseAdapter(ArrayList<ResultItem> result) {
        if (result.size() >= 0) {
            this.newReleaseGrid = (GridView) findViewById(R.id.new_release_gridlist);
            this.newReleaseGrid.setAdapter(new AppListAdapter(this, R.layout.music_caller_exit_list_item, result));
        }
    }

    // True only when an active network exists and reports connected-or-connecting, available and
    // connected; no active network gives false. "connectivity" is the CONNECTIVITY_SERVICE name.
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo == null || !networkInfo.isConnectedOrConnecting() || !cm.getActiveNetworkInfo().isAvailable() || !cm.getActiveNetworkInfo().isConnected()) ? false : true;
    }

    // Moves the task to the background and then ends the app process, so back here closes the
    // whole app instead of returning to an earlier screen.
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();
    }

    private class NewReleaseTask extends AsyncTask<Void, Void, Void> {
        public NewReleaseTask(VideoCallbackHandler videoCallbackHandler) {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Void doInBackground(Void... voids) {
            try {
                // Runs the fetch on this background thread. With an empty list no picks are made,
                // yet message 1 is still sent.
                Video_Caller_Back_Activity.loadNewReleases(Video_Caller_Back_Activity.this);
                if (Video_Caller_Back_Activity.this.newReleaseList.size() > 0) {
                    // Shuffle the whole list by drawing distinct random indexes
                    Random generator = new Random();
                    Video_Caller_Back_Activity.this.newReleasePicks = new ArrayList(Video_Caller_Back_Activity.this.newReleaseList.size());
                    Video_Caller_Back_Activity.this.newReleaseIndexes = new ArrayList(Video_Caller_Back_Activity.this.newReleaseList.size());
                    int i = 0;
                    // Draws indexes in 0..n-1 and keeps only unseen ones until all n are taken.
                    // For example, n = 3 with draws 2, 2, 0, 1 gives picks [item2, item0, item1],
                    // and the second 2 is rejected. The number of draws is random and grows faster
                    // than n.
                    while (i < Video_Caller_Back_Activity.this.newReleaseList.size()) {
                        int randomNumber = generator.nextInt(Video_Caller_Back_Activity.this.newReleaseList.size());
                        if (Video_Caller_Back_Activity.this.newReleaseIndexes.contains(Integer.valueOf(randomNumber))) {
                            Video_Caller_Back_Activity.this.newReleaseIndexes.contains(Integer.valueOf(randomNumber));
                        } else {
                            Video_Caller_Back_Activity.this.newReleaseIndexes.add(Integer.valueOf(randomNumber));
                            ResultItem resultItem = Video_Caller_Back_Activity.this.newReleaseList.get(randomNumber);
                            Video_Caller_Back_Activity.this.newReleasePicks.add(resultItem);
                            i++;
                        }
                    }
                }
                // Any exception above, the fetch included, skips this line and sends 99 instead.
                Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).sendMessage(Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).obtainMessage(1));
            } catch (Exception e) {
                Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).sendMessage(Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).obtainMessage(99));
            }
            return null;
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    private class TopChartTask extends AsyncTask<Void, Void, Void> {
        public TopChartTask(VideoCallbackHandler videoCallbackHandler) {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Void doInBackground(Void... voids) {
            try {
                Video_Caller_Back_Activity.loadTopCharts(Video_Caller_Back_Activity.this);
                if (Video_Caller_Back_Activity.this.topChartList.size() > 0) {
                    // Pick up to three distinct random entries
                    Random generator = new Random();
                    int counter = 0;
                    Video_Caller_Back_Activity.this.topChartPicks = new ArrayList(3);
                    Video_Caller_Back_Activity.this.topChartIndexes = new ArrayList(3);
                    // Capping at the list size keeps the loop finite: with 2 entries it stops
                    // after 2 distinct picks, and with 10 after 3. A list shorter than 3 could
                    // never yield 3 distinct indexes.
                    int pickCount = Math.min(3, Video_Caller_Back_Activity.this.topChartList.size());
                    while (counter < pickCount) {
                        int randomNumber = generator.nextInt(Video_Caller_Back_Activity.this.topChartList.size());
                        if (Video_Caller_Back_Activity.this.topChartIndexes.contains(Integer.valueOf(randomNumber))) {
                            Video_Caller_Back_Activity.this.topChartIndexes.contains(Integer.valueOf(randomNumber));
                        } else {
                            Video_Caller_Back_Activity.this.topChartIndexes.add(Integer.valueOf(randomNumber));
                            ResultItem resultItem = Video_Caller_Back_Activity.this.topChartList.get(randomNumber);
                            Video_Caller_Back_Activity.this.topChartPicks.add(resultItem);
                            counter++;
                        }
                    }
                }
                // Sent only when the fetch and the draw finished without an exception.
                Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).sendMessage(Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).obtainMessage(0));
            } catch (Exception e) {
                Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).sendMessage(Video_Caller_Back_Activity.getHandler(Video_Caller_Back_Activity.this).obtainMessage(99));
            }
            return null;
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    // Binds a list of ResultItem to a grid cell layout, showing each entry's icon and title and
    // handing each cell a click listener.
    public class AppListAdapter extends ArrayAdapter<ResultItem> {
        public ArrayList<ResultItem> items = new ArrayList();
        public Context context;
        public int layoutRes;

        public View getView(int position, View convertView, ViewGroup parent) {
            // New cells are inflated, and their three child views are cached in a holder stored as
            // the view's tag; recycled cells get their holder back from the tag.
            if (convertView == null) {
                // The constructor's context must be an Activity for this cast to work.
                convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutRes, parent, false);
                Video_Caller_Back_Activity.this.viewHolder = new ViewHolder();
                Video_Caller_Back_Activity.this.viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.ivApp);
                Video_Caller_Back_Activity.this.viewHolder.appName = (TextView) convertView.findViewById(R.id.txtName);
                Video_Caller_Back_Activity.this.viewHolder.cardView = (CardView) convertView.findViewById(R.id.card_view);
                convertView.setTag(Video_Caller_Back_Activity.this.viewHolder);
            } else {
                Video_Caller_Back_Activity.this.viewHolder = (ViewHolder) convertView.getTag();
            }
            ResultItem item = this.items.get(position);
            // Picasso loads the icon from imageUrl into the cell's ImageView without blocking; the
            // null callback means there is no completion hook.
            Picasso.with(this.context).load(item.imageUrl).into(Video_Caller_Back_Activity.this.viewHolder.appIcon, null);
            Video_Caller_Back_Activity.this.viewHolder.appName.setText(item.title);
            // A new listener is made on every bind with this adapter and the position, so a
            // recycled cell acts for the entry it now shows.
            Video_Caller_Back_Activity.this.viewHolder.cardView.setOnClickListener(new PlayStoreConfirmListener(this, position));
            return convertView;
        }

        public AppListAdapter(Context context, int layoutResource, ArrayList<ResultItem> objects) {
            super(context, layoutResource, objects);
            this.layoutRes = layoutResource;
            this.context = context;
            // items is the same list handed to super, so getView reads the entries the adapter
            // counts.
            this.items = objects;
        }
    }

    // Caches one grid cell's icon, name and card views so that recycled cells skip findViewById.
    static class ViewHolder {
        public ImageView appIcon;
        public TextView appName;
        public CardView cardView;

        public ViewHolder() {
        }
    }
}
