/*
 * Sends a list of name/value pairs as a form POST over OkHttp and turns the reply into a JSON
 * object. The constructor builds one client with 45-second connect, read and write timeouts.
 * postForm percent-encodes each pair, sends the request synchronously on that client and returns
 * the raw body. fetchJson first escapes quotes in the values, posts through a fresh JsonPoster and
 * parses the text, yielding null when anything fails.
 */
package app.remote;

import android.util.Log;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RealCall;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPoster {

    public OkHttpClient client ;

    public JsonPoster() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // 45 seconds is 45000 ms, inside the int range and above zero, so neither guard throws and
        // the value fits the builder's int field.
        long millis = unit.toMillis(45L);
        if (millis > 2147483647L) {
            throw new IllegalArgumentException("Timeout too large.");
        } else if (millis == 0) {
            throw new IllegalArgumentException("Timeout too small.");
        } else {
            builder.connectTimeout = (int) millis;
            // Read and write timeouts go through the same conversion and checks, and the client is
            // built only once all three are set.
            TimeUnit unit2 = TimeUnit.SECONDS;
            if (unit2 == null) {
                throw new NullPointerException("unit == null");
            }
            long millis2 = unit2.toMillis(45L);
            if (millis2 > 2147483647L) {
                throw new IllegalArgumentException("Timeout too large.");
            } else if (millis2 == 0) {
                throw new IllegalArgumentException("Timeout too small.");
            } else {
                builder.readTimeout = (int) millis2;
                TimeUnit unit3 = TimeUnit.SECONDS;
                if (unit3 == null) {
                    throw new NullPointerException("unit == null");
                }
                long millis3 = unit3.toMillis(45L);
                if (millis3 > 2147483647L) {
                    throw new IllegalArgumentException("Timeout too large.");
                } else if (millis3 == 0) {
                    throw new IllegalArgumentException("Timeout too small.");
                } else {
                    builder.writeTimeout = (int) millis3;
                    this.client = new OkHttpClient(builder);
                }
            }
        }

    }


    /**
     * Returns null when the reply is not a JSON object, and also when the POST throws IOException,
     * because json then stays empty and fails to parse.
     */
    public org.json.JSONObject fetchJson(String URL, ArrayList<KeyValue> data) {
        // escape quotes in every value
        for (int i = 0; i < data.size(); i++) {
            try {
                // Rewrites the caller's KeyValue objects in place, so a second call on the same
                // list adds another backslash before each quote. A null value throws here, is
                // logged, and the loop moves on to the next pair.
                data.get(i).value = data.get(i).value.replace("\"", "\\\"").replace("'", "\\'");
            } catch (Exception e) {
                Log.e("Buffer Error", "Error converting result " + e.toString());
            }
        }

        String json = "";

        try {
            // The post goes through a new instance with its own client, not through this.client.
            JsonPoster JSONParser = new JsonPoster();
            json = JSONParser.postForm(URL, data);
            Log.e("json", "" + json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // try parse the string to a JSON object
        try {
            Log.e("json", "" + new JSONObject(json));
            JSONObject jobj= new JSONObject(json);
            return jobj;
        } catch (JSONException e) {
            Log.e("JSON Parser", "Error parsing data " + e.toString());
            return null;
        }

    }


    public String postForm(String url, ArrayList<KeyValue> data) throws IOException {
        List<String> keys = new ArrayList<String>();
        List<String> val = new ArrayList<String>();
        // Characters in this set are percent-encoded in every name and value before they go into
        // the form body.
        String str_enc = " \"':;<=>@[]^`{}|/\\?#&!$(),~";
        for (int i = 0; i < data.size(); i++) {
            String temp_key = data.get(i).name;
            String temp_val = data.get(i).value;

            keys.add(HttpUrl.canonicalize(temp_key, str_enc,false, false, true, true));
            val.add(HttpUrl.canonicalize(temp_val, str_enc, false, false, true, true));

        }
        OkHttpClient httpClient = this.client;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // keys and val are filled in step, so the name at index i pairs with the value at index i.
        builder.method("POST", new FormBody(keys, val, null));
        RealCall post = httpClient.newCall(builder.build());
        // execute blocks the calling thread until the reply arrives or a timeout hits; network
        // errors reach the caller as IOException.
        return post.execute().body.string();

    }
}
