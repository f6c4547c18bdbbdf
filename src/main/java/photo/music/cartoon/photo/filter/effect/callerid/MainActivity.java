/*
 * Main screen. It wires four buttons to their listeners, loads a banner, an interstitial and a
 * native ad, and fetches the app list on a background thread that ends by signalling handler.
 * Photo picks come back in onActivityResult, which stores the URI in a static AppConfig field and
 * then starts the next screen. Those screens read only that field, so storing the URI must come
 * before starting the screen. Back never closes the app directly; it goes to the exit screen.
 */
package photo.music.cartoon.photo.filter.effect.callerid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.squareup.picasso.Picasso;

import app.remote.AppConfig;
import app.remote.JsonPoster;
import app.remote.KeyValue;
import app.remote.ResultItem;
import app.callerid.listeners.MainAdCallback;
import app.callerid.listeners.MainAdNoopCallback;
import app.callerid.listeners.MainAdSilentCallback;
import app.callerid.listeners.MainHandler;
import app.callerid.listeners.MyCreationClickListener;
import app.callerid.listeners.NativeAdLoadedListener;
import app.callerid.listeners.PhotoEditClickListener;
import app.callerid.listeners.PickImageClickListener;
import app.callerid.listeners.PolicyClickListener;
import app.callerid.listeners.RateAppClickListener;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main screen: picks a photo to crop and filter or to edit, opens the saved creations and the
 * privacy policy, and lists other apps from the app-list server. Back opens the exit screen.
 */
public class MainActivity extends Activity {
    /**
     * Created once in onCreate. loadInterstitialAd requests a fresh ad into it, and
     * showInterstitialAd shows it only after it has loaded.
     */
    public InterstitialAd interstitialAd;
    public ViewGroup adPlaceholder;
    public GridView appGrid;
    /**
     * Starts empty and is replaced as a whole, never edited, by fetchAppList.
     */
    public ArrayList<ResultItem> shuffledAppList = new ArrayList<>();
    public Handler handler;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_pick).setOnClickListener(new PickImageClickListener(this));
        findViewById(R.id.btn_photo_edit).setOnClickListener(new PhotoEditClickListener(this));
        findViewById(R.id.btn_my_creation).setOnClickListener(new MyCreationClickListener(this));
        findViewById(R.id.btn_policy).setOnClickListener(new PolicyClickListener(this));
        this.appGrid = (GridView) findViewById(R.id.app_gridlist);
        this.adPlaceholder = (ViewGroup) findViewById(R.id.adPlaceholder);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.interstitialAd.setAdListener(new MainAdCallback(this));
        // The listener is attached before the first load, so the ad's callbacks reach
        // MainAdCallback.
        loadInterstitialAd();
        new AdLoader(this, getString(R.string.native_ad), new NativeAdLoadedListener(this), new MainAdSilentCallback(this))
                .loadAd(new AdRequest.Builder().build());
        // handler must exist before the fetch thread starts, because fetchAppList ends by sending
        // through it.
        this.handler = new MainHandler(this);
        new Thread(this::fetchAppList).start();
    }

    // Runs on a background thread, then hands the list to the handler as message 0.
    public void fetchAppList() {
        // Builds prefix.domain/apiPath/folder/page from the AppConfig pieces; the dot between the
        // first two pieces is added here.
        String url = AppConfig.hostPrefix + "." + AppConfig.domain + "/" + AppConfig.apiPath + "/" + AppConfig.topChartFolder + "/" + AppConfig.topChartPage;
        ArrayList<KeyValue> form = new ArrayList<>();
        form.add(new KeyValue("packagename", getPackageName()));
        // The form carries only this app's package name. The poster returns null for a reply that
        // is not JSON or for no reply, and the next line turns that into an empty list.
        JSONObject reply = new JsonPoster().fetchJson(url, form);
        ArrayList<ResultItem> apps = new ArrayList<>();
        try {
            JSONArray data = reply == null ? new JSONArray() : reply.getJSONArray("data");
            // Example: a data array of six entries, one of them this package, yields five items.
            for (int i = 0; i < data.length(); i++) {
                JSONObject app = data.getJSONObject(i);
                // Skip this app itself
                if (!app.getString("PkgName").equals(getPackageName())) {
                    ResultItem item = new ResultItem();
                    item.title = app.getString("AppName");
                    item.subtitle = app.getString("PkgName");
                    item.imageUrl = app.getString("AppIcon");
                    apps.add(item);
                }
            }
        } catch (JSONException e) {
            // An entry missing one of the three keys, or a reply without "data", throws and
            // discards everything parsed so far, so the list is all or nothing.
            apps.clear();
        }
        // The list is shuffled on every fetch, so its order differs between launches.
        Collections.shuffle(apps);
        this.shuffledAppList = apps;
        // Sent even when the list is empty, so every fetch produces exactly one message.
        this.handler.sendEmptyMessage(0);
    }

    /**
     * Builds a new adapter on each call, backed by the list passed in.
     */
    public static void displayAppListFor(MainActivity activity, ArrayList<ResultItem> apps) {
        activity.appGrid.setAdapter(new AppListAdapter(activity, apps));
    }

    public static void populateNativeAdViewFor(MainActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
        nativeAd.getVideoController().setCallbacks(new MainAdNoopCallback(activity));
    }

    public void loadInterstitialAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing when no ad has loaded yet, so callers need no check of their own.
     */
    public void showInterstitialAd() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data returns early and leaves AppConfig's URIs as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request code 2 leads to the crop screen: the URI goes into selectedImageUri, and the
        // intent carries isFromMain set to true.
        if (requestCode == 2) {
            AppConfig.selectedImageUri = data.getData();
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("isFromMain", true);
            startActivity(intent);
        } else if (requestCode == 1) {
            // Request code 1 comes from PhotoEditClickListener. PhotoEditActivity copies imageUri
            // in its onCreate, so the field is set before that activity starts.
            AppConfig.imageUri = data.getData();
            startActivity(new Intent(this, PhotoEditActivity.class));
        }
    }

    /**
     * Opens Video_Caller_Back_Activity and finishes this screen, so the exit screen is what
     * remains on the stack.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, Video_Caller_Back_Activity.class));
        finish();
    }

    // Rows of the app list: icon and name; tapping a row's card asks to open its store page.
    public static class AppListAdapter extends ArrayAdapter<ResultItem> {
        /**
         * The same list given to the ArrayAdapter superclass; getView reads each row's item from
         * it by position.
         */
        public ArrayList<ResultItem> apps;
        public MainActivity activity;

        public AppListAdapter(MainActivity activity, ArrayList<ResultItem> apps) {
            super(activity, R.layout.music_caller_exit_list_item, apps);
            this.activity = activity;
            this.apps = apps;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is offered and inflates only on first use.
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.music_caller_exit_list_item, parent, false);
            }
            ResultItem item = this.apps.get(position);
            // Picasso loads the icon URL asynchronously into the row's image view, and null means
            // no completion callback. The card's listener is replaced on every bind, so a recycled
            // row acts on the item now at its position.
            Picasso.with(activity).load(item.imageUrl).into(convertView.findViewById(R.id.ivApp), null);
            ((TextView) convertView.findViewById(R.id.txtName)).setText(item.title);
            ((CardView) convertView.findViewById(R.id.card_view)).setOnClickListener(new RateAppClickListener(this, position));
            return convertView;
        }
    }
}
