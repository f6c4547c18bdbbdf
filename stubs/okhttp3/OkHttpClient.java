// Stand-in for okhttp3's OkHttpClient, as JsonPoster calls it: its timeouts come from the Builder,
// and its calls go over HttpURLConnection.
package okhttp3;

public class OkHttpClient {

    public static class Builder {
        /** Timeouts in ms; HttpURLConnection has no write timeout to set. */
        public int connectTimeout;
        public int writeTimeout;
        public int readTimeout;
    }

    /**
     * An unset timeout of 0 means no limit here, while OkHttp defaults to 10 s.
     */
    public final int connectTimeout;
    public final int readTimeout;

    public OkHttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    public RealCall newCall(Request request) {
        return new RealCall(this, request);
    }
}
